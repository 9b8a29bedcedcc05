/*
 * Keeps the MediaSessionUserInfo identity fields and also builds a matching platform
 * RemoteUserInfo from the same three values.
 */
package media;

import android.media.session.MediaSessionManager;

final class RemoteUserInfoImpl extends MediaSessionUserInfo {
    final MediaSessionManager.RemoteUserInfo remoteUserInfo;

    RemoteUserInfoImpl(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        remoteUserInfo = RemoteUserInfoFactory.createRemoteUserInfo(packageName, pid, uid);
    }
}
