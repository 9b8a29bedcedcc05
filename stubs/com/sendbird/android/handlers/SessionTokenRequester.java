// Replacement for the Sendbird SDK's session token requester (see ../SendBird.java): hands a new session token back.
package com.sendbird.android.handlers;

public interface SessionTokenRequester {
    void onSuccess(String token);

    void onFail();
}
