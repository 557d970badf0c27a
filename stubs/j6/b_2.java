// Stand-in for Kotlin's Result helpers under a shrunk name: E throws on failure, i makes one.
package j6;

import kotlin.ResultKt;

public final class b_2 {
    private b_2() {
    }

    public static void E(Object result) {
        if (result instanceof I9.j_2) {
            sneaky(((I9.j_2) result).x);
        }
        ResultKt.throwOnFailure(result);
    }

    public static Object i(Throwable e) {
        return new I9.j_2(e);
    }

    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
