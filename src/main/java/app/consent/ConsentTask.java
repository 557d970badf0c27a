/*
 * Runs one of three actions on a ConsentManager, chosen by an integer fixed at construction. Kind
 * 0 sends storage consent settings to the manager's service proxy, kind 1 sends DMA consent
 * settings, and any other value calls the manager's reset. Both send paths read the proxy and host
 * from the manager when run executes, log a warning when no proxy is present, and call onSent only
 * after the remote call returns without a RemoteException.
 */
package app.consent;

public final class ConsentTask implements Runnable {

    /**
     * Selects the branch in run; for example 2 or -1 both reach the default branch and reset the
     * owner.
     */
    public final int kind;
    public final ConsentManager owner;

    public ConsentTask(ConsentManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ConsentManager manager = this.owner;
                ConsentServiceProxy proxy = manager.serviceProxy;
                ConsentHost host = (ConsentHost) manager.host;
                // With no proxy nothing is sent and onSent is skipped, so the task only logs and
                // ends.
                if (proxy == null) {
                    ConsentHost.checkInitialized(host.diagnostics);
                    host.diagnostics.logger.warn("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    proxy.setStorageConsent(manager.buildSettings(false));
                    // Reached only when setStorageConsent did not throw.
                    manager.onSent();
                    return;
                } catch (android.os.RemoteException e) {
                    ConsentHost.checkInitialized(host.diagnostics);
                    host.diagnostics.logger.error(e, "Failed to send storage consent settings to the service");
                    return;
                }
            }
            case 1: {
                ConsentManager manager = this.owner;
                ConsentServiceProxy proxy = manager.serviceProxy;
                ConsentHost host = (ConsentHost) manager.host;
                if (proxy == null) {
                    ConsentHost.checkInitialized(host.diagnostics);
                    host.diagnostics.logger.warn("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    proxy.setDmaConsent(manager.buildSettings(false));
                    // Reached only when setDmaConsent did not throw.
                    manager.onSent();
                    return;
                } catch (android.os.RemoteException e) {
                    ConsentHost.checkInitialized(host.diagnostics);
                    host.diagnostics.logger.error(e, "Failed to send Dma consent settings to the service");
                    return;
                }
            }
            default:
                this.owner.reset();
                return;
        }
    }
}
