/*
 * An Rx Action that, when run, passes its rows to the model's removeRows, which deletes them in
 * one transaction.
 */
package model;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;

/** Stores the deletion of the rows. */
public final class DeleteBookmarksAction implements Action {
    public final ArrayList rows;
    public final BookmarkModel model;

    public DeleteBookmarksAction(ArrayList rows, BookmarkModel model) {
        this.rows = rows;
        this.model = model;
    }

    @Override
    public void run() {
        model.removeRows(rows);
    }
}
