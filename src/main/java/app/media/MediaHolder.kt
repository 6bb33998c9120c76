/*
 * Wraps one untyped payload whose runtime type depends on which constructor built it, and each
 * method casts that payload to the kind it needs. A Bundle payload backs the metadata puts and the
 * conversion to MediaMetadataCompat. A HashMap keyed by GetLaunchCountForReviewUseCase backs the
 * event methods, which lock the holder and create ComposeEffects on demand. A d_2 payload backs
 * child path building and the download URL lookup. Callers must only use methods that match the
 * holder's construction.
 */
package app.media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import app.awaiting.CoroutineAwait
import app.checks.ContentSlot
import app.config.ConfigModuleKeys
import app.crash.CrashShield
import app.crypto.KeyAccess
import app.download.DownloadUrlTask
import app.events.ComposeEffects
import app.events.DismissAction
import app.events.GetLaunchCountForReviewUseCase
import app.events.GetRateUsPopupTypeUseCase
import app.events.IsRateUsEnabledUseCase
import app.keys.KeyBytes
import app.paths.AnswerResolver
import app.recording.RecordingCallback
import app.recording.RecordingSession
import app.sdk.AppIdProvider
import app.support.BundleCompat
import app.support.ComposeHelpers
import app.tasks.ChartModuleKeys
import app.tasks.IsCustomRateUsQuizEnabled
import app.tasks.TaskCallback
import app.tasks.TaskUtils
import app.text.CoachLayout
import com.google.firebase.storage.d_2

open class MediaHolder : RecordingCallback, TaskCallback {
    /**
     * Runtime type is set by the constructor used, and every method casts it, so a method meant
     * for another payload kind throws ClassCastException.
     */
    @JvmField
    var mWrapped: Any? = null

    constructor(wrapped: Any?) {
        this.mWrapped = wrapped
    }

    constructor(android: d_2) {
        this.mWrapped = android
    }

    constructor(compat: MediaMetadataCompat) {
        val bundle = Bundle(compat.d)
        this.mWrapped = bundle
        ComposeHelpers.prepareBundle(bundle)
    }

    /**
     * Kind 7 selects the HashMap payload for the event methods, and any other value, such as 0,
     * gives an empty Bundle for the put methods.
     */
    constructor(kind: Int) {
        if (kind != 7) {
            this.mWrapped = Bundle()
            return
        }
        this.mWrapped = HashMap<Any?, Any?>()
    }

    /**
     * Leaves mWrapped null, so it must be assigned before any method runs, since each cast to a
     * non-null type fails on null.
     */
    constructor()

    /**
     * Needs a RecordingSession payload and forwards the bitmap together with the constant 3.
     */
    final override fun onBitmapReady(bitmap: Bitmap) {
        val session = mWrapped as RecordingSession
        session.handleBitmap(bitmap, 3)
    }

    @Synchronized
    fun dispatchEvents(eventsHolder: DismissAction) {
        var entries: Set<Map.Entry<GetLaunchCountForReviewUseCase, List<GetRateUsPopupTypeUseCase>>>? = null
        // Events are read only when CrashShield does not flag the holder, and a thrown error is
        // passed to CrashShield.handle.
        if (!CrashShield.isCrashing(eventsHolder)) {
            try {
                entries = eventsHolder.events.entries
            } catch (e: Throwable) {
                CrashShield.handle(eventsHolder, e)
            }
        }
        for (entry in entries!!) {
            // getOrCreate yields null when no config identifiers exist, so that key's events are
            // skipped.
            val effects = getOrCreate(entry.key) ?: continue
            for (event in entry.value) {
                effects.add(event)
            }
        }
    }

    fun toMediaMetadata(): MediaMetadataCompat {
        return MediaMetadataCompat(mWrapped as Bundle)
    }

    fun child(path: String): MediaHolder {
        val reference = mWrapped as d_2
        // An empty or null path is rejected before normalization.
        ContentSlot.check("childName cannot be null or empty", !TextUtils.isEmpty(path))
        val normalized = AnswerResolver.normalizePath(path)
        val builder = reference.d.buildUpon()
        val encoded: String
        if (TextUtils.isEmpty(normalized)) {
            encoded = ""
        } else {
            val raw = Uri.encode(normalized)
            ContentSlot.notNull(raw)
            // Restores slashes so they still separate segments: if normalizePath returns "a b/c",
            // Uri.encode gives "a%20b%2Fc", which becomes "a%20b/c".
            encoded = raw.replace("%2F", "/")
        }
        val uri = builder.appendEncodedPath(encoded).build()
        // The child keeps the parent's e value and only extends its URI path.
        return MediaHolder(d_2(uri, reference.e))
    }

