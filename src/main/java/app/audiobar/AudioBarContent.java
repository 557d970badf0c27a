/*
 * Two three-argument composable bodies share this class: kind selects one, and first and second
 * hold its inputs. Kind 0, given a card receiver, sizes a modifier to the audio bar height and
 * hands the state flow in first and the AudioBarActions in second to AudioBarRow.show. Any other
 * kind takes a sheet state and a callback and keeps a remembered flag and an ExpandSheetEffect. It
 * calls the callback when the flag is set while the sheet is partially expanded.
 */
package app.audiobar;

import E.I_2;
import E.P_2;
import E.S_2;
import E.v_2;

import I0.n0_2;

import kotlin.Unit;

import T.b1;

import U9.f_2;
import U9.g_2;

import kotlin.jvm.internal.Intrinsics;

import W.Q_2;
import W.W_2;

import com.hiwaselah.salafe.R;

import i0.q_2;

import k4.r_2;

import la.l0_2;
import sheet.ExpandSheetEffect;
import kotlin.jvm.functions.Function0;

public final class AudioBarContent implements g_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public AudioBarContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                v_2 cardScope = (v_2) obj;
                W.n_2 composer = (W.n_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The body is skipped for composer.N() only when changed & 17 equals 16 and
                // composer.x() is true.
                if ((changed & 17) != 16 || !composer.x()) {
                    q_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.d(i0.n_2.a, new I_2(new P_2(new E.a_2(E.c_2.f(composer).e, E.c_2.f(composer).b), 0xf | 0x20), (e1.c_2) composer.k(n0_2.h))), 0.0f, 8, 0.0f, 0.0f, 13), 16, 0.0f, 2);
                    e1.c_2 density = (e1.c_2) composer.k(n0_2.h);
                    // getDimension yields pixels, so dividing by density gives dp; a 168 px
                    // dimension at density 3.0 becomes 56.
                    q_2 sizedModifier = androidx.compose.foundation.layout.c_2.b(modifier, r_2.H(composer).getDimension(R.dimen.audiobar_height) / density.getDensity());
                    AudioBarRow.show((l0_2) first, (AudioBarActions) second, sizedModifier, composer, 0);
                } else {
                    composer.N();
                }
                break;
            default:
                S_2 it = (S_2) obj;
                W.n_2 composer2 = (W.n_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(it, "it");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    composer2.S(1849434622);
                    Object remembered = composer2.H();
                    Q_2 empty = W.j_2.a;
                    // The flag is created once with false and stored, and later passes reuse the
                    // stored one.
                    if (remembered == empty) {
                        remembered = W.b_2.r(Boolean.FALSE);
                        composer2.c0(remembered);
                    }
                    W_2 flag = (W_2) remembered;
                    composer2.p(false);
                    composer2.S(-1633490746);
                    T.I_2 sheetState = (T.I_2) first;
                    boolean changedState = composer2.g(sheetState);
                    Object effect = composer2.H();
                    // The effect is rebuilt when composer.g reports a different sheet state or
                    // when nothing is stored yet, so it targets the current sheet state.
                    if (changedState || effect == empty) {
                        effect = new ExpandSheetEffect(sheetState, flag, null);
                        composer2.c0(effect);
                    }
                    composer2.p(false);
                    W.b_2.e((f_2) effect, composer2, unit);
                    // Runs the callback once the flag is set and the sheet is only partially expanded.
                    if (((Boolean) flag.getValue()).booleanValue() && ((b1) sheetState.a.b.g.getValue()) == b1.PartiallyExpanded) {
                        ((Function0) second).invoke();
                    }
                } else {
                    composer2.N();
                }
                break;
        }
        return unit;
    }
}
