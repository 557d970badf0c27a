// Stand-in for a Media3 player value handed to listeners with a flag.
package o2;

public final class c_2 {
}
