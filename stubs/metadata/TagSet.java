// Stand-in for Guava's ImmutableList of command buttons.
package metadata;

import java.util.ArrayList;

/**
 * Stays mutable, unlike Guava's ImmutableList, which rejects changes.
 */
public class TagSet extends ArrayList<Object> {
}
