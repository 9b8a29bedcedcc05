/*
 * Replacement for the Sendbird Chat SDK v3 (com.sendbird.sdk:sendbird-android-sdk, not served
 * here): an in-process chat service. ChatService holds the users, the group channels (one per
 * team; its url is the team id and the backend replacement keeps its members in step through
 * TeamChannels) and their messages. This class is the client side: init, connect as a user, the
 * connection state, the current user and the channel handlers, which get each event in-process.
 * As the SDK's background detection does, the connection closes while none of the app's activities
 * is started (the app in the background) and opens again as one starts. Callbacks run on the
 * caller's thread. Called members only.
 */
package com.sendbird.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SendBird {

    /**
     * Only OPEN and CLOSED here: connect returns only when done, so the SDK's CONNECTING state
     * never occurs.
     */
    public enum ConnectionState { OPEN, CLOSED }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    /** Events of the channels the current user is a member of. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onReactionUpdated(BaseChannel channel, ReactionEvent event) {
        }

        public void onMessageDeleted(BaseChannel channel, long messageId) {
        }
    }

    private static String appId;
    /** The app's context, for the pushes SendBirdPushHelper hands to the app's push handler. */
    static Context appContext;
    private static volatile User currentUser;
    /** The user whose connection the app's going to the background closed, until it comes back. */
    private static User backgroundUser;
    private static int startedActivities;
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();

    private SendBird() {
    }

    public static boolean init(String appId, Context context) {
        SendBird.appId = appId;
        appContext = context.getApplicationContext();
        startedActivities = 0;
        if (appContext instanceof Application) ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0 && backgroundUser != null && currentUser == null) currentUser = backgroundUser;
                backgroundUser = null;
            }

            @Override public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0 && currentUser != null) {
                    backgroundUser = currentUser;
                    currentUser = null;
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        return true;
    }

    /** Connects as userId; the user is created on first connect. */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        // accessToken is never read here, while the SDK sends it and the server can refuse the
        // connection over it.
        User user = null;
        SendBirdException error = null;
        if (appId == null) {
            error = new SendBirdException("SendBird is not initialized.", 800101);
        } else if (userId == null || userId.isEmpty()) {
            error = new SendBirdException("A user id is required to connect.", 400100);
        } else {
            user = ChatService.connect(userId);
        }
        currentUser = user;
        backgroundUser = null;
        if (handler != null) handler.onConnected(user, error);
    }

    public static void disconnect(DisconnectHandler handler) {
        currentUser = null;
        backgroundUser = null;
        synchronized (channelHandlers) {
            channelHandlers.clear();
        }
        if (handler != null) handler.onDisconnected();
    }

    public static ConnectionState getConnectionState() {
        return currentUser != null ? ConnectionState.OPEN : ConnectionState.CLOSED;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    /** Sets the nickname and profile image of the current user. */
    public static void updateCurrentUserInfo(String nickname, String profileUrl, CompletionHandler handler) {
        User user = currentUser;
        if (user != null) ChatService.updateUser(user, nickname, profileUrl);
        if (handler != null) handler.onCompleted(user == null ? new SendBirdException("Not connected.", 800101) : null);
    }

    public interface CompletionHandler {
        void onCompleted(SendBirdException e);
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        synchronized (channelHandlers) {
            channelHandlers.put(identifier, handler);
        }
    }

    public static void removeChannelHandler(String identifier) {
        synchronized (channelHandlers) {
            channelHandlers.remove(identifier);
        }
    }

    /** The handlers to tell of an event in channel, when the current user is one of its members. */
    static List<ChannelHandler> handlersFor(GroupChannel channel) {
        User user = currentUser;
        synchronized (channelHandlers) {
            if (user == null || !channel.hasMember(user.getUserId())) return new ArrayList<>();
            return new ArrayList<>(channelHandlers.values());
        }
    }

    static User requireUser() throws SendBirdException {
        User user = currentUser;
        if (user == null) throw new SendBirdException("Connection must be made before this call.", 800101);
        return user;
    }
}
