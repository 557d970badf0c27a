/*
 * Adapts a stored Function1 emitter to one of four call shapes chosen by kind. Kind 0 runs a query
 * through SqlBinder.execute with emitter as the row mapper. Kinds 1 and 2 wrap an Integer or a
 * Float in an IntValueChanged or FloatValueChanged event. Any other kind forwards a clicked
 * SuraItem unchanged.
 */
package app.data.sqlite;

import events.FloatValueChanged;
import events.IntValueChanged;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.SuraItem;

public final class Dispatcher implements Function1 {
    public final int kind;
    public final Function1 emitter;

    public Dispatcher(int kind, Function1 emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SqlBinder this_execute = (SqlBinder)obj;
                Intrinsics.checkNotNullParameter(this_execute, "$this$execute");
               // The result of execute is returned, so with a BoundQuery the emitter must return a
               // ValueProvider; with a SqlStatementBinder, execute throws
               // UnsupportedOperationException.
               return this_execute.execute(this.emitter);
           case 1:
               int offset = (Integer) obj;
               emitter.invoke(new IntValueChanged(offset));
               return Unit.INSTANCE;
           case 2:
               float value = (Float) obj;
               emitter.invoke(new FloatValueChanged(value));
               return Unit.INSTANCE;
            default:
                SuraItem sura = (SuraItem)obj;
                Intrinsics.checkNotNullParameter(sura, "clickedSura");
                emitter.invoke(sura);
                return Unit.INSTANCE;
        }
    }
}
