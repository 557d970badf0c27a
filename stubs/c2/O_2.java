// Stand-in for AndroidX's FragmentManager: the fragments added, by tag.
package c2;

import java.util.LinkedHashMap;
import java.util.Map;

public class O_2 {
    public final Map<String, Object> fragments = new LinkedHashMap<>();

    public void add(Object fragment, String tag) {
        fragments.put(tag, fragment);
    }

    public Object findFragmentByTag(String tag) {
        return fragments.get(tag);
    }
}
