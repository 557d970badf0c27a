// Stand-in for a kind-switched library object: kinds 27 and 28 are the ayah lookup's map steps, kind 29 AndroidX's InputContentInfoCompat over an input.ContentInfo.
package V6;

public final class c_2 implements r9.c_2 {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 27 reads a page's verse bounds from the handler; kind 28 hands them to the repository. */
    @Override
    public Object apply(Object value) {
        if (kind == 27) {
            return ((database.AyahInfoDatabaseHandler) target).getVerseBounds((Integer) value);
        }
        return ((repository.AyahInfoRepository) target).cache(value);
    }
}
