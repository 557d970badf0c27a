// Stand-in for Kotlin's Function1 under another name; it is a kotlin Function1.
package app.callable;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
    @Override
    Object invoke(Object p);
}
