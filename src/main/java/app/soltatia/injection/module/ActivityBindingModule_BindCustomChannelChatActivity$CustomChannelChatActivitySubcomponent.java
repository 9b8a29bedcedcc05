/*
 * Injects a CustomChannelChatActivity and, besides the activity itself, installs the bindings of
 * ChatActivityModule. Objects from that module carrying @ActivityScope are created once per
 * subcomponent, meaning once per activity instance.
 */
package app.soltatia.injection.module;

import app.soltatia.communications.sendbird.channelui.customchannel.CustomChannelChatActivity;
import app.soltatia.injection.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ChatActivityModule.class)
@ActivityScope
public interface ActivityBindingModule_BindCustomChannelChatActivity$CustomChannelChatActivitySubcomponent
        extends AndroidInjector<CustomChannelChatActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomChannelChatActivity> {

        @Override
        public abstract AndroidInjector<CustomChannelChatActivity> create(
                @BindsInstance CustomChannelChatActivity instance);
    }
}
