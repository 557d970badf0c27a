// Stand-in for a Kotlin one-method callback under a shrunk name.
package C9;

public interface a_2 {
    void a();
}
