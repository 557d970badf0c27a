// Stand-in for RxJava's Consumer under its shrunk name.
package r9;

import io.reactivex.rxjava3.functions.Consumer;

public interface b_2 extends Consumer<Object> {
}
