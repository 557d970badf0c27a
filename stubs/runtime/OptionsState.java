// Stand-in for a Compose State read as a list of options.
package runtime;

public interface OptionsState extends W.Q0_2 {
}
