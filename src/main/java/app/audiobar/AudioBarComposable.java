/*
 * Builds the audio bar from an AudioBarWrapper's presenter, and kind selects which of two
 * functions f performs. Kind 0 reads the presenter's state and returns the current AudioBarState.
 * Any other kind gathers the presenter's handlers into AudioBarActions and runs a kind 0 instance
 * in a separate composition bound to the wrapper's scope to get a state flow. It then shows that
 * flow and the actions through AudioBarContent kind 0 in a themed container.
 */
package app.audiobar;

import J9.m_2;

import M9.i_2;
import M9.j_2;

import T.Q0_2;
import T.V0_2;

import U9.f_2;

import kotlin.jvm.internal.Ref;

import W.n_2;
import W.t_2;
import W.v0_2;

import com.quran.mobile.feature.audiobar.AudioBarWrapper;

import g0.o_2;

import ia.w_2;
import ia.x_2;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

import la.l0_2;

import p0.G_2;

import w4.e_2;
import w4.h;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AudioBarComposable implements f_2 {
    public final int kind;
    public final AudioBarWrapper wrapper;

    public AudioBarComposable(AudioBarWrapper audioBarWrapper, int i) {
        this.kind = i;
        this.wrapper = audioBarWrapper;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2) o;
                composer.S(78036608);
                AudioBarPresenter presenter = this.wrapper.getAudioBarPresenter();
                composer.S(1975251222);
                // Returns the current value read from presenter.state through W.b_2.k. Each S call
                // above is matched by one p(false) before the return.
                AudioBarState value = (AudioBarState) W.b_2.k(presenter.state, composer, 0).getValue();
                composer.p(false);
                composer.p(false);
                return value;
            }
            default: {
                n_2 composer = (n_2) o;
                // The body is skipped in favor of composer.N() only when the low two bits of the
                // changed flags equal 2 and composer.x() is true.
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    AudioBarPresenter presenter = this.wrapper.getAudioBarPresenter();
                    AudioBarActions callbacks = new AudioBarActions(presenter.stop, presenter.next, presenter.previous,
                            presenter.repeat, presenter.play, presenter.pause, presenter.resume,
                            presenter.speed, presenter.changeQari, presenter.cancelDownload, presenter.dismissError);
                    AudioBarWrapper wrapper = this.wrapper;
                    na.d_2 scope = wrapper.scope;
                    AudioBarComposable stateBody = new AudioBarComposable(wrapper, 0);
                    j_2 emptyContext = j_2.x;
                    // Snapshot notification mode, overridable through a system property.
                    String property = System.getProperty("app.cash.molecule.snapshotNotifier");
                    h notifier;
                    if (property != null) {
                        Object parsed;
                        try {
                            parsed = h.valueOf(property);
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        // Any exception from h.valueOf becomes a failure. Like a null result, it
                        // falls back to WhileActive, so an unknown property value doesn't abort
                        // the bar.
                        notifier = (h) (parsed instanceof Result.Failure ? null : parsed);
                        if (notifier == null) {
                            notifier = h.WhileActive;
                        }
                    } else {
                        notifier = h.WhileActive;
                    }
                    // Runs the presenter's state body in its own composition and exposes the result as a flow.
                    Intrinsics.checkNotNullParameter(scope, "<this>");
                    Ref.ObjectRef flowHolder = new Ref.ObjectRef();
                    A8.a_2 emitter = new A8.a_2(7, flowHolder);
                    j_2 emptyContext2 = j_2.x;
                    i_2 context = scope.x.x(emptyContext).x(emptyContext2);
                    v0_2 recomposer = new v0_2(context);
                    w4.i_2 applier = w4.i_2.A;
                    t_2 composition = new t_2(recomposer, applier);
                    // This is a reference because the coroutine launched below receives it before
                    // the observer handle is assigned further down.
                    Ref.ObjectRef snapshotHandle = new Ref.ObjectRef();
                    x_2.v(scope, context, w_2.UNDISPATCHED, new w4.f_2(recomposer, composition, snapshotHandle, null));
                    int ordinal = notifier.ordinal();
                    // Ordinal 0 adds no observer, ordinal 1 registers one, and any other ordinal
                    // throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Ref.BooleanRef applyScheduled = new Ref.BooleanRef();
                        e_2 observer = new e_2(applyScheduled, scope, context);
                        // The shared o_2.h collection is replaced under the o_2.b lock so
                        // concurrent registrations don't overwrite each other. o_2.a() runs only
                        // after the lock is released.
                        synchronized (o_2.b) {
                            o_2.h = m_2.a0(observer, (Collection) o_2.h);
                        }
                        o_2.a();
                        snapshotHandle.element = new g0.i_2(observer);
                    }
                    I8.a_2 content = new I8.a_2(4, emitter, stateBody);
                    composition.j(new e0.c_2(-17548624, content, true));
                    // flowHolder is set only by the emitter, which is reached through the content
                    // passed to composition.j, so it is read after that call. The null check
                    // throws if it stayed empty.
                    Object flow = flowHolder.element;
                    Intrinsics.checkNotNull(flow);
                    l0_2 stateFlow = (l0_2) flow;
                    G_2 shape = V0_2.a(V.h.b, composer);
                    // Only a J.d_2 shape gets a copy with two zero-sized corner values; any other
                    // theme shape is used as is.
                    if (shape instanceof J.d_2) {
                        J.d_2 roundedShape = (J.d_2) shape;
                        float corner = 0;
                        J.b_2 zeroCorner = new J.b_2(corner);
                        shape = J.d_2.b(roundedShape, null, new J.b_2(corner), zeroCorner, 3);
                    }
                    Q0_2.e(androidx.compose.foundation.layout.c_2.a, shape, null, null,
                            e0.h.e(-1651262940, new AudioBarContent(0, stateFlow, callbacks), composer), composer, 196614);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
