// Stand-in for Kotlin's array helpers under a shrunk name: a0 is toTypedArray.
package J9;

public final class k {
    private k() {
    }

    public static Integer[] a0(int[] array) {
        Integer[] result = new Integer[array.length];
        for (int i = 0; i < array.length; i++) result[i] = array[i];
        return result;
    }
}
