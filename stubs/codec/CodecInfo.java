// Stand-in for the media library's codec description.
package codec;

public final class CodecInfo {
    public final String name;
    public final boolean supportsSurfaceFlag;

    public CodecInfo(String name, boolean supportsSurfaceFlag) {
        this.name = name;
        this.supportsSurfaceFlag = supportsSurfaceFlag;
    }
}
