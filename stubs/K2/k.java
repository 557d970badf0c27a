// Stand-in for Media3's Loader.Loadable; none of its members are called here.
package K2;

public interface k {
}
