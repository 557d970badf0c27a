/*
 * Routes many unrelated callback interfaces through one class. kind is fixed at construction and
 * picks the branch in accept and i, and the initial target in the int-only constructor. Most other
 * methods cast target to the one type they expect, so a method works only when target was built
 * for it, and a non-null target of the wrong type fails with ClassCastException. The groups cover
 * several areas: bookmark action-mode handling (creating, preparing, clicking and ending the
 * contextual menu, with delayed delete and undo), scrolling on a NestedScrollView, window-inset
 * padding, loader error and completion reporting, list writing and reading, and JSON encoding.
 */
package ranges;

import A2.D_2;

import A3.U_2;

import G1.B0_2;
import G1.F0_2;
import G1.i_2;
import G1.s_2;

import I5.G_2;
import I5.J_2;
import I5.K_2;
import I5.h;

import K.M_2;

import K2.m_2;

import Ma.n_2;

import S0.L_2;

import kotlin.jvm.internal.Intrinsics;

import X0.x_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import ayah.AyahInfoLoader;

import bookmark.BookmarkActionModeHandler;
import bookmark.BookmarkController;
import bookmark.BookmarkDispatcher;

import c2.O_2;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.ui.QuranActivity;

import coroutine.state.AddTagDialog;
import coroutine.state.BookmarksFragment;
import coroutine.state.TagBookmarkDialog;

import database.AyahInfoDatabaseHandler;

import files.FileReadyListener;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import p.k;

import repository.AyahInfoRepository;

import rows.BookmarkAdapter;
import rows.BookmarkRow;

import sa.H_2;

import tasks.PendingTask;

import y9.p_2;

import z3.S_2;
import kotlin.collections.ArraysKt;

public final class MultiCallback implements RangeHolder, h, s_2, Ja.h, i_2, K2.i_2, p.i_2, r9.b_2, J_2, n_2, o.a_2, r9.c_2 {
    /**
     * Selects the branch taken in accept and i and, in the int-only constructor, the initial
     * target; kinds without a case go to each switch's default.
     */
    public final int kind;
    /**
     * Each method casts this to the type it needs; it is public and non-final, so it can be
     * replaced after construction.
     */
    public Object target;

    /**
     * Stores target as given; the caller must pair kind with a target of the type that the methods
     * later called will cast to.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 4 and keeps the group's ViewGroupOverlay rather than the group itself.
     */
    public MultiCallback(ViewGroup group) {
        this.kind = 4;
        this.target = group.getOverlay();
    }

    public MultiCallback(int kind) {
        this.kind = kind;
        // Each case seeds target with a fresh holder. Kind 28 returns without assigning, so target
        // keeps the field default null, as with kind 25. Any other kind, including the 0 used by
        // RangeHolder.EMPTY, gets a new j5.x_2(18).
        switch (kind) {
            case 8:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 20:
                this.target = W.b_2.r(Boolean.FALSE);
                return;
            case 24:
                this.target = new AtomicInteger(0);
                return;
            case 25:
                this.target = null;
                return;
            case 28:
                return;
            default:
                this.target = new j5.x_2(18);
                return;
        }
    }

    /**
     * Turns one Integer into a lookup chain: the number is wrapped in a one-element array, mapped
     * through the handler (c_2 step 27), then through the repository (c_2 step 28), and the chain
     * is finished with i(F9.e_2.a). When no handler exists, it returns y9.f_2 carrying a t9.a_2
     * around a NoSuchElementException instead of throwing.
     */
    @Override
    public Object apply(Object value) {
        int[] surahArray = new int[1];
        Integer number = (Integer) value;
        Intrinsics.checkNotNullParameter(number, "it");
        AyahInfoRepository repository = ((AyahInfoLoader) this.target).source;
        surahArray[0] = number;
        // getClass on a null repository throws NullPointerException before any handler lookup.
        repository.getClass();
        AyahInfoDatabaseHandler suratTable = repository.handlerProvider.a();
        if (suratTable == null) {
            NoSuchElementException e = new NoSuchElementException("No AyahInfoDatabaseHandler found!");
            t9.a_2 error = new t9.a_2(e);
            return new y9.f_2(0, error);
        }
        // c receives a copy of the single boxed number; for example, 7 becomes the array {7}.
        Integer[] numbers = ArraysKt.toTypedArray(surahArray);
        o9.e_2 source = o9.e_2.c(Arrays.copyOf(numbers, numbers.length));
        V6.c_2 lookup = new V6.c_2(27, suratTable);
        p_2 mapped = new p_2(source, lookup, 0);
        V6.c_2 repositoryStep = new V6.c_2(28, repository);
        return new p_2(mapped, repositoryStep, 0).i(F9.e_2.a);
    }

