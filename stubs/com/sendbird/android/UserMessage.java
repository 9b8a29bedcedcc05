// Replacement for the Sendbird SDK's text message (see SendBird.java).
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    UserMessage(String channelUrl, User sender, String message) {
        super(channelUrl, sender, message, null, null);
    }
}
