// Stand-in for Compose's Modifier companion as the manager content names it: the empty modifier.
package modifiers;

import java.util.Collections;

public final class ModifierCompanion extends i0.n_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Collections.emptyList());
    }
}
