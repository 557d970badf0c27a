/*
 * Kind picks one of six behaviors, and target supplies its data. Kinds 0 and 2 call the a method
 * of an AudioBarWrapper or a QariListWrapper with the composer. Kind 1 turns two integers into an
 * ordered list spanning them and passes a DownloadSurasTask with that list to x_2.w along with the
 * activity's scope. Kinds 3 and 4 return the index and length of the next string or char
 * delimiter, or null. The remaining kind is a counting step over context elements that checks
 * whether the emitting job descends from the collecting job.
 */
package app.audiobar;

import kotlin.Pair;
import kotlin.Unit;

import J9.m_2;
import kotlin.collections.CollectionsKt;

import U9.f_2;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.quran.mobile.feature.audiobar.AudioBarWrapper;
import com.quran.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;
import com.quran.mobile.feature.qarilist.QariListWrapper;

import da.g_2;

import ia.a0_2;
import ia.g0_2;
import ia.k;
import ia.s_2;
import ia.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ma.w_2;

import na.p_2;
import downloadtasks.DownloadSurasTask;

public final class DispatchingFunction implements f_2 {
    public final Object target;
    public final int kind;

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The middle int is ignored: the view group becomes target and the last int becomes the kind.
     */
    public DispatchingFunction(ViewGroup viewGroup, int i, int i2) {
        this.kind = i2;
        this.target = viewGroup;
    }

    // Each kind is a separate two-argument function sharing this class.
    @Override
    public final Object f(Object o, Object o1) {
        int start = 0;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                W.n_2 composer = (W.n_2) o;
                // Both wrapper kinds pass W.b_2.x(1) as the changed flags, together with the
                // composer they were given.
                int changed = W.b_2.x(1);
                ((AudioBarWrapper) target).a(changed, composer);
                return unit;
            }
            case 1: {
                int from = (Integer) o;
                int to = (Integer) o1;
                SheikhAudioDownloadsActivity activity = (SheikhAudioDownloadsActivity) target;
                // Argument order doesn't matter: from 5 and to 2 build the same range as from 2
                // and to 5, stepping upward by 1.
                aa.b_2 range = new aa.d_2(Math.min(from, to), Math.max(from, to), 1);
                // The list is sized from the range's count, with 10 used when the count isn't
                // known.
                ArrayList<Integer> selected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (((aa.c_2) iterator).z) {
                    selected.add(Integer.valueOf(((aa.c_2) iterator).a()));
                }
                DownloadSurasTask task = new DownloadSurasTask(activity, selected, null);
                x_2.w(activity.scope, null, null, task, 3);
                return unit;
            }
            case 2: {
                W.n_2 composer = (W.n_2) o;
                int changed = W.b_2.x(1);
                ((QariListWrapper) target).a(changed, composer);
                return unit;
            }
            case 3: {
                // Finds the first of the delimiters occurring at or after the start index.
                CharSequence sequence = (CharSequence) o;
                int startIndex = (Integer) o1;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                List delimiters = (List) target;
                Pair match;
                search: {
                    // With one delimiter, the search is delegated to g_2.V starting at startIndex,
                    // and a negative result means no match.
                    if (delimiters.size() == 1) {
                        String single = (String) m_2.c0(delimiters);
                        int index = g_2.V(sequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            match = new Pair(Integer.valueOf(index), single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative startIndex is raised to 0 before scanning.
                        start = startIndex >= 0 ? startIndex : start;
                        aa.b_2 indices = new aa.d_2(start, sequence.length(), 1);
                        boolean isString = sequence instanceof String;
                        // The loops walk positions from start by step until last has been tested.
                        // If start already lies past last in the step's direction, nothing is
                        // scanned and the result is null.
                        int step = indices.z;
                        int last = indices.y;
                        // Strings are compared with da.n_2.I and other sequences with g_2.b0;
                        // otherwise the two loops are identical.
                        if (isString) {
                            if (step > 0 && start <= last || step < 0 && last <= start) {
                                while (true) {
                                    // At each position the delimiters are tried in list order and
                                    // the first that matches wins. So with ["ab", "abc"], a
                                    // position holding "abcd" yields "ab".
                                    Iterator iterator = delimiters.iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!da.n_2.I(0, start, delimiter.length(), delimiter, (String) sequence, false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new Pair(Integer.valueOf(start), found);
                                        break search;
                                    }
                                    if (start == last) {
                                        break;
                                    }
                                    start += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && start <= last || step < 0 && last <= start) {
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!g_2.b0(delimiter, 0, sequence, start, delimiter.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    match = new Pair(Integer.valueOf(start), found);
                                    break search;
                                }
                                if (start == last) {
                                    break;
                                }
                                start += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // The matched delimiter is turned into its length: "--" found at 7 gives (7,
                    // 2), and with no match null is returned.
                    result = new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return result;
            }
            case 4: {
                CharSequence sequence = (CharSequence) o;
                int startIndex = (Integer) o1;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Any char in the target array counts, so a match always has length 1. Index 4
                // gives (4, 1), and a negative index gives null.
                int index = g_2.W(sequence, (char[]) target, startIndex, false);
                if (index >= 0) {
                    result = new Pair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }
            default: {
                // Counts matching context elements and rejects emissions from a foreign coroutine.
                int count = (Integer) o;
                M9.g_2 element = (M9.g_2) o1;
                M9.h key = element.getKey();
                M9.g_2 collectElement = ((w_2) target).B.u(key);
                // For the job element, the loop walks up from the emitting job through p_2 scope
                // coroutines via their parent handles. It stops at the collecting job or at the
                // first job that isn't a p_2.
                if (key == s_2.y) {
                    a0_2 collectJob = (a0_2) collectElement;
                    a0_2 job = (a0_2) element;
                    while (job != null) {
                        if (job == collectJob || !(job instanceof p_2)) {
                            result = job;
                            break;
                        }
                        p_2 scopeCoroutine = (p_2) job;
                        k parentHandle = (k) g0_2.y.get(scopeCoroutine);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        // A p_2 without a parent handle ends the walk with null. That passes the
                        // check below only when the collector has no job either, and in that case
                        // the count is not raised.
                        job = null;
                    }
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The job element adds to the count only when the collector has a job.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other element that differs from the collector's sets Integer.MIN_VALUE,
                    // so later increments leave the count negative and it can't equal a plain
                    // element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }
}
