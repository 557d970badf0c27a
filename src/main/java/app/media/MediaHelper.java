/*
 * Bundles many unrelated helpers into one class, with behaviour picked by kind. Each constructor
 * sets kind and fills the untyped source and holder slots. Each method casts those slots to the
 * types it needs, so a method works only on an instance built by a constructor that stored
 * matching types; otherwise it fails on the cast. The helpers cover seeking in a program stream by
 * pack timestamps, creating and configuring MediaCodec adapters, applying edit-command batches,
 * building bookmark rows, a lazily built transport backend registry, a queue of session entries
 * started one at a time, and forwarding of observer and analytics events.
 */
package app.media;

import input.InputState;

import insets.InsetsCompat;
import insets.InsetsListener;

import node.InputController;

import viewutil.InsetsHandler;
import viewutil.Padding;

import runtime.CommandAdapter;
import runtime.ObservableState;
import runtime.StateFactory;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.cardview.widget.CardView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.hiwaselah.salafe.R;
import com.quran.data.model.bookmark.Bookmark;

import lists.TagIterator;
import lists.TagSet;

import futures.CompletableTask;
import futures.PendingTask;
import futures.ResultCallback;

import kotlin.LazyKt;

import kotlin.Lazy;

import tasks.Initializer;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import model.ChangeEvent;
import model.MediaEntry;

import mediautil.ByteScanner;
import mediautil.Logger2;
import mediautil.PlatformUtil;
import mediautil.ScrAdjuster;

import playback.Listener;
import playback.MediaSessionCallback;

import session.ConnectionState;
import session.ErrorDetail;
import session.ListResult;
import session.SessionResult;

import app.compat.DispatchTask;
import app.compat.Message;
import app.compat.SessionEntry;
import app.compat.SessionState;

import ids.IdGenerator;

import reactive.ValueObserver;

import disposables.Releasable;

import helpers.ReleaseHelper;

import observers.ObserverImpl;

import seek.PositionSeeker;
import seek.SeekInput;
import seek.SeekResult;

import mpeg.StartCodes;

import scr.ScrUtil;

import codec.AdapterFactory;
import codec.CodecCallback;
import codec.ControllerInfo;
import codec.ThreadProvider;

import config.CodecConfig;

import bookmarks.BookmarkItem;
import quran.QuranData;
import verses.VerseBoundary;
import format.NumberFormatter;
import qurantext.QuranText;

import text.SelectionRange;
import text.AnnotatedText;

import editing.EditCommand;
import editing.EditResult;
import editing.EditingBuffer;
import editing.StringUtil;

import collections.ListJoiner;

import kotlin.jvm.internal.Intrinsics;

import bits.Packing;

import analytics.AnalyticsSession;

import events.EventSink;

import logging.ControllerHandle;

import download.DownloadInfoStreams;

import targets.Target;
import targets.TargetProxy;

