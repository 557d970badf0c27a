// Stand-in for Dagger's MapProviderFactory: provides the map of keys to providers it was given.
package di;

import java.util.Collections;
import java.util.Map;

public final class MapProvider implements ValueProvider<Map> {
    public static final int DEFAULT_SIZE = 16;
    private final Map map;

    public MapProvider(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Map get() {
        return map;
    }
}
