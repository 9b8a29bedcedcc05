package app.soltatia.injection.module;

import app.soltatia.communications.pushnotifications.ReplyGroupMessageReceiver;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the broadcast receivers' injectors, over the present
 * {@code BroadcastReceiverModule_…$…Subcomponent} interfaces named in the annotation.
 */
@Module(subcomponents = {
        // start: the notification's reply action
        BroadcastReceiverModule_BindReplyGroupMessageReceiver$ReplyGroupMessageReceiverSubcomponent.class,
})
public abstract class BroadcastReceiverModule {
    // start: the notification's reply action
    @Binds @IntoMap @ClassKey(ReplyGroupMessageReceiver.class)
    abstract AndroidInjector.Factory<?> bindReplyGroupMessageReceiver(BroadcastReceiverModule_BindReplyGroupMessageReceiver$ReplyGroupMessageReceiverSubcomponent.Factory factory);
}
