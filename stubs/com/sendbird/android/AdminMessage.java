// Replacement for the Sendbird SDK's admin message (see SendBird.java): sent by the service, no sender; custom type and data say what it is.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    AdminMessage(String channelUrl, String message, String customType, String data) {
        super(channelUrl, null, message, customType, data);
    }
}
