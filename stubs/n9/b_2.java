// Stand-in for RxAndroid's AndroidSchedulers: a() is the main-thread scheduler.
package n9;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b_2 {
    private static final o9.i_2 MAIN = new o9.i_2(Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(task)));

    private b_2() {
    }

    public static o9.i_2 a() {
        return MAIN;
    }
}
