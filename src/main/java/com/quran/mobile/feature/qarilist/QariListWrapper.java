package com.quran.mobile.feature.qarilist;

import android.content.Context;

import androidx.compose.ui.platform.AndroidComposeView;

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
public class QariListWrapper extends AndroidComposeView {
    public final List<QariInfo> qaris;
    public final Function1 onSelected;

    public QariListWrapper(Context context, List<QariInfo> qaris, Function1 onSelected) {
        super(context);
        this.qaris = qaris;
        this.onSelected = onSelected;
        setContent(new DispatchingFunction(2, this));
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
