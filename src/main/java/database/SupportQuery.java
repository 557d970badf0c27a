/*
 * Pairs SQL text with a bind step that fills a SupportStatement's placeholders.
 */
package database;

public interface SupportQuery {
    String getSql();
    void bind(SupportStatement statement);
}
