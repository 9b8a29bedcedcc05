/*
 * Abstract Sendbird session callback base. Subclasses must handle token requests and errors;
 * connect, disconnect and reconnect default to doing nothing.
 */
package app.soltatia.sendbird;

import com.sendbird.android.handlers.SessionTokenRequester;
import com.sendbird.android.User;

public abstract class SessionHandlerAdapter {
    public abstract void onSessionTokenRequired(SessionTokenRequester sessionTokenRequester);

    public void onConnected(User token) {
    }

    public void onDisconnected() {
    }

    public void onReconnected() {
    }

    public abstract void onError();
}
