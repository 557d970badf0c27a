package com.quran.mobile.feature.qarilist;

import android.content.Context;
import android.widget.FrameLayout;

import app.audio.QariInfo;
import app.audiobar.DispatchingFunction;
import app.data.sqlite.DeferredAction;
import app.functions.ActionFunction;
import app.ui.QariItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import material.Components;

import picker.QariChoice;

import runtime.UiNode;

/** The reciter list: one row per reciter, named in the view's language; picking one calls onSelected with it. */
public class QariListWrapper extends FrameLayout {
    public final na.d_2 scope = ia.x_2.c();
    public final List<QariInfo> qaris;
    public final Function1 onSelected;
    public W.t_2 composition;

    public QariListWrapper(Context context, List<QariInfo> qaris, Function1 onSelected) {
        super(context);
        this.qaris = qaris;
        this.onSelected = onSelected;
    }

    /** Composes the list unless it is already composed. */
    public W.t_2 show() {
        if (composition == null) {
            composition = new W.t_2(new W.v0_2(scope.x), null).host(getContext(), this);
            composition.j(new DispatchingFunction(2, this));
        }
        return composition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        show();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        super.onDetachedFromWindow();
    }

    /** The list's content. */
    public void a(int changed, W.n_2 composer) {
        ActionFunction toItem = new ActionFunction(5, this);
        Components.Layout("Column", null, composer, c -> {
            for (QariInfo qari : qaris) {
                QariItem item = (QariItem) toItem.invoke(qari);
                UiNode row = c.startNode("Row");
                row.onClick = () -> pick(qari);
                Components.Text(item.name, c);
                c.endGroup(false);
            }
        });
    }

    /** A click on the row of qari. */
    public void pick(QariInfo qari) {
        new DeferredAction(8, onSelected, qari).invoke();
    }

    /** A choice made in a reciter picker. */
    public void choose(QariChoice choice) {
        new DeferredAction(5, onSelected, choice).invoke();
    }
}
