package app.version

/** The installed app's version, sent with each backend request ("name:code"). */
class AppVersion(val versionName: String, val versionCode: Long)
