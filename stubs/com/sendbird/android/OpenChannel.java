// Replacement for the Sendbird SDK's open channel (see SendBird.java): named by the UIKit bindings as a type only; the app opens none.
package com.sendbird.android;

public class OpenChannel extends BaseChannel {
    OpenChannel(String url, String name, long createdAt) {
        super(url, name, createdAt);
    }
}
