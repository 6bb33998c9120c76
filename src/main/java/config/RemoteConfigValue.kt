package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * One remote config parameter as app.remoteconfig.RemoteConfigSource.getParameter hands it out:
 * the Firebase value, which its reader takes in the type it needs (value.asString()).
 */
class RemoteConfigValue(val value: FirebaseRemoteConfigValue)
