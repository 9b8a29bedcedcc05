/*
 * Replacement for the Sendbird Chat SDK v3's push helper (not served here): keeps the app's push
 * handler, the one that pushes and new tokens go to. As Sendbird's server pushes a new message to
 * the members who are not connected (the app in the background, the channel not on screen), the
 * replacement hands such a message to the registered handler as the push Firebase would bring:
 * data "message" (the text) and "sendbird" (the payload JSON the app's PushMessageUtils reads).
 * Called members only.
 */
package com.sendbird.android;

import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendBirdPushHelper {

    private static SendBirdPushHandler handler;

    private SendBirdPushHelper() {
    }

    public static void registerPushHandler(SendBirdPushHandler pushHandler) {
        handler = pushHandler;
    }

    /** As the SDK's Firebase messaging service does: hands a push Firebase brought (its bundle) to the handler. */
    public static void onMessageReceived(Bundle push) {
        if (handler != null && SendBird.appContext != null) handler.onMessageReceived(SendBird.appContext, new RemoteMessage(push));
    }

    /** Pushes message to the handler when a member other than its sender is not connected. */
    static void pushToOfflineMembers(GroupChannel channel, BaseMessage message) {
        SendBirdPushHandler pushHandler = handler;
        if (pushHandler == null || SendBird.appContext == null) return;
        User connected = SendBird.getCurrentUser();
        String senderId = message.sender == null ? null : message.sender.getUserId();
        boolean offlineMember = false;
        synchronized (ChatService.LOCK) {
            for (String id : channel.memberIds) {
                if (!id.equals(senderId) && (connected == null || !id.equals(connected.getUserId()))) offlineMember = true;
            }
        }
        if (!offlineMember) return;
        Bundle bundle = new Bundle();
        bundle.putString("message", pushText(message));
        bundle.putString("sendbird", payload(channel, message).toString());
        onMessageReceived(bundle);
    }

    private static String pushText(BaseMessage message) {
        String text = message instanceof FileMessage ? ((FileMessage) message).getName() : message.getMessage();
        return message.sender == null ? text : message.sender.getNickname() + ": " + text;
    }

    private static JSONObject payload(GroupChannel channel, BaseMessage message) {
        try {
            JSONObject json = new JSONObject()
                    .put("channel", new JSONObject().put("channel_url", channel.getUrl()).put("name", channel.getName()))
                    .put("channel_type", "group_messaging")
                    .put("created_at", message.createdAt)
                    .put("custom_type", message.customType)
                    .put("message", pushText(message))
                    .put("message_id", message.messageId)
                    .put("type", message instanceof FileMessage ? "FILE" : "MESG");
            if (message.sender != null) {
                json.put("sender", new JSONObject().put("id", message.sender.getUserId())
                        .put("name", message.sender.getNickname()).put("profile_url", message.sender.getProfileUrl()));
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
