/*
 * Static factory that builds the Android MediaSessionManager.RemoteUserInfo from a package name,
 * pid and uid.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class MediaSessionHelper {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName,
            int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
