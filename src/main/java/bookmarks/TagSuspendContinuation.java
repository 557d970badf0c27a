/*
 * Keeps a suspended call's state for the collector. On resume it stores the value, sets the
 * label's sign bit to mark a resumption, and re-enters outer.m with itself.
 */
package bookmarks;

import operators.OnEachCollector;
import kotlin.coroutines.Continuation;

public final class TagSuspendContinuation extends O9.c_2 {

	public Object result;

	public int label;

	public final OnEachCollector outer;

	public TagSuspendContinuation(OnEachCollector outer, Continuation completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object r(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return outer.m(null, this);
	}
}
