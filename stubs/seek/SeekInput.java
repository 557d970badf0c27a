// Stand-in for the media library's extractor input over bytes.
package seek;

public class SeekInput {
    private final byte[] bytes;
    public long position;
    public final long length;

    public SeekInput(byte[] bytes, long position) {
        this.bytes = bytes;
        this.position = position;
        this.length = bytes.length;
    }

    public void readFully(byte[] target, int offset, int count, boolean allowEndOfInput) {
        // allowEndOfInput is ignored, so reading past the end throws IndexOutOfBoundsException,
        // where Media3 returns false or throws EOFException.
        System.arraycopy(bytes, (int) position, target, offset, count);
        position += count;
    }
}
