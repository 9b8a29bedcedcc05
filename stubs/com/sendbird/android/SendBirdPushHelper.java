/*
 * Replacement for the Sendbird Chat SDK v3's push helper (not served here): keeps the app's push
 * handler, the one that pushes and new tokens go to. Called members only.
 */
package com.sendbird.android;

public final class SendBirdPushHelper {

    private static SendBirdPushHandler handler;

    private SendBirdPushHelper() {
    }

    public static void registerPushHandler(SendBirdPushHandler pushHandler) {
        handler = pushHandler;
    }
}
