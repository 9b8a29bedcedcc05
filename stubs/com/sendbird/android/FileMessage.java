// Replacement for the Sendbird SDK's file message (see SendBird.java): the file is kept as the URI it was sent with.
package com.sendbird.android;

public class FileMessage extends BaseMessage {
    final String url;
    final String name;

    FileMessage(String channelUrl, User sender, String url, String name) {
        super(channelUrl, sender, "", null, null);
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
