package app.android

internal object AndroidSdkVersion {
    // Read through reflection so this also works where android.os.Build is missing
    val sdkInt: Int? = runCatching {
        // Nested class name uses the binary form with a dollar sign, as Class.forName requires.
        val buildVersionClass = Class.forName("android.os.Build\$VERSION")
        // A missing class or field yields null; values of zero or less are treated as unknown too.
        buildVersionClass.getField("SDK_INT").get(null) as? Int
    }.getOrNull()?.takeIf { it > 0 }
}
