// Stand-in for an atomic array of references.
package refs;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ReferenceArray extends AtomicReferenceArray<Reference<?>> {
    public ReferenceArray(Reference<?>[] references) {
        super(references);
    }
}
