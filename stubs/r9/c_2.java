// Stand-in for RxJava's Function under its shrunk name.
package r9;

import io.reactivex.rxjava3.functions.Function;

public interface c_2 extends Function<Object, Object> {
}
