// Stand-in for Media3's session ControllerInfo.
package y3;

public final class m0_2 {
    public final String packageName;

    public m0_2(String packageName) {
        this.packageName = packageName;
    }
}
