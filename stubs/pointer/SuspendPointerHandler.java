// Stand-in for Compose's pointer-input handler: runs its block on a tap.
package pointer;

public final class SuspendPointerHandler implements Runnable {
    public final Runnable block;

    public SuspendPointerHandler(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
