/*
 * Gives the chat activity's Dagger graph one FileDownloader per activity scope, built around the
 * injected CustomChannelChatActivity.
 */
package app.soltatia.injection.module

import app.soltatia.communications.sendbird.channelui.customchannel.CustomChannelChatActivity
import app.soltatia.injection.scope.ActivityScope
import app.soltatia.utils.FileDownloader

import dagger.Module
import dagger.Provides

@Module
class ChatActivityModule {

    @ActivityScope
    @Provides
    fun provideChatActivityHelper(activity: CustomChannelChatActivity): FileDownloader {
        return FileDownloader(activity)
    }
}
