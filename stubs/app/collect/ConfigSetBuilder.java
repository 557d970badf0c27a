// Stand-in for Guava's ImmutableList.Builder.
package app.collect;

import com.google.common.collect.ImmutableList;

public final class ConfigSetBuilder {
    final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public ConfigSetBuilder add(Object item) {
        builder.add(item);
        return this;
    }

    public ConfigSet build() {
        return new ConfigSet(builder.build());
    }
}
