// Stand-in for an async transform function; Guava's AsyncFunction.
package app.concurrent;

import com.google.common.util.concurrent.AsyncFunction;

public interface TaskFunction<I, O> extends AsyncFunction<I, O> {
}
