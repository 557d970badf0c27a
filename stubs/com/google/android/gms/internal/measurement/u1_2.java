// Stand-in for a futures helper: the value of a done future, handing on to Guava's Futures.getDone.
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class u1_2 {
    private u1_2() {
    }

    public static Object j(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
