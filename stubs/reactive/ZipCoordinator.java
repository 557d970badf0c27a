// Stand-in for RxJava's zip operator state holding its zipper.
package reactive;

import functions.ObjectsFunction;

public final class ZipCoordinator {
    public final ObjectsFunction zipper;

    public ZipCoordinator(ObjectsFunction zipper) {
        this.zipper = zipper;
    }
}
