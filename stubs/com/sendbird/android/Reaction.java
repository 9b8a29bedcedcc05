// Replacement for the Sendbird SDK's reaction (see SendBird.java): a key and the users who chose it.
package com.sendbird.android;

import java.util.List;

public class Reaction {
    private final String key;
    private final List<String> userIds;

    Reaction(String key, List<String> userIds) {
        this.key = key;
        this.userIds = userIds;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUserIds() {
        return userIds;
    }
}
