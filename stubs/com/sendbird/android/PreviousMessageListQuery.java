// Replacement for the Sendbird SDK's query of a channel's history (see SendBird.java): each load goes further back.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {
    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final BaseChannel channel;
    /** Only messages older than this are loaded next. */
    private long before = Long.MAX_VALUE;

    PreviousMessageListQuery(BaseChannel channel) {
        this.channel = channel;
    }

    /** Up to limit messages before the ones loaded so far; newest first when reverse, else oldest first. */
    public void load(int limit, boolean reverse, MessageListQueryResult handler) {
        List<BaseMessage> page = new ArrayList<>();
        SendBirdException error = null;
        try {
            channel.writer();
            synchronized (ChatService.LOCK) {
                for (int i = channel.messages.size() - 1; i >= 0 && page.size() < limit; i--) {
                    BaseMessage message = channel.messages.get(i);
                    if (message.createdAt < before) page.add(message);
                }
            }
            if (!page.isEmpty()) before = page.get(page.size() - 1).createdAt;
            if (!reverse) Collections.reverse(page);
        } catch (SendBirdException e) {
            error = e;
        }
        handler.onResult(page, error);
    }
}
