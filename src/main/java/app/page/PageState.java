package app.page;

/** The base of the reader's page-range states. */
public abstract class PageState {
}
