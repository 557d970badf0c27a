package modules;

/** The graph's settings module; its bindings are made by the graph's factories. */
public final class SettingsModule {
}
