/*
 * Sits between a flow and its downstream collector: emit hands each value to m, which calls the
 * action and then forwards the same value to downstream.emit. m is a resumable state machine with
 * one continuation class per kind, so that a suspended downstream emit can later resume into m at
 * label 1. The two branches differ only in the continuation type and in kind 0 storing downstream
 * on its continuation.
 */
package operators;

import app.translation.SaveTranslationsContinuation;

import bookmarks.TagSuspendContinuation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * A collector that runs its action on each value, then emits the value downstream. Kind 0 saves
 * translation lists (SaveTranslationsContinuation), any other kind resumes through
 * TagSuspendContinuation. The action must not suspend.
 */
public final class OnEachCollector implements la.h {
    public final int kind;
    public final Function2 action;
    public final la.h downstream;

    public OnEachCollector(int kind, Function2 action, la.h downstream) {
        this.kind = kind;
        this.action = action;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return m(value, continuation);
    }

    public Object m(Object value, Continuation completion) {
        if (kind == 0) {
            SaveTranslationsContinuation c;
            // A completion of this method's own continuation type with the sign bit of its label
            // set marks a resumption, and clearing the bit recovers the saved label; any other
            // completion starts a fresh call wrapped in a new continuation.
            if (completion instanceof SaveTranslationsContinuation
                    && (((SaveTranslationsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                c = (SaveTranslationsContinuation) completion;
                c.label -= Integer.MIN_VALUE;
            } else {
                c = new SaveTranslationsContinuation(this, completion);
            }
            switch (c.label) {
                case 0:
                    // Label 0 is the first entry; the action's return value is ignored, and the
                    // value goes downstream only after the action returns.
                    ResultKt.throwOnFailure(c.result);
                    action.invoke(value, c);
                    c.activityHolder = downstream;
                    // Label 1 is set before emitting so that a resumption after a suspended emit
                    // lands in case 1.
                    c.label = 1;
                    Object result = downstream.emit(value, c);
                    // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too.
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    return Unit.INSTANCE;
                case 1:
                    // Rethrows a failure the downstream emit resumed with; otherwise the value was
                    // delivered.
                    ResultKt.throwOnFailure(c.result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        // Every kind except 0 uses this branch, with the same labels and steps as above.
        TagSuspendContinuation c;
        if (completion instanceof TagSuspendContinuation && (((TagSuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (TagSuspendContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new TagSuspendContinuation(this, completion);
        }
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                action.invoke(value, c);
                c.label = 1;
                Object result = downstream.emit(value, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
