// Replacement for the Sendbird SDK's channel (see SendBird.java): its messages, sending, reactions and deleting.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChannel {
    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface SendFileMessageHandler {
        void onSent(FileMessage message, SendBirdException e);
    }

    public interface ReactionHandler {
        void onResult(ReactionEvent event, SendBirdException e);
    }

    public interface DeleteMessageHandler {
        void onResult(SendBirdException e);
    }

    final String url;
    volatile String name;
    final long createdAt;
    /** Oldest first. */
    final List<BaseMessage> messages = new ArrayList<>();

    BaseChannel(String url, String name, long createdAt) {
        this.url = url;
        this.name = name;
        this.createdAt = createdAt;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    /** The connected user, when the channel lets them write to it. */
    User writer() throws SendBirdException {
        return SendBird.requireUser();
    }

    /** Stores message, then tells the handlers of the channel. */
    void deliver(BaseMessage message) {
        synchronized (ChatService.LOCK) {
            messages.add(message);
        }
    }

    void notifyReaction(ReactionEvent event) {
    }

    void notifyDeleted(long messageId) {
    }

    public UserMessage sendUserMessage(String text, SendUserMessageHandler handler) {
        UserMessage message = null;
        SendBirdException error = null;
        try {
            message = new UserMessage(url, writer(), text);
            deliver(message);
        } catch (SendBirdException e) {
            error = e;
        }
        // The handler runs at once on the calling thread with the message or the error, unlike the
        // Sendbird SDK, which calls it later on the main thread.
        if (handler != null) handler.onSent(message, error);
        return message;
    }

    public FileMessage sendFileMessage(FileMessageParams params, SendFileMessageHandler handler) {
        FileMessage message = null;
        SendBirdException error = null;
        try {
            User sender = writer();
            if (params.fileUrl == null || params.fileUrl.isEmpty()) throw new SendBirdException("A file is required.", 800110);
            String name = params.fileUrl.substring(params.fileUrl.lastIndexOf('/') + 1);
            message = new FileMessage(url, sender, params.fileUrl, name);
            deliver(message);
        } catch (SendBirdException e) {
            error = e;
        }
        if (handler != null) handler.onSent(message, error);
        return message;
    }

    public void addReaction(BaseMessage message, String key, ReactionHandler handler) {
        react(message, key, ReactionEvent.ReactionEventAction.ADD, handler);
    }

    public void deleteReaction(BaseMessage message, String key, ReactionHandler handler) {
        react(message, key, ReactionEvent.ReactionEventAction.DELETE, handler);
    }

    private void react(BaseMessage message, String key, ReactionEvent.ReactionEventAction action, ReactionHandler handler) {
        ReactionEvent event = null;
        SendBirdException error = null;
        try {
            String userId = writer().getUserId();
            synchronized (ChatService.LOCK) {
                BaseMessage stored = stored(message);
                List<String> users = stored.reactionUsers.get(key);
                if (action == ReactionEvent.ReactionEventAction.ADD) {
                    if (users == null) stored.reactionUsers.put(key, users = new ArrayList<>());
                    if (!users.contains(userId)) users.add(userId);
                } else if (users != null) {
                    users.remove(userId);
                    if (users.isEmpty()) stored.reactionUsers.remove(key);
                }
            }
            event = new ReactionEvent(message.messageId, key, userId, action);
            notifyReaction(event);
        } catch (SendBirdException e) {
            error = e;
        }
        // As with sending, the handler is called synchronously here.
        if (handler != null) handler.onResult(event, error);
    }

    /** Deletes a message the current user sent. */
    public void deleteMessage(BaseMessage message, DeleteMessageHandler handler) {
        SendBirdException error = null;
        try {
            String userId = writer().getUserId();
            synchronized (ChatService.LOCK) {
                BaseMessage stored = stored(message);
                // Only the sender may delete here, unlike Sendbird, which also lets channel
                // operators delete other users' messages.
                if (stored.sender == null || !stored.sender.getUserId().equals(userId)) {
                    throw new SendBirdException("Only the sender can delete a message.", 400108);
                }
                messages.remove(stored);
            }
            notifyDeleted(message.messageId);
        } catch (SendBirdException e) {
            error = e;
        }
        if (handler != null) handler.onResult(error);
    }

    private BaseMessage stored(BaseMessage message) throws SendBirdException {
        for (BaseMessage m : messages) {
            if (m.messageId == message.messageId) return m;
        }
        throw new SendBirdException("Message not found.", 400201);
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }
}
