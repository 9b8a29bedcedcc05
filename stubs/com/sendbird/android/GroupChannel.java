// Replacement for the Sendbird SDK's group channel (see SendBird.java): members, read state per member, unread count, last message.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChannel extends BaseChannel {
    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    final List<String> memberIds = new ArrayList<>();
    /** Member id to the time of the last message they have read. */
    private final Map<String, Long> readAt = new HashMap<>();

    GroupChannel(String url, String name, long createdAt) {
        super(url, name, createdAt);
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    /** Gets the channel at url; the current user must be one of its members. */
    public static void getChannel(String url, GroupChannelGetHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        try {
            User user = SendBird.requireUser();
            channel = ChatService.channel(url);
            if (channel == null) throw new SendBirdException("Channel not found.", 400201);
            if (!channel.hasMember(user.getUserId())) {
                channel = null;
                throw new SendBirdException("Not a member of this channel.", 400108);
            }
        } catch (SendBirdException e) {
            error = e;
        }
        if (handler != null) handler.onResult(channel, error);
    }

    boolean hasMember(String userId) {
        synchronized (ChatService.LOCK) {
            return memberIds.contains(userId);
        }
    }

    public List<Member> getMembers() {
        synchronized (ChatService.LOCK) {
            List<Member> members = new ArrayList<>();
            for (String id : memberIds) members.add(new Member(ChatService.user(id)));
            return members;
        }
    }

    public BaseMessage getLastMessage() {
        synchronized (ChatService.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** Messages others sent after the current user last read the channel. */
    public int getUnreadMessageCount() {
        User user = SendBird.getCurrentUser();
        if (user == null) return 0;
        synchronized (ChatService.LOCK) {
            Long read = readAt.get(user.getUserId());
            int count = 0;
            for (BaseMessage message : messages) {
                boolean own = message.sender != null && message.sender.getUserId().equals(user.getUserId());
                if (!own && (read == null || message.createdAt > read)) count++;
            }
            return count;
        }
    }

    public void markAsRead() {
        User user = SendBird.getCurrentUser();
        if (user == null) return;
        synchronized (ChatService.LOCK) {
            BaseMessage last = getLastMessage();
            if (last != null) readAt.put(user.getUserId(), last.createdAt);
        }
    }

    @Override
    User writer() throws SendBirdException {
        User user = SendBird.requireUser();
        if (!hasMember(user.getUserId())) throw new SendBirdException("Not a member of this channel.", 400108);
        return user;
    }

    @Override
    void deliver(BaseMessage message) {
        synchronized (ChatService.LOCK) {
            messages.add(message);
            // Sending marks the channel read for the sender.
            if (message.sender != null) readAt.put(message.sender.getUserId(), message.createdAt);
        }
        // Every delivered message goes to all handlers while the current user is a member, also a
        // message that user sent; in the SDK a user's own sent message comes back through the send
        // call's handler, not through onMessageReceived.
        for (SendBird.ChannelHandler handler : SendBird.handlersFor(this)) handler.onMessageReceived(this, message);
        SendBirdPushHelper.pushToOfflineMembers(this, message);
    }

    @Override
    void notifyReaction(ReactionEvent event) {
        for (SendBird.ChannelHandler handler : SendBird.handlersFor(this)) handler.onReactionUpdated(this, event);
    }

    @Override
    void notifyDeleted(long messageId) {
        for (SendBird.ChannelHandler handler : SendBird.handlersFor(this)) handler.onMessageDeleted(this, messageId);
    }
}
