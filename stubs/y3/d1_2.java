// Stand-in for a Media3 session listener told about a player value and a flag.
package y3;

public interface d1_2 {
    void y0(o2.c_2 value, boolean flag);
}
