package com.quran.mobile.feature.audiobar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.ui.platform.AndroidComposeView;

import app.audiobar.AudioBarComposable;
import app.audiobar.AudioBarContent;
import app.audiobar.DispatchingFunction;
import app.data.sqlite.DeferredAction;

import audio.Qari;

import com.quran.mobile.feature.qarilist.QariListWrapper;

import config.AppConfig;

import injection.AudioBarComponent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import app.audiobar.AudioBarPresenter;

/**
 * The reader's audio bar view: once it has its component, it composes the bar of the component's
 * presenter while attached, recomposing and running the bar's state on its scope, and follows the
 * app's downloads. "Change reciter" shows the reciter sheet; a reciter picked there becomes the
 * current reciter and the bar's.
 */
public class AudioBarWrapper extends AndroidComposeView implements ui.AudioBarTarget {
    public final na.d_2 scope = ia.x_2.c();
    public AudioBarComponent component;
    public final T.I_2 sheet = new T.I_2(false, T.b1.Hidden);
    public final QariListWrapper qariList = new QariListWrapper(getContext(), new AppConfig(getContext()).qaris(), q -> {
        getAudioBarPresenter().choose((Qari) q);
        return new DeferredAction(7, scope, sheet).invoke();
    });

    public AudioBarWrapper(Context context) {
        super(context);
    }

    public AudioBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComponent(AudioBarComponent component) {
        this.component = component;
        setContent(new DispatchingFunction(0, this));
    }

    public AudioBarPresenter getAudioBarPresenter() {
        return (AudioBarPresenter) component.audioBarPresenter.get();
    }

    @Override
    protected CoroutineContext recomposeContext() {
        return scope.x;
    }

    /** Leaving the window also stops the bar's state and effects. */
    @Override
    public void disposeComposition() {
        if (composition != null) JobKt.cancelChildren(scope.x, null);
        super.disposeComposition();
    }

    /** The bar's content. */
    public void a(int changed, W.n_2 composer) {
        new AudioBarComposable(this, 1).f(composer, changed);
        AudioBarPresenter presenter = getAudioBarPresenter();
        // Shown partly expanded, as SheetState.show does; the sheet's body then expands it.
        W.b_2.e((Function2) (s, k) -> presenter.events.collect((e, k2) -> {
            if ("changeQari".equals(e)) sheet.snapTo(T.b1.PartiallyExpanded);
            return Unit.INSTANCE;
        }, (Continuation) k), composer, presenter);
        W.b_2.e((Function2) (s, k) -> presenter.follow((Continuation) k), composer, presenter.downloads);
        composer.restart(-1923045184, c -> {
            if (sheet.a.b.g.getValue() == T.b1.Hidden) return;
            DeferredAction hide = new DeferredAction(7, scope, sheet);
            material.BottomSheetScaffold.show(sheet, l -> qariList.a(0, (W.n_2) l), new AudioBarContent(1, sheet, hide), c);
        });
    }
}
