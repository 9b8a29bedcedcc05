/*
 * Routes lifecycle events to a BillingManagerImpl: ON_CREATE calls create, ON_RESUME calls resume,
 * ON_DESTROY calls destroy, and any other event does nothing.
 */
package app.soltatia.billing;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BillingManagerImpl_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Receives every forwarded call; fixed at construction.
     */
    final BillingManagerImpl manager;

    BillingManagerImpl_LifecycleAdapter(BillingManagerImpl billingManagerImpl) {
        this.manager = billingManagerImpl;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // An onAny dispatch returns at once, so only specific events reach the manager.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, a call runs only if approveCall grants it for that name and type 1;
            // with null, matching events call straight through.
            if (!hasLogger || logger.approveCall("create", 1)) {
                this.manager.create();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resume", 1)) {
                this.manager.resume();
            }
        } else if (event != Lifecycle.Event.ON_DESTROY) {
        } else {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                this.manager.destroy();
            }
        }
    }
}
