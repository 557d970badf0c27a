package c5;

/** The base of the reader's page-range states. */
public abstract class e_2 {
}