    /**
     * Ignored; of the methods taking a K2.k, only p and o do anything.
     */
    @Override
    public void c(K2.k loadable, long time, int count) {}

    @Override
    public void u(K2.k loadable, long time, long duration, boolean released) {}

    /**
     * Kind 13 expects a WeakReference to an ImageView and does nothing once that view has been
     * collected. Kind 14 ignores the File and only signals the listener. Any other kind replaces
     * the list stored on the S_2 target.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 13:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "it");
                ImageView imageView = (ImageView) ((WeakReference) this.target).get();
                if (imageView == null) {
                    return;
                }
                imageView.setImageBitmap(bitmap);
                return;
            case 14:
                Intrinsics.checkNotNullParameter((File) obj, "it");
                ((FileReadyListener) this.target).onFileReady();
                return;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                ((S_2) this.target).A = list;
                return;
        }
    }

    /**
     * Adapts the wrapped n_2's nullable answer into an Optional, so a null answer becomes
     * Optional.empty().
     */
    @Override
    public Object a(Object obj) {
        H_2 value = (H_2) obj;
        return Optional.ofNullable(((n_2) this.target).a(value));
    }

    /**
     * Runs when an action mode ends: it clears the checked rows and calls adapter.d. It then
     * forgets the handler's action mode only if it is this same mode, so ending a stale mode does
     * not drop a newer one.
     */
    @Override
    public void d(o.b_2 mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        BookmarkActionModeHandler modeHandler = (BookmarkActionModeHandler) this.target;
        BookmarksFragment bookmarksFragment = modeHandler.fragment;
        if (bookmarksFragment != null) {
            BookmarkAdapter adapter = bookmarksFragment.adapter;
            adapter.checkedRows.clear();
            adapter.d();
        }
        if (mode.equals(modeHandler.actionMode)) {
            modeHandler.actionMode = null;
        }
    }

    @Override
    public void g(k menu) {
        int kind = this.kind;
    }

    /**
     * Asks O.U_2.a for the result at offsetX and tests it with L_2.b; if the test holds the handle
     * is Cursor, otherwise Selection, and the chosen handle is passed back to the same target
     * through o.
     */
    public void selectRange(x_2 layout, long offsetX, boolean relativeToLine, A2.a_2 end) {
        M_2 handle = L_2.b(O.U_2.a((O.U_2) this.target, layout, offsetX, relativeToLine, false, end, false)) ? M_2.Cursor : M_2.Selection;
        ((O.U_2) this.target).o(handle);
    }

    /**
     * Inflates the bookmark contextual menu only when both the activity and its inflater exist,
     * and returns true even when nothing was inflated.
     */
    @Override
    public boolean l(o.b_2 mode, k menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        AppCompatActivity activity = ((BookmarkActionModeHandler) this.target).activity;
        if (activity != null) {
            MenuInflater menuInflater = activity.getMenuInflater();
            if (menuInflater != null) {
                menuInflater.inflate(R.menu.bookmark_contextual_menu, menu);
            }
        }
        return true;
    }

    public void noOp() {}

