package buildinfo;

/**
 * The build's constants: its version code is the manifest's android:versionCode.
 */
public final class BuildInfo {
    public static final int VERSION_CODE = 1;

    private BuildInfo() {
    }

    public static int versionCode() {
        return VERSION_CODE;
    }
}
