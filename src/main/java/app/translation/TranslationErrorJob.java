/*
 * Handles a failure in two ways chosen by mode. In mode 0, e copies the caught Throwable into a
 * new job and r hands it to Pa.c_2.a.d. In mode 1, e makes a new job for the same activity and r
 * stops its refresh indicator and shows the error_getting_translation_list text on its recycler
 * view.
 */
package app.translation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.ui.TranslationManagerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TranslationErrorJob extends O9.j_2 implements U9.g_2 {

	public Object target;
	// 0 logs the caught error, 1 reports the failure in the activity
	public final int mode;

	/**
	 * Leaves target empty; e supplies the Throwable on the copy it runs.
	 */
	public TranslationErrorJob(int arity, Continuation continuation) {
		super(arity, continuation);
		this.mode = 0;
	}

	public TranslationErrorJob(TranslationManagerActivity activity, Continuation continuation) {
		super(3, continuation);
		this.mode = 1;
		this.target = activity;
	}

	@Override
	public final Object e(Object p0, Object p1, Object p2) {
		switch (mode) {
			case 0: {
				// Here p1 is the Throwable and p0 is ignored.
				TranslationErrorJob trap = new TranslationErrorJob(3, (Continuation) p2);
				trap.target = (Throwable) p1;
				return trap.r(Unit.INSTANCE);
			}
			default:
				return new TranslationErrorJob((TranslationManagerActivity) target, (Continuation) p2).r(Unit.INSTANCE);
		}
	}

	@Override
	public final Object r(Object obj) {
		switch (mode) {
			case 0: {
				ResultKt.throwOnFailure(obj);
				Throwable e = (Throwable) target;
				Pa.c_2.a.d(e);
				return Unit.INSTANCE;
			}
			default: {
				ResultKt.throwOnFailure(obj);
				TranslationManagerActivity activity = (TranslationManagerActivity) target;
				SwipeRefreshLayout mSwipeRefreshLayout = activity.translationSwipeRefresh;
				// Throws if the view is not yet assigned, so this must run after the activity has
				// set up its views.
				if (mSwipeRefreshLayout == null) Intrinsics.throwUninitializedPropertyAccessException("translationSwipeRefresh");

				mSwipeRefreshLayout.setRefreshing(false);
				View mRecyclerView = activity.translationRecycler;
				if (mRecyclerView == null) Intrinsics.throwUninitializedPropertyAccessException("translationRecycler");

				V5.j_2 snack = V5.j_2.f(mRecyclerView, mRecyclerView.getResources().getText(R.string.error_getting_translation_list),
					-1);

				snack.g();
				return Unit.INSTANCE;
			}
		}
	}
}
