package bookmarks;

public final class TagSuspendContinuation extends O9.c_2 {

	public Object result;

	public int label;

	public final C.f_2 outer;

	public TagSuspendContinuation(C.f_2 outer, M9.d_2 completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object r(Object obj) {
		result = obj;
		// Setting the sign bit marks this as a resumption before re-entering m.
		label |= Integer.MIN_VALUE;
		return outer.m(null, this);
	}
}
