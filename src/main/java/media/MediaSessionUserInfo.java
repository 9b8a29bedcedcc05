/*
 * Identifies a media session client by package name, pid and uid. equals always compares the
 * package and uid, and compares the pid only when both sides have a non-negative pid. hashCode
 * hashes only the package and uid, so it stays consistent with equals.
 */
package media;

import android.text.TextUtils;

class MediaSessionUserInfo implements MediaUserInfoKey {
    private String packageName;
    private int pid;
    private int uid;

    MediaSessionUserInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof MediaSessionUserInfo)) {
            return false;
        } else {
            // For example, ("a", -1, 10) equals ("a", 42, 10), but ("a", 5, 10) does not equal
            // ("a", 42, 10).
            MediaSessionUserInfo otherInfo = (MediaSessionUserInfo)obj;
            // The pids are compared only when both are non-negative.
            return this.pid >= 0 && otherInfo.pid >= 0?TextUtils.equals(this.packageName, otherInfo.packageName) && this.pid == otherInfo.pid && this.uid == otherInfo.uid:TextUtils.equals(this.packageName, otherInfo.packageName) && this.uid == otherInfo.uid;
        }
    }

    /**
     * pid is left out of the hash because equals may ignore it.
     */
    public int hashCode() {
        return androidx.core.util.b_2.b(new Object[]{this.packageName, Integer.valueOf(this.uid)});
    }
}
