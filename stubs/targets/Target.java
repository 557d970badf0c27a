// Stand-in for a target that a proxy stands in front of.
package targets;

public interface Target {
}
