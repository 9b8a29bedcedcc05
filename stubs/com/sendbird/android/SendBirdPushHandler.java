/*
 * Replacement for the Sendbird Chat SDK v3's push handler base (not served here): the app's
 * handler extends it; the app's messaging service hands it each push and each new token.
 * Called members only.
 */
package com.sendbird.android;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public abstract class SendBirdPushHandler {

    /** A push message arrived for this app. */
    protected abstract void onMessageReceived(Context context, RemoteMessage remoteMessage);

    /** Whether the token registered for the current user replaces the others. */
    protected abstract boolean isUniquePushToken();

    /** Firebase Messaging gave a new token. */
    public void onNewToken(String token) {
    }
}
