// Replacement for the Sendbird SDK's query of the current user's group channels (see SendBird.java), page by page.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelListQuery {
    public enum Order { LATEST_LAST_MESSAGE }

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    private boolean includeEmpty;
    private Order order = Order.LATEST_LAST_MESSAGE;
    private int limit = 20;
    private int offset;

    GroupChannelListQuery() {
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    /**
     * The order is stored but never read: next always sorts by latest message.
     */
    public void setOrder(Order order) {
        this.order = order;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /** The next page: channels by their last message, newest first; empty channels by their creation, newest first. */
    public void next(GroupChannelListQueryResultHandler handler) {
        List<GroupChannel> page = new ArrayList<>();
        SendBirdException error = null;
        try {
            List<GroupChannel> all = ChatService.channelsOf(SendBird.requireUser().getUserId());
            if (!includeEmpty) all.removeIf(channel -> channel.getLastMessage() == null);
            all.sort((a, b) -> Long.compare(latest(b), latest(a)));
            page = new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
            offset += page.size();
        } catch (SendBirdException e) {
            error = e;
        }
        handler.onResult(page, error);
    }

    private static long latest(GroupChannel channel) {
        BaseMessage last = channel.getLastMessage();
        return last != null ? last.createdAt : channel.createdAt;
    }
}
