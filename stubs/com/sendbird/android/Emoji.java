// Replacement for the Sendbird SDK's emoji (see SendBird.java): a reaction key the UIKit emoji views show.
package com.sendbird.android;

public class Emoji {
    private final String key;

    public Emoji(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
