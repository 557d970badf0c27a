// Stand-in for the media library's parsable byte array.
package mediautil;

public final class ByteScanner {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Makes room for size bytes and resets position and limit. */
    public void reserve(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        reset(size, data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        // No range check here, unlike Media3's ParsableByteArray, which throws when the position
        // falls outside 0..limit.
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
