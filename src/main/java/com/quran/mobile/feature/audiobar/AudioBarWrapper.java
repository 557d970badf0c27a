package com.quran.mobile.feature.audiobar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.ui.platform.AndroidComposeView;

import app.audiobar.AudioBarComposable;
import app.audiobar.DispatchingFunction;

import injection.AudioBarComponent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * The reader's audio bar view: once it has its component, it composes the bar of the component's
 * presenter while attached, recomposing and running the bar's state on its scope.
 */
public class AudioBarWrapper extends AndroidComposeView implements ui.AudioBarTarget {
    public final na.d_2 scope = ia.x_2.c();
    public AudioBarComponent component;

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

    public F8.k getAudioBarPresenter() {
        return (F8.k) component.audioBarPresenter.get();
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
    }
}