import refs.ReferenceArray;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class MediaHelper implements AdapterFactory, InsetsListener, PositionSeeker, ResultCallback, ValueObserver {

    /**
     * Selects the branch in onNext and toString. Every other method ignores it and depends only on
     * what the two slots hold.
     */
    public final int kind;
    /**
     * Slot whose type depends on the constructor. applyEditCommands also replaces it with each new
     * result.
     */
    public Object source;
    /**
     * Second slot. getBackendFactory treats null as "backend map not built yet", and enqueue
     * treats null as "no entry is active".
     */
    public Object holder;


    /**
     * Stores the slots exactly as given. The caller must pass objects matching what the methods
     * used with this kind cast them to.
     */
    public MediaHelper(int kind, Object source, Object holder) {
        this.kind = kind;
        this.source = source;
        this.holder = holder;
    }

@Override 
public void onSubscribe(Releasable releasable) {
    // Passes the releasable, together with the ObserverImpl held in source, to
    // ReleaseHelper.setOnce.
    ReleaseHelper.setOnce((ObserverImpl) this.source, releasable);
}

@Override 
public void onNext(Object obj) {
    // Kind 23 turns a ListResult into a ConnectionState that completes the pending task in source.
    // Every other kind forwards the value to the observer in holder.
    switch (this.kind) {
        case 23:
            ListResult listResult = (ListResult) obj;
            boolean isEmpty = listResult.list.isEmpty();
            CompletableTask pendingTask = (PendingTask) this.source;
            SessionResult sessionResult = (SessionResult) this.holder;
            // An empty list completes the task with result code -2 and a generic ErrorDetail
            // instead of an entry.
            if (isEmpty) {
                pendingTask.complete(new ConnectionState(-2, SystemClock.elapsedRealtime(), sessionResult, new ErrorDetail("no error message provided", -2, Bundle.EMPTY), null, 4));
                return;
            }
            TagSet items = listResult.list;
            // Clamps the requested index into 0..lastIndex before wrapping the single chosen
            // entry. For example, index 7 with 3 items gives min(7, 2) = 2, and index -1 gives
            // max(0, -1) = 0.
            int lastIndex = items.size() - 1;
            pendingTask.complete(ConnectionState.success(TagSet.of((MediaEntry) items.get(Math.max(0, Math.min(listResult.index, lastIndex)))), sessionResult));
            return;
        default:
            ((ValueObserver) this.holder).onNext(obj);
            return;
    }
}

    public MediaHelper(View view) {
        this.kind = 0;
        this.source = view;
        // The lazy defers running the initializer until getInputMethodManager first asks for the
        // value.
        this.holder = LazyKt.lazy(new Initializer(14, this));
    }



@Override
public final SeekResult read(SeekInput input, long targetTimestamp) {
    long startPosition = input.position;
    // Reads at most 20000 bytes, or less near the end. For example, length 15000 at position 10000
    // gives 5000 bytes.
    int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
    ByteScanner scanner = (ByteScanner) this.holder;
    // The buffer is grown first so readFully can fill scanner.data from offset 0. All scanner
    // positions are therefore relative to startPosition.
    scanner.reserve(bytesToSearch);
    input.readFully(scanner.data, 0, bytesToSearch, false);
    int lastPackEnd = -1;
    long lastTimestamp = -9223372036854775807L;
    int lastTimestampPosition = -1;
    // A start code needs 4 bytes, so a shorter tail ends the scan.
    while (scanner.bytesLeft() >= 4) {
        byte[] data = scanner.data;
        // 442 is the pack start code
        if (StartCodes.find(scanner.position, data) != 442) {
            // Not at a pack header, so advance a single byte and test again. This finds headers at
            // any byte offset.
            scanner.skipBytes(1);
            continue;
        }
        // Steps past the 4 start-code bytes so readScr begins at the pack header fields.
        scanner.skipBytes(4);
        long scr = ScrUtil.readScr(scanner);
        if (scr != -9223372036854775807L) {
            long timestamp = ((ScrAdjuster) this.source).adjust(scr);
            // The first pack already lies past the target. With no earlier timestamp the result
            // reports that timestamp and the window start. Otherwise it points back to the last
            // pack that was still before the target.
            if (timestamp > targetTimestamp) {
                if (lastTimestamp == -9223372036854775807L) {
                    return new SeekResult(-1, timestamp, startPosition);
                }
                return new SeekResult(0, -9223372036854775807L, startPosition + lastTimestampPosition);
            }
            // A timestamp at or below the target but within 100000 of it is accepted. For target
            // 1,000,000, timestamp 950,000 returns here, while 800,000 is recorded and the scan
            // continues.
            if (timestamp + 100000L > targetTimestamp) {
                return new SeekResult(0, -9223372036854775807L, startPosition + scanner.position);
            }
            // Remembers this pack so a later overshoot can return to it.
            lastTimestampPosition = scanner.position;
            lastTimestamp = timestamp;
        }
        // skip to the end of the current pack
        int limit = scanner.limit;
        skipPack: {
            // With fewer than 10 bytes left, the pack header cannot be complete. Jumping to limit
            // ends the outer loop.
            if (scanner.bytesLeft() < 10) {
                scanner.setPosition(limit);
            } else {
                // Skips 9 header bytes, then takes the low three bits of the next byte as the
                // stuffing length. For example, a byte 0xFA gives 2 stuffing bytes. The 9 + 1
                // bytes explain the 10-byte check above.
                scanner.skipBytes(9);
                int stuffingLength = scanner.readUnsignedByte() & 7;
                if (scanner.bytesLeft() < stuffingLength) {
                    scanner.setPosition(limit);
                } else {
                    scanner.skipBytes(stuffingLength);
                    if (scanner.bytesLeft() >= 4) {
                        byte[] headerData = scanner.data;
                        // 443 is the system header start code
                        if (StartCodes.find(scanner.position, headerData) == 443) {
                            scanner.skipBytes(4);
                            // A system header carries a 16-bit length. If fewer bytes remain than
                            // that length, the pack cannot be finished in this window.
                            int headerLength = scanner.readUnsignedShort();
                            if (scanner.bytesLeft() < headerLength) {
                                scanner.setPosition(limit);
                                break skipPack;
                            }
                            scanner.skipBytes(headerLength);
                        }
                        // Walks the packets inside the pack. It stops at the next pack header
                        // (442), at 441, or at any value whose code >>> 8 is not 1.
                        while (scanner.bytesLeft() >= 4) {
                            byte[] packetData = scanner.data;
                            int code = StartCodes.find(scanner.position, packetData);
                            if (code == 442 || code == 441 || code >>> 8 != 1) {
                                break;
                            }
                            scanner.skipBytes(4);
                            if (scanner.bytesLeft() < 2) {
                                scanner.setPosition(limit);
                                break;
                            }
                            int packetLength = scanner.readUnsignedShort();
                            // Clamps the jump to limit so a packet length running past the window
                            // ends at the buffer end instead of beyond it.
                            scanner.setPosition(Math.min(scanner.limit, scanner.position + packetLength));
                        }
                    } else {
                        scanner.setPosition(limit);
                    }
                }
            }
        }
        // Records where this pack ended. The fallback result uses it when no pack passed the
        // target.
        lastPackEnd = scanner.position;
    }
    // No pack passed the target, so code -2 reports the last timestamp together with the end of
    // the last scanned pack. Without any timestamp, NONE is returned.
    if (lastTimestamp != -9223372036854775807L) {
        return new SeekResult(-2, lastTimestamp, startPosition + lastPackEnd);
    }
    return SeekResult.NONE;
}

    /**
     * Leaves holder null. getBackendFactory reads that as "registry not built yet".
     */
    public MediaHelper(Context context, int kind) {
        this.kind = kind;
        this.holder = null;
        this.source = context;
    }


@Override 
public void onError(Throwable th) {
    ((ValueObserver) this.holder).onError(th);
}

    public MediaHelper(int kind) {
        this.kind = kind;
        // Kind 6 gets a 16-slot reference array plus a ReferenceQueue. Kind 21 gets two counters.
        // Every other kind gets an empty HashSet, which enqueue and failAll use, and holder stays
        // null, meaning no active entry.
        switch (kind) {
            case 6:
                this.source = new ReferenceArray(new Reference[16]);
                this.holder = new ReferenceQueue();
                break;
            case 21:
                this.source = new AtomicInteger();
                this.holder = new AtomicInteger();
                break;
            default:
                this.source = new HashSet();
                break;
        }
    }

    @Override
    public final void release() {
        // Resets the scanner to the shared empty array, so the window read by read() is dropped.
        // The next read reserves the buffer again.
        byte[] empty = PlatformUtil.EMPTY_BYTES;
        ByteScanner scanner = (ByteScanner) this.holder;
        scanner.getClass();
        scanner.reset(empty.length, empty);
    }

    /**
     * Both slots stay null.
     */
    public MediaHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    public void addEntry(Object value, String key) {
        // Formats one "key=value" entry, for example addEntry(5, "count") gives "count=5". Source
        // must be the ArrayList set up by the Object constructor, which toString later joins.
        String keyValue = StringUtil.concat(key, "=", String.valueOf(value));
        ((ArrayList) this.source).add(keyValue);
    }

    /**
     * Applies every command, in list order, to the EditingBuffer in holder. It then builds an
     * EditResult from the buffer text, selection and composition, and stores it in source. The
     * next batch compares its cursor direction with that stored result, so source must already
     * hold an EditResult before the first call.
     */
    public final EditResult applyEditCommands(List list) {
        SelectionRange textRange = null;
        EditCommand editCommand = null;

        try {
            int size = list.size();
            editCommand = null;

            for (int i = 0; i < size; i++) {
                // editCommand keeps the last command attempted and is handed to CommandAdapter
                // when the failure message is built.
                editCommand = (EditCommand) list.get(i);
                editCommand.apply((EditingBuffer) this.holder);
            }

        } catch (Exception e) {
            // Any exception is rethrown as a RuntimeException. Its message records the buffer
            // length, composition, selection and the joined command list, with the original as
            // cause.
            StringBuilder sb = new StringBuilder();
            sb.append("Error while applying EditCommand batch to buffer (length=");
            sb.append(((EditingBuffer) this.holder).buffer.length());
            sb.append(", composition=");
            sb.append(((EditingBuffer) this.holder).getComposition());
            sb.append(", selection=");
            EditingBuffer editingBuffer = (EditingBuffer) this.holder;
            sb.append((Object) SelectionRange.describe(Packing.pack(editingBuffer.selectionStart, editingBuffer.selectionEnd)));
            sb.append("):\n");
            ListJoiner.joinTo(list, sb, new CommandAdapter(2, editCommand, this), 60);
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            throw new RuntimeException(string, e);
        }

        EditingBuffer editingBuffer2 = (EditingBuffer) this.holder;
        editingBuffer2.getClass();
        AnnotatedText annotatedText = new AnnotatedText(editingBuffer2.buffer.toString());
        EditingBuffer editingBuffer3 = (EditingBuffer) this.holder;
        long packedSelection = Packing.pack(editingBuffer3.selectionStart, editingBuffer3.selectionEnd);
        SelectionRange currentRange = new SelectionRange(packedSelection);
        // If the previous result's cursor was not reversed, the current selection is used as is.
        // Otherwise it is re-packed with its max first and its min second, so a reversed cursor
        // stays reversed. For example, selection 2..5 becomes (5, 2).
        if (!SelectionRange.isReversed(((EditResult) this.source).cursor)) {
            textRange = currentRange;
        }

        long cursorLong = textRange != null ? textRange.packed : Packing.pack(SelectionRange.getMax(packedSelection), SelectionRange.getMin(packedSelection));
        SelectionRange composition = ((EditingBuffer) this.holder).getComposition();

        EditResult editResult = new EditResult(annotatedText, cursorLong, composition);
        // Replaces the previous result so the next batch reads this cursor's direction.
        this.source = editResult;
        return editResult;
    }

    public MediaHelper(ScrAdjuster scrAdjuster) {
        this.kind = 20;
        this.source = scrAdjuster;
        // The scanner in holder is the buffer read() fills and release() resets.
        this.holder = new ByteScanner();
    }


    public MediaHelper(InputController inputController, InputState inputState) {
        this.kind = 5;
        this.source = inputController;
        // getInputState reads the current value back from this observable state.
        this.holder = StateFactory.create(inputState);
    }

@Override 
public void onFailure(Throwable th) {
    long elapsedRealtime = SystemClock.elapsedRealtime();
    ErrorDetail errorDetail = new ErrorDetail("no error message provided", -1, Bundle.EMPTY);
    SessionResult sessionResult = (SessionResult) this.holder;
    ((PendingTask) this.source).complete(new ConnectionState(-1, elapsedRealtime, sessionResult, errorDetail, null, 4));
    StringBuilder sb = new StringBuilder("Failed fetching recent media item at boot time: ");
    sb.append(th.getMessage());
    Logger2.warn("MediaSessionImpl", sb.toString(), th);
}

    public MediaHelper(DownloadInfoStreams downloadInfoStreams) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(downloadInfoStreams, "downloadInfoStreams");
        this.source = downloadInfoStreams;
        // Replay 0 and extra buffer 0 with SUSPEND means an emitter waits until a collector takes
        // each value.
        this.holder = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public MediaHelper(Handler handler, MediaSessionCallback callback) {
        this.kind = 8;
        // A handler is kept only together with a callback; getClass fails fast if that handler is
        // null. Without a callback, source is null, so notifyListeners and dispatchChange post
        // nothing.
        if (callback != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        this.source = handler;
        this.holder = callback;
    }

    @Override
    public final ControllerInfo createAdapter(CodecConfig codecConfig) throws IOException {
        String codecName = codecConfig.codecInfo.name;
        ControllerInfo codecController = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            CodecCallback codecCallback = new CodecCallback(mediaCodec, ((ThreadProvider) this.holder).get());
            codecController = new ControllerInfo(mediaCodec, ((ThreadProvider) this.source).get(), codecCallback, codecConfig.trackInfo);
            Trace.endSection();
            Surface surface = codecConfig.surface;
            // Flag 8 is chosen only when there is no surface, the codec info sets
            // supportsSurfaceFlag, and the SDK level is at least 35; otherwise 0.
            int flags = (surface == null && codecConfig.codecInfo.supportsSurfaceFlag && PlatformUtil.sdkInt >= 35) ? 8 : 0;
            ControllerInfo.configure(codecController, codecConfig.mediaFormat, surface, codecConfig.crypto, flags);
            return codecController;
        } catch (Exception e) {
            // Releases whichever object owns the codec at the moment of failure: the controller
            // once built, otherwise the raw codec if it was created. The exception is then
            // rethrown.
            if (codecController == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                codecController.release();
            }
            throw e;
        }
    }

    public void notifyListeners(Listener listener) {
        // acquire the listener's monitor so its latest state is visible
        synchronized (listener) {
        }
        Handler handler = (Handler) this.source;
        if (handler != null) {
            // Posts the listener through DispatchTask 9 on the handler. With a null handler the
            // notification is dropped.
            handler.post(new DispatchTask(9, this, listener));
        }
    }

    /**
     * Builds a BookmarkItem row for a bookmark. When bookmark.b() is true, the row uses type 2
     * with the sura looked up from the page. Otherwise it uses type 3 with a title from the stored
     * text or the sura and ayah. A null tagId becomes -1.
     */
    public BookmarkItem createBookmarkNotification(Context context, Bookmark bookmark, Long tagId) {
        int ayah = 0;
        boolean isPageBookmark = bookmark.b();
        Integer imageResource = R.drawable.ic_favorite;
        QuranText quranText = (QuranText) this.holder;
        Integer bookmarkAyah = bookmark.c;
        Integer bookmarkSura = bookmark.b;
        int page = bookmark.d;
        QuranData quranData = quranText.quranData;
        long timestamp = bookmark.e;
        String title;
        String summary;
        long dateAdded;
        Integer imageTint;
        int sura;
        int rowType;
        if (isPageBookmark) {
            sura = ((QuranData) this.source).getSuraOnPage(page);
            Intrinsics.checkNotNullParameter(context, "context");
            title = context.getString(R.string.quran_sura_title, QuranText.getSuraName(context, quranData.getSuraOnPage(page), false, false));
            summary = quranText.getPageDescription(context, page);
            if (!bookmark.b()) {
                bookmarkSura.intValue();
                ayah = bookmarkAyah;
            }
            // The stored timestamp is multiplied by 1000, so 5 becomes 5000.
            dateAdded = timestamp * 1000L;
            imageTint = R.color.icon_tint;
            rowType = 2;
        } else {
            String ayahText = bookmark.g;
            // Without stored text, the title is "sura name - ayah label" and the summary is the
            // page description. With text, the title is that text plus "...", and the summary
            // lists sura, ayah and juz.
            if (ayahText == null) {
                int suraNumber = bookmarkSura;
                bookmarkAyah.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                title = StringUtil.concat(QuranText.getSuraName(context, suraNumber, true, false), " - ",
                        context.getString(R.string.quran_ayah, bookmarkAyah));
                summary = quranText.getPageDescription(context, page);
            } else {
                title = ayahText.concat("...");
                int suraNumber = bookmarkSura;
                int ayahNumber = bookmarkAyah;
                Intrinsics.checkNotNullParameter(context, "context");
                int juz = quranData.getJuzForPage(page);
                String suraName = QuranText.getSuraName(context, suraNumber, true, false);
                String ayahLabel = NumberFormatter.format(ayahNumber);
                // the page may already reach into the next juz
                if (juz != 30) {
                    // Reads entry juz * 8 of quarters as the start of the following juz; juz 2
                    // reads entry 16. If the ayah lies at or after that sura and ayah, the juz
                    // number is raised by one. Juz 30 has no following entry, so it is skipped.
                    VerseBoundary nextJuzStart = quranData.quarters[juz * 8];
                    int startSura = nextJuzStart.sura;
                    if (suraNumber > startSura || startSura == suraNumber && ayahNumber >= nextJuzStart.ayah) {
                        juz++;
                    }
                }
                summary = context.getString(R.string.quran_ayah_details, suraName, ayahLabel, NumberFormatter.format(juz));
                Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
            }
            if (!bookmark.b()) {
                sura = bookmarkSura;
                ayah = bookmarkAyah;
            } else {
                ayah = 0;
                sura = 0;
            }
            dateAdded = timestamp * 1000L;
            imageTint = R.color.ayah_bookmark_color;
            rowType = 3;
        }
        // A missing tag id is stored as -1.
        long tagValue = tagId != null ? tagId.longValue() : -1L;
        BookmarkItem bookmarkItem = new BookmarkItem();
        bookmarkItem.title = title;
        bookmarkItem.rowType = rowType;
        bookmarkItem.sura = sura;
        bookmarkItem.ayah = ayah;
        bookmarkItem.page = page;
        bookmarkItem.summary = summary;
        bookmarkItem.imageResource = imageResource;
        bookmarkItem.imageTint = imageTint;
        bookmarkItem.extraInfo = null;
        bookmarkItem.extraText = null;
        bookmarkItem.tagId = tagValue;
        bookmarkItem.bookmarkId = bookmark.a;
        bookmarkItem.bookmark = bookmark;
        bookmarkItem.dateAdded = dateAdded;
        return bookmarkItem;
    }

    /**
     * On the first call, builds a map from each backend name to a class name out of the discovery
     * service's metadata, and caches it in holder. It then instantiates the class mapped to name
     * through its no-argument constructor. An unknown name, or any reflection failure, is logged
     * and returns null.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        Bundle bundle;
        if (((Map) this.holder) == null) {
            Context appContext = (Context) this.source;
            Bundle metadata = null;
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, so serviceInfo.metaData is filled
                    // in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(appContext, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
                metadata = bundle;
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map map = Collections.EMPTY_MAP;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            } else {
                HashMap backends = new HashMap();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Only string values under keys starting with "backend:" count. Each
                    // comma-separated name maps to the key minus its 8-character prefix. For
                    // example, "backend:pkg.Impl" with value "a, b" maps both a and b to pkg.Impl.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // The limit -1 keeps trailing empty parts, and the isEmpty check below
                        // skips them, so "a,,b," yields a and b. A name repeated under another key
                        // is overwritten by the later key.
                        for (String part : ((String) value).split(",", -1)) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            // The map is cached even when empty, so a failed metadata lookup is not retried on
            // later calls.
            this.holder = map;
        }
        String className = (String) ((Map) this.holder).get(name);
        if (className == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    public InputMethodManager getInputMethodManager() {
        // The first call runs the lazy initializer set up by the View constructor.
        return (InputMethodManager) ((Lazy) this.holder).getValue();
    }

    public MediaHelper(Object obj) {
        this.kind = 11;
        this.holder = obj;
        // The list collects the entries from addEntry for toString, and holder supplies the class
        // name printed in front.
        this.source = new ArrayList();
    }

    public InputState getInputState() {
        return (InputState) ((ObservableState) this.holder).getValue();
    }

    public MediaHelper(Target target) {
        this.kind = 10;
        this.holder = target;
        this.source = new TargetProxy(target);
    }


    public MediaHelper(Context context) {
        this.kind = 22;
        this.source = context;
    }

    /**
     * Logs the message at verbose level when that level is loggable, then forwards named events.
     * If "_o" in params equals "clx", the event goes to the sink in source; otherwise it goes to
     * the one in holder. A missing name, or a null chosen sink, drops the event. Missing params
     * become an empty Bundle.
     */
    public void onAnalyticsMessage(int messageId, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(messageId), bundle});
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String eventName = bundle.getString("name");
        if (eventName == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        EventSink eventSink = "clx".equals(params.getString("_o")) ? (AnalyticsSession) this.source : (ControllerHandle) this.holder;
        if (eventSink == null) {
            return;
        }
        eventSink.logEvent(eventName, params);
    }

    /**
     * Clears the active entry, then fails every queued entry. The code passed is 1 when
     * primaryError is set and 3 otherwise.
     */
    public void failAll(Exception exc, boolean primaryError) {
        this.holder = null;
        HashSet hashSet = (HashSet) this.source;
        // Iterates a copy and clears the set first, so fail callbacks that enqueue again add to
        // the now empty set.
        TagSet entries = TagSet.copyOf(hashSet);
        hashSet.clear();
        TagIterator tagIterator = entries.listIterator(0);
        while (tagIterator.hasNext()) {
            SessionEntry sessionEntry = (SessionEntry) tagIterator.next();
            sessionEntry.getClass();
            sessionEntry.fail(exc, primaryError ? 1 : 3);
        }
    }

    /**
     * Every entry is added to the set, but only the first one while none is active starts. It
     * becomes the active entry, gets a fresh state from its owner, and message 1 is sent to its
     * handler with a new id. Later entries wait until holder is cleared.
     */
    public void enqueue(SessionEntry sessionEntry) {
        HashSet hashSet = (HashSet) this.source;
        hashSet.add(sessionEntry);
        if (this.holder != null) {
            return;
        }
        this.holder = sessionEntry;
        SessionState sessionState = sessionEntry.owner.createState();
        sessionEntry.state = sessionState;
        Handler handler = sessionEntry.handler;
        int sdkInt = PlatformUtil.sdkInt;
        sessionState.getClass();
        handler.getClass();
        handler.obtainMessage(1, new Message(IdGenerator.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), sessionState)).sendToTarget();
    }

    public MediaHelper(CardView cardView) {
        this.kind = 19;
        this.holder = cardView;
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.holder;
        // Stores the four values in A, then passes each one plus the matching side of z to
        // CardView.a. For example, left 4 with z.left 10 passes 14.
        cardView.A.set(left, top, right, bottom);
        Rect rect = cardView.z;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    public void dispatchChange(ChangeEvent changeEvent) {
        Handler handler = (Handler) this.source;
        if (handler != null) {
            // Posts the event through DispatchTask 8. With a null handler nothing is sent.
            handler.post(new DispatchTask(8, this, changeEvent));
        }
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        // A fresh copy of the stored padding is passed on each call, so changes the handler makes
        // to it never reach the stored one.
        Padding padding = new Padding();
        Padding padding2 = (Padding) this.holder;
        padding.start = padding2.start;
        padding.top = padding2.top;
        padding.end = padding2.end;
        padding.bottom = padding2.bottom;
        return ((InsetsHandler) this.source).onApplyInsets(view, insetsCompat, padding);
    }

    @Override
    public String toString() {
        // Kind 11 prints "SimpleName{k=v, k2=v2}", with commas between entries only. Every other
        // kind uses Object.toString.
        switch (this.kind) {
            case 11: {
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.holder.getClass().getSimpleName());
                sb.append('{');
                ArrayList entries = (ArrayList) this.source;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) entries.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }

    }


}
