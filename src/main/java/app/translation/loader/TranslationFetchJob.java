/*
 * Sits between the translation-list source and the next collector. Each TranslationList it
 * receives becomes a sorted list of converted entries before it is passed on. emit delegates to m,
 * a suspending state machine. Its continuation records whether the downstream emit has already
 * run.
 */
package app.translation.loader;

import com.hiwaselah.salafe.dao.translation.TranslationList;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import translation.TranslationListStore;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Collects translation lists: converts and sorts each one's entries, and emits the result to collector. */
public final class TranslationFetchJob implements la.h {
    public final la.h collector;
    public final TranslationConverter mapper;
    public final Function1 fetcher;
    public final TranslationListStore cache;
    public final TranslationListStore preferences;

    public TranslationFetchJob(la.h collector, TranslationConverter mapper, Function1 fetcher, TranslationListStore cache,
            TranslationListStore preferences) {
        this.collector = collector;
        this.mapper = mapper;
        this.fetcher = fetcher;
        this.cache = cache;
        this.preferences = preferences;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return m(value, continuation);
    }

    public Object m(Object value, Continuation completion) {
        ContinuationHolder c;
        if (completion instanceof ContinuationHolder && (((ContinuationHolder) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ContinuationHolder) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ContinuationHolder(this, completion);
        }
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                TranslationList list = (TranslationList) value;
                // Passes a copy of the list's translations, so whatever convertAndSort does to its
                // argument leaves the received list unchanged.
                Object sorted = TranslationConverter.convertAndSort(mapper, new ArrayList(list.translations), fetcher);
                c.label = 1;
                // State 1 is set before the call, so a suspended emit resumes into case 1 and
                // finishes there.
                Object result = collector.emit(sorted, c);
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
