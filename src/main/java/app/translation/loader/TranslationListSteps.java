/*
 * Runs one of two suspending steps of the translation list, chosen by kind when the object is
 * built, and hands each step's result to the downstream collector. emit delegates to m, which
 * sends kind 0 to load and every other kind to merge. Both steps are explicit coroutine state
 * machines. The continuation's label records the next step. When a call suspends, the method
 * returns COROUTINE_SUSPENDED. It is later entered again through the same continuation, with the
 * step's outcome in that continuation's result field.
 */
package app.translation.loader;

import app.translation.FetchTranslationsContinuation;
import app.translation.TranslationManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Steps of the translation list. Kind 0 loads the list (m's argument says whether to force a
 * download) and emits it downstream; kind 1 collects the sorted list, adds the installed versions
 * and emits the items downstream.
 */
public final class TranslationListSteps implements la.h {
    /**
     * 0 selects load and every other value selects merge, so kind 1 is never checked directly.
     */
    public final int kind;
    public final TranslationManager manager;
    public final la.h downstream;

    public TranslationListSteps(int kind, TranslationManager manager, la.h downstream) {
        this.kind = kind;
        this.manager = manager;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return m(value, continuation);
    }

    public Object m(Object value, Continuation completion) {
        return kind == 0 ? load(value, completion) : merge(value, completion);
    }

    private Object load(Object forceDownload, Continuation completion) {
        FetchContinuation c;
        // A continuation of this type with the sign bit of label set marks a resumption of this
        // call: the bit is cleared and the saved label picks the step. Any other completion starts
        // a new run inside a fresh continuation that wraps it.
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (FetchContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new FetchContinuation(this, completion);
        }
        // On a first run this is whatever the fresh continuation holds. After a resumption it is
        // the previous step's outcome, and throwOnFailure rethrows it if it is a failure.
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is advanced before the call, so a resume continues at the next case
                // instead of repeating the load.
                c.label = 1;
                result = manager.cacheLoader.j(forceDownload, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                c.label = 2;
                result = downstream.emit(result, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object merge(Object translations, Continuation completion) {
        FetchTranslationsContinuation c;
        if (completion instanceof FetchTranslationsContinuation
                && (((FetchTranslationsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (FetchTranslationsContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new FetchTranslationsContinuation(this, completion);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                // Uses the same resume pattern as load, with its own continuation type; the list
                // and the continuation go to the manager's static b.
                result = TranslationManager.b(manager, translations, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                c.label = 2;
                result = downstream.emit(result, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