    final override fun then(task: IsCustomRateUsQuizEnabled): Any? {
        val arrayList = ArrayList<Any?>()
        // Copies the Collection payload into a new list and returns it as an already completed
        // task.
        arrayList.addAll(mWrapped as Collection<Any?>)
        return TaskUtils.completed(arrayList)
    }

    @Synchronized
    fun getOrCreate(gCMToken: GetLaunchCountForReviewUseCase): ComposeEffects? {
        // Stores a new entry only when it could be built, and if identifiers are missing it
        // returns null without caching anything.
        var effects = (mWrapped as HashMap<*, *>)[gCMToken] as ComposeEffects?
        if (effects == null) {
            val context = AppIdProvider.context()
            val identifiers = ConfigModuleKeys.fromContext(context)
            if (identifiers != null) {
                effects = ComposeEffects(identifiers, IsRateUsEnabledUseCase.shared.idFor(context))
            }
        }
        if (effects == null) {
            return null
        }
        (mWrapped as HashMap<Any?, Any?>)[gCMToken] = effects
        return effects
    }

    @Synchronized
    fun getTokenFor(accessTokenAppIdPair: GetLaunchCountForReviewUseCase): ComposeEffects? {
        // Lookup only, so unlike getOrCreate it never creates an entry.
        return (mWrapped as HashMap<*, *>)[accessTokenAppIdPair] as ComposeEffects?
    }

    suspend fun getDownloadUrl2(): String {
        val reference = mWrapped as d_2
        val source = ChartModuleKeys()
        // The download runs on BundleCompat.executor, and this call suspends until source's task
        // completes with a Uri.
        BundleCompat.executor.execute(DownloadUrlTask(reference, source))
        val task = source.task
        val uri = CoroutineAwait.await(task) as Uri
        return uri.toString()
    }

    // Sums the pending events of every stored entry.
    @Synchronized
    fun getEventCount(): Int {
        var total = 0
        for (value in (mWrapped as HashMap<*, *>).values) {
            val effects = value as ComposeEffects
            // Each entry is locked on its own while its size is read, and flagged or throwing
            // entries count 0, so sizes 2, 3 and a flagged 4 total 5.
            val size = synchronized(effects) {
                if (!CrashShield.isCrashing(effects)) {
                    try {
                        effects.pendingEvents.size
                    } catch (e: Throwable) {
                        CrashShield.handle(effects, e)
                        0
                    }
                } else {
                    0
                }
            }
            total += size
        }
        return total
    }

    @Synchronized
    fun keys(): Set<*> {
        // Returns the map's live key view, which reflects later puts.
        return (mWrapped as HashMap<*, *>).keys
    }

    fun getSize(): Int {
        // Needs a KeyBytes payload.
        return (mWrapped as KeyBytes).data.size
    }

    fun putString(key: String, value: String?) {
        val keyTypes = MediaMetadataCompat.v
        // A key is rejected only when MediaMetadataCompat.v lists it with a type code other than
        // 1, and keys absent from that table are accepted.
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 1) {
            throw IllegalArgumentException(CoachLayout.concat("The ", key, " key cannot be used to put a String"))
        }
        (mWrapped as Bundle).putCharSequence(key, value)
    }

    fun putBitmap(key: String, bitmap: Bitmap?) {
        val keyTypes = MediaMetadataCompat.v
        // Same check as putString, but here the listed type code must be 2.
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 2) {
            throw IllegalArgumentException(CoachLayout.concat("The ", key, " key cannot be used to put a Bitmap"))
        }
        (mWrapped as Bundle).putParcelable(key, bitmap)
    }

    companion object {
        @JvmStatic
        fun fromKeyBytes(bytes: ByteArray, access: KeyAccess?): MediaHolder {
            // access is only checked for null, and without it NullPointerException is thrown.
            if (access != null) {
                return MediaHolder(KeyBytes.copyFrom(bytes))
            }
            throw NullPointerException("SecretKeyAccess required")
        }
    }
}
