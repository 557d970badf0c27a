// Stand-in for kotlinx's ChildHandle under a shrunk name.
package ia;

public interface k {
    a0_2 getParent();
}
