// Replacement for the Sendbird SDK's channel member (see SendBird.java).
package com.sendbird.android;

public class Member extends User {
    Member(User user) {
        super(user.userId, user.nickname, user.profileUrl);
    }
}