    /**
     * Both branches return false, leaving the item unhandled; the getClass calls only throw
     * NullPointerException when target is null.
     */
    @Override
    public boolean i(k menu, MenuItem item) {
        switch (this.kind) {
            case 11: {
                NavigationBarView navigationBarView = (NavigationBarView) this.target;
                navigationBarView.getClass();
                navigationBarView.getClass();
                return false;
            }
            default:
                NavigationView navigationView = (NavigationView) this.target;
                navigationView.getClass();
                return false;
        }
    }

    /**
     * Stops any running scroll animation by calling abortAnimation on the view's A.
     */
    @Override
    public void k() {
        ((NestedScrollView) this.target).A.abortAnimation();
    }

    /**
     * A zero f is refused with false. Otherwise the running animation is stopped first, and h
     * receives f truncated toward zero: 1200.9 becomes 1200, and -0.4 becomes 0 while still
     * returning true.
     */
    @Override
    public boolean b(float f) {
        if (f == 0.0f) {
            return false;
        }
        k();
        ((NestedScrollView) this.target).h((int) f);
        return true;
    }

    /**
     * Returns the view's vertical scroll factor with its sign flipped.
     */
    @Override
    public float e() {
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    /**
     * Grows the given padding by system insets on the top, bottom and start sides. Each side uses
     * the rail's own flag E, F or G when it is set, and falls back to fitsSystemWindows when that
     * flag is null. The end padding c is never changed, and the insets are returned as received.
     */
    @Override
    public F0_2 j(View view, F0_2 insets, K_2 padding) {
        y1.b_2 systemInsets = insets.a.g(519);
        NavigationRailView navigationRailView = (NavigationRailView) this.target;

        Boolean applyTop = navigationRailView.E;
        if (applyTop != null ? applyTop.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            // Adds to the existing padding.b rather than overwriting it.
            padding.b += systemInsets.b;
        }

        Boolean applyBottom = navigationRailView.F;
        if (applyBottom != null ? applyBottom.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            padding.d += systemInsets.d;
        }

        Boolean applyStart = navigationRailView.G;
        if (applyStart != null ? applyStart.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            // The start side takes systemInsets.c when G_2.n(view) is true and systemInsets.a
            // otherwise; for example, with a=24 and c=0 it adds 24 when that test is false.
            padding.a += G_2.n(view) ? systemInsets.c : systemInsets.a;
        }

        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        return insets;
    }

    /**
     * Counts the checked rows into tags (rowType 4) and bookmarks, ignoring rows that are neither.
     * Edit-tag is shown only for exactly one tag, delete for any counted row, and tag-bookmark
     * only for bookmarks with no tags.
     */
    @Override
    public boolean f(o.b_2 mode, k menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        BookmarkActionModeHandler modeHandler = (BookmarkActionModeHandler) this.target;
        BookmarksFragment bookmarksFragment = modeHandler.fragment;
        if (bookmarksFragment != null) {
            BookmarkController bookmarkController = bookmarksFragment.controller;
            ArrayList selectionList = bookmarksFragment.adapter.getCheckedRows();
            bookmarkController.getClass();
            int selectionSize = selectionList.size();
            int tagCount = 0;
            int bookmarkCount = 0;

            for (int i = 0; i < selectionSize; i++) {
                BookmarkRow item = (BookmarkRow) selectionList.get(i);
                if (item.rowType == 4) {
                    tagCount++;
                } else if (item.isBookmark()) {
                    bookmarkCount++;
                }
            }

            // Examples: one tag and no bookmarks shows edit and delete; three bookmarks shows
            // delete and tag-bookmark; two tags plus one bookmark shows only delete; an empty
            // selection hides all three.
            boolean[] visibility = new boolean[] {
                    tagCount == 1 && bookmarkCount == 0,
                    tagCount + bookmarkCount > 0,
                    tagCount == 0 && bookmarkCount > 0
            };

            menu.findItem(R.id.cab_edit_tag).setVisible(visibility[0]);
            menu.findItem(R.id.cab_delete).setVisible(visibility[1]);
            menu.findItem(R.id.cab_tag_bookmark).setVisible(visibility[2]);
        }
        // Returns true even when the fragment is gone and the items were left untouched.
        return true;
    }

    @Override
    public boolean h(o.b_2 mode, MenuItem item) {
        // Handles clicks in the bookmark contextual menu
        boolean handled = false;
        Intrinsics.checkNotNullParameter(item, "item");
        BookmarkActionModeHandler modeHandler = (BookmarkActionModeHandler) this.target;

        // Nothing is handled unless the fragment exists and is hosted by a QuranActivity; the
        // action mode is still finished below in every case.
        BookmarksFragment bookmarksFragment = modeHandler.fragment;
        if (bookmarksFragment != null) {
            int itemId = item.getItemId();

            FragmentActivity activity = bookmarksFragment.getActivity();
            if (activity instanceof QuranActivity) {
                QuranActivity quranActivity = (QuranActivity) activity;

                // Each dialog is skipped while dialogsBlocked is set, yet the item still counts as
                // handled.
                if (itemId == R.id.cab_new_tag) {
                    if (!quranActivity.dialogsBlocked) {
                        O_2 fragmentManager = quranActivity.s();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        new AddTagDialog().p0(fragmentManager, "AddTagDialog");
                    }
                    handled = true;

                } else if (itemId == R.id.cab_edit_tag) {
                    ArrayList selectionList = bookmarksFragment.adapter.getCheckedRows();
                    // Editing needs exactly one checked row; that row's tagId and text become the
                    // dialog's id and name, and checkNotNull throws if the text is null.
                    if (selectionList.size() == 1) {
                        BookmarkRow bookmarkTag = (BookmarkRow) selectionList.get(0);
                        long tagId = bookmarkTag.tagId;
                        if (!quranActivity.dialogsBlocked) {
                            O_2 fragmentManager = quranActivity.s();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                            String tagName = bookmarkTag.text;
                            Intrinsics.checkNotNull(tagName);

                            Bundle thisArg = new Bundle();
                            thisArg.putLong("id", tagId);
                            thisArg.putString("name", tagName);
                            AddTagDialog dialog = new AddTagDialog();
                            dialog.h0(thisArg);
                            dialog.p0(fragmentManager, "AddTagDialog");
                        }
                    }
                    handled = true;

                } else if (itemId == R.id.cab_tag_bookmark) {
                    ArrayList selectionList = bookmarksFragment.adapter.getCheckedRows();
                    int selectionSize = selectionList.size();
                    // Collects the bookmarkId of every checked row, in selection order.
                    long[] bookmarkIds = new long[selectionSize];
                    for (int i = 0; i < selectionList.size(); i++) {
                        BookmarkRow b = (BookmarkRow) selectionList.get(i);
                        bookmarkIds[i] = b.bookmarkId;
                    }
                    quranActivity.getClass();
                    // A single selection is copied into a new one-element array; any other count,
                    // including zero, sends the whole array.
                    if (selectionSize == 1) {
                        long bookmarkId = bookmarkIds[0];
                        if (!quranActivity.dialogsBlocked) {
                            O_2 fragmentManager = quranActivity.s();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

                            long l = bookmarkId;
                            Bundle thisArg = new Bundle();
                            thisArg.putLongArray("bookmark_ids", new long[] { l });
                            TagBookmarkDialog dialog = new TagBookmarkDialog();
                            dialog.h0(thisArg);
                            dialog.p0(fragmentManager, "TagBookmarkDialog");
                        }

                    } else if (!quranActivity.dialogsBlocked) {
                        O_2 fragmentManager = quranActivity.s();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

                        Bundle thisArg = new Bundle();
                        thisArg.putLongArray("bookmark_ids", bookmarkIds);
                        TagBookmarkDialog dialog = new TagBookmarkDialog();
                        dialog.h0(thisArg);
                        dialog.p0(fragmentManager, "TagBookmarkDialog");
                    }

                    handled = true;
                } else if (itemId == R.id.cab_delete) {
                    ArrayList selectionList = bookmarksFragment.adapter.getCheckedRows();
                    // selectionSize is taken before earlier pending rows are merged in, so the
                    // snackbar counts only this deletion: with 2 new rows and 3 still pending,
                    // pendingRows holds 5 but the message says 2.
                    int selectionSize = selectionList.size();
                    Resources resources = bookmarksFragment.B();

                    // Delete the bookmarks immediately, then create a Snackbar to allow for undoing.
                    BookmarkController bookmarkController = bookmarksFragment.controller;
                    bookmarkController.model.delete(bookmarkController.collectDeletions(selectionList));

                    // Merge the rows of a still pending deletion and drop its task
                    if (bookmarkController.pendingTask != null) {
                        ArrayList pendingRows = bookmarkController.pendingRows;
                        if (pendingRows != null) {
                            selectionList.addAll(pendingRows);
                        }

                        // The old task's a() runs and both fields are cleared before the new timer
                        // is built, so the controller keeps a single pending task field.
                        C9.a_2 subscription = bookmarkController.pendingTask;
                        if (subscription != null) {
                            subscription.a();

                            bookmarkController.pendingTask = null;
                            bookmarkController.pendingRows = null;
                        }
                    }

                    // The merged list replaces pendingRows before the new task is scheduled.
                    bookmarkController.pendingRows = selectionList;
                    TimeUnit millis = TimeUnit.MILLISECONDS;
                    A9.d_2 computation = F9.e_2.a;

                    // requireNonNull throws NullPointerException with these messages for a null
                    // unit or scheduler. The timer is built with 4000 and the computation
                    // scheduler, the same 4000 later given to the snackbar.
                    Objects.requireNonNull(millis, "unit is null");
                    Objects.requireNonNull(computation, "scheduler is null");
                    z9.c_2 timer = new z9.c_2(4000L, computation);

                    BookmarkDispatcher callback = new BookmarkDispatcher(bookmarkController, 2);
                    // The timer feeds BookmarkDispatcher kind 2, then passes through d with
                    // F9.e_2.b, and is subscribed with an observer from n9.b_2.a().
                    o9.j_2 delayed = new z9.b_2(timer, callback, 0).d(F9.e_2.b);
                    o9.i_2 observer = n9.b_2.a();

                    PendingTask pendingTask = new PendingTask(1, bookmarkController);
                    // A NullPointerException from subscribing propagates as it is. Any other
                    // Throwable goes to a5.a_2.B and is rethrown as a NullPointerException that
                    // carries it as the cause.
                    try {
                        delayed.b(new w9.j_2(pendingTask, observer, 1));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        a5.a_2.B(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                    // Stored only after subscribing succeeds, so a failure leaves pendingTask null
                    // while pendingRows already holds the merged list.
                    bookmarkController.pendingTask = pendingTask;

                    // Create a Snackbar with an "Undo" button
                    V5.j_2 snackbar = V5.j_2.f(bookmarksFragment.rootView,
                            resources.getQuantityString(R.plurals.bookmark_tag_deleted, selectionSize, Integer.valueOf(selectionSize)),
                            4000);
                    CharSequence undoText = snackbar.h.getText(R.string.undo);
                    BaseTransientBottomBar.SnackbarBaseLayout snackbarLayout = snackbar.i;
                    Button undoButton = ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView();
                    U_2 undoListener;
                    // The Undo action appears only when the undo text is non-empty and the
                    // fragment has an undoListener; otherwise the button is hidden, its listener
                    // is removed and B is set to false.
                    if (!TextUtils.isEmpty(undoText) && (undoListener = bookmarksFragment.undoListener) != null) {
                        snackbar.B = true;
                        undoButton.setVisibility(View.VISIBLE);
                        undoButton.setText(undoText);
                        undoButton.setOnClickListener(new V5.i_2(0, snackbar, undoListener));
                    } else {
                        undoButton.setVisibility(View.GONE);
                        undoButton.setOnClickListener(null);
                        snackbar.B = false;
                    }

                    // Message text and background colours come from resources and are set before g
                    // is called.
                    int textColor = resources.getColor(R.color.default_text);
                    ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getMessageView().setTextColor(textColor);
                    int backgroundColor = resources.getColor(R.color.snackbar_background_color);
                    snackbarLayout.setBackgroundColor(backgroundColor);
                    snackbar.g();
                    handled = true;
                }
            }
        }

        // Finishes the action mode after any item, whether handled or not.
        o.b_2 actionMode = modeHandler.actionMode;
        if (actionMode != null) {
            actionMode.a();
        }
        return handled;
    }

    /**
     * Reports every load error to the callback's y.w and returns m_2.A whatever tryCount is.
     */
    @Override
    public K2.h p(K2.k loadable, IOException ioe, int tryCount) {
        ((y2.d_2) this.target).y.w(ioe);
        return m_2.A;
    }

    /**
     * On completion, reads L2.b_2.c under the L2.b_2.b lock. If that flag is false, the callback
     * gets an IOException wrapping a ConcurrentModificationException through y.w; otherwise b() is
     * called.
     */
    @Override
    public void o(K2.k loadable, long time, long duration) {
        y2.d_2 callback = (y2.d_2) this.target;
        boolean initialized;
        synchronized (L2.b_2.b) {
            initialized = L2.b_2.c;
        }
        if (!initialized) {
            IOException e = new IOException(new ConcurrentModificationException());
            callback.y.w(e);
            return;
        }
        callback.b();
    }

    /**
     * Copies the insets into the lazily created Rect y, giving b(), d(), c() and a() to Rect.set
     * as left, top, right and bottom, then hands them to e. Drawing is skipped when insetsImpl.l()
     * equals y1.b_2.e or x is null, and insetsImpl.c() is returned.
     */
    @Override
    public F0_2 t(View view, F0_2 windowInsets) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
        if (scrimInsetsFrameLayout.y == null) {
            scrimInsetsFrameLayout.y = new Rect();
        }
        scrimInsetsFrameLayout.y.set(
            windowInsets.b(),
            windowInsets.d(),
            windowInsets.c(),
            windowInsets.a()
        );

        scrimInsetsFrameLayout.e(windowInsets);
        B0_2 insetsImpl = windowInsets.a;
        scrimInsetsFrameLayout.setWillNotDraw(
            insetsImpl.l().equals(y1.b_2.e) || scrimInsetsFrameLayout.x == null
        );
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        return insetsImpl.c();
    }

    /**
     * Writes each list element in order with the wrapped element writer; an empty list writes
     * nothing.
     */
    @Override
    public void n(D_2 writer, Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(list, "value");
        for (Object element : list) {
            ((Ja.n_2) this.target).c(writer, element);
        }
    }

    /**
     * Reads elements until reader.c() returns null, so a reader already at that point yields an
     * empty list.
     */
    @Override
    public Object y(Ja.q_2 reader) throws EOFException, ProtocolException {
        ArrayList list = new ArrayList<>();
        while (reader.c() != null) {
            list.add(((Ja.n_2) this.target).a(reader));
        }
        return list;
    }

    /**
     * Builds an encoder over a StringWriter with the target configuration's settings a to d, then
     * calls h, j and flush in that order. An IOException is caught, and whatever text was written
     * before it is returned.
     */
    public String encodeToString(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            K6.d_2 jsonConfiguration = (K6.d_2) this.target;
            K6.e_2 jsonEncoder = new K6.e_2(stringWriter,
                    jsonConfiguration.a,
                    jsonConfiguration.b,
                    jsonConfiguration.c,
                    jsonConfiguration.d);
            jsonEncoder.h(value);
            jsonEncoder.j();
            jsonEncoder.b.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    private void onCreateMenu(k menu) {}

    private void onPrepareMenu(k menu) {}
}
