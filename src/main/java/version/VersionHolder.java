/*
 * Reports the build's version code through one shared instance, reading it again on each call.
 */
package version;

import buildinfo.BuildInfo;

public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();

    public final int getVersion() {
        return BuildInfo.versionCode();
    }
}
