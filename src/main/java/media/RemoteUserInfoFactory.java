/*
 * Static helper that calls the platform MediaSessionManager.RemoteUserInfo constructor with the
 * given package name, pid and uid.
 */
package media;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
