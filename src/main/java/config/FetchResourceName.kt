package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The name of the quiz resource bundle to download, from remote config; empty when none is set. */
fun fetchResourceName(): String = FirebaseRemoteConfig.getInstance().getString("ANDROID_QUIZ_RESOURCES")
