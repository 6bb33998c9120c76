package fcm

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for Firebase Cloud Messaging's token service, which can't be had here (there is no
 * Firebase project and no Play services): the served Firebase Messaging SDK takes its tokens from
 * an instance id provider when one is registered, and this one issues them on the device. A token
 * is made once and kept (the "fcmStandIn" preferences) until it is deleted; the next one is new,
 * and the SDK hears of it as of any new token (NEW_TOKEN to the app's messaging service).
 */
class FcmStandIn(context: Context) : FirebaseInstanceIdInternal {
    private val preferences = context.getSharedPreferences("fcmStandIn", Context.MODE_PRIVATE)
    private val listeners = CopyOnWriteArrayList<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = preferences.getString("id", null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString("id", it).commit() }

    @Synchronized
    override fun getToken(): String {
        preferences.getString("token", null)?.let { return it }
        val token = "fcm-" + UUID.randomUUID()
        preferences.edit().putString("token", token).commit()
        listeners.forEach { it.onNewToken(token) }
        return token
    }

    override fun getTokenTask(): Task<String> = Tasks.forResult(token)

    @Synchronized
    override fun deleteToken(senderId: String, scope: String) {
        preferences.edit().remove("token").commit()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners += listener
    }
}

/** Registers [FcmStandIn] with Firebase's components (the manifest's ComponentDiscoveryService). */
class FcmStandInRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { FcmStandIn(it.get(Context::class.java)) }
            .build(),
    )
}
