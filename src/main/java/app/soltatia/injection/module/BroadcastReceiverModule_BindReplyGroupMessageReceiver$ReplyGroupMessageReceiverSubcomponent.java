/*
 * Lets Dagger inject a ReplyGroupMessageReceiver. The subcomponent is scoped with
 * @BroadcastReceiverScope rather than an activity scope, so bindings carrying that scope are
 * cached per receiver subcomponent.
 */
package app.soltatia.injection.module;

import app.soltatia.communications.pushnotifications.ReplyGroupMessageReceiver;
import app.soltatia.injection.scope.BroadcastReceiverScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@BroadcastReceiverScope
public interface BroadcastReceiverModule_BindReplyGroupMessageReceiver$ReplyGroupMessageReceiverSubcomponent
        extends AndroidInjector<ReplyGroupMessageReceiver> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReplyGroupMessageReceiver> {

        @Override
        public abstract AndroidInjector<ReplyGroupMessageReceiver> create(
                @BindsInstance ReplyGroupMessageReceiver instance);
    }
}
