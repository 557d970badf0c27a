// Stand-in for kotlinx's Job key under a shrunk name.
package ia;

public final class s_2 {
    public static final M9.h y = new M9.h() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private s_2() {
    }
}
