// Replacement for the Sendbird SDK's user (see SendBird.java): id, nickname, profile image.
package com.sendbird.android;

public class User {
    final String userId;
    volatile String nickname;
    volatile String profileUrl;

    User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
