/*
 * Holds one value in a final field, serves it as a ValueProvider and compares Values by that
 * wrapped value.
 */
package app.value;

import kotlin.jvm.internal.Intrinsics;

public final class Value implements ValueProvider {
    public final Object value;

    public Value(Object obj) {
        this.value = obj;
    }

    @Override // app.value.ValueProvider
    public Object getValue() {
        return this.value;
    }

    /**
     * Two Values holding null are equal, and a null value hashes to 0, which keeps hashCode
     * consistent with equals.
     */
    public boolean equals(Object obj) {
        return obj instanceof Value ? Intrinsics.areEqual(this.value, ((Value) obj).value) : false;
    }

    public int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public String toString() {
        return "Value(value=" + this.value + ')';
    }
}
