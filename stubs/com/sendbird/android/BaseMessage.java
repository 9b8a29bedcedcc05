// Replacement for the Sendbird SDK's message (see SendBird.java): text, sender, time, custom type and data, reactions.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMessage {
    final long messageId;
    final String channelUrl;
    final long createdAt;
    final Sender sender;
    final String message;
    final String customType;
    final String data;
    /** Reaction key to the ids of the users who chose it, in the order they came. */
    final Map<String, List<String>> reactionUsers = new LinkedHashMap<>();

    /**
     * The id comes from a process-wide counter and the time from the local clock, raised past the
     * last time given; in the SDK both are set by the server when it takes the message.
     */
    BaseMessage(String channelUrl, User sender, String message, String customType, String data) {
        this.messageId = ChatService.nextId();
        this.channelUrl = channelUrl;
        this.createdAt = ChatService.nextTime();
        this.sender = sender == null ? null : new Sender(sender);
        this.message = message == null ? "" : message;
        this.customType = customType == null ? "" : customType;
        this.data = data == null ? "" : data;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Sender getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }

    public List<Reaction> getReactions() {
        synchronized (ChatService.LOCK) {
            List<Reaction> reactions = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : reactionUsers.entrySet()) {
                reactions.add(new Reaction(entry.getKey(), new ArrayList<>(entry.getValue())));
            }
            return reactions;
        }
    }
}
