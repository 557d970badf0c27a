/*
 * Holds one query parameter so it can be bound later. BoundQuery stores one instance per parameter
 * slot. Invoking it with a SupportStatement binds the stored String or Long at position index + 1,
 * or binds SQL NULL when the value is null.
 */
package app.data.sqlite;

import database.SupportStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindAction implements Function1 {
    // 0 binds a String, any other value binds a Long.
    public final int kind;
    public final Object value;
    public final int index;

    public BindAction(int index, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object obj) {
        Unit unit = Unit.INSTANCE;

        final Object value = this.value;
        SupportStatement it = (SupportStatement) obj;
        int index = this.index;
        switch(kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                if (((String) value) == null) {
                    // Statement positions start at one while index starts at zero, so index 0
                    // binds the first placeholder.
                    it.bindNull(index + 1);
                } else {
                    it.bindString(index + 1, (String) value);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // The value is cast to Long here, so any kind other than 0 that carries a String
                // throws ClassCastException.
                if (((Long) value) == null) {
                    it.bindNull(index + 1);
                } else {
                    it.bindLong(index + 1, ((Long) value).longValue());
                }
                return unit;
        }
    }
}
