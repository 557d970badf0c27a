// Stand-in for the event transport's backend registry: backends by name.
package backend;

import backends.BackendFactory;

import java.util.HashMap;
import java.util.Map;

public class BackendRegistry {
    public final Map<String, BackendFactory> backends = new HashMap<>();

    public BackendFactory get(String name) {
        return backends.get(name);
    }
}
