// Replacement for the Sendbird SDK's message sender (see SendBird.java): the user as it was when the message was sent.
package com.sendbird.android;

public class Sender extends User {
    Sender(User user) {
        super(user.userId, user.nickname, user.profileUrl);
    }
}
