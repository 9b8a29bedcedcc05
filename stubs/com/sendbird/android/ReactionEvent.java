// Replacement for the Sendbird SDK's reaction event (see SendBird.java): a reaction added to or deleted from a message.
package com.sendbird.android;

public class ReactionEvent {
    public enum ReactionEventAction { ADD, DELETE }

    private final long messageId;
    private final String key;
    private final String userId;
    private final ReactionEventAction operation;

    ReactionEvent(long messageId, String key, String userId, ReactionEventAction operation) {
        this.messageId = messageId;
        this.key = key;
        this.userId = userId;
        this.operation = operation;
    }
}
