/*
 * Applies one of several setup blocks, chosen by type, to a builder that arrives untyped and is
 * cast to the class that block expects, so a mismatched type and argument fails with
 * ClassCastException. Blocks nest by creating further instances with the same context: type 2
 * hands its parts to types 3 and 4 and to one other callback, type 3 passes on a type 7 instance,
 * type 4 wires types 5 and 6 into the pieces it builds, and every unlisted type, 7 included,
 * stores the context in a map.
 */
package app.billing2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.callbacks.SwitchCallback
import app.sylalio.android.R
import legal.LegalLinkType
import utils.InboxEvent

/**
 * Configuration blocks for links, remote config settings and the image loader;
 * [type] selects which block is applied to the received builder.
 */
class ConfigInitializer(
    val appContext: Context,
    val type: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?) {
        when (type) {
            0 -> {
                config as LegalLinkType
                // Dispatches on the enum's ordinal rather than on its constants, so the order of
                // LegalLinkType's entries decides which link opens: ordinal 0 opens terms, 1 the
                // privacy policy and 2 the subscription policy, and any later entry throws
                // NoWhenBranchMatchedException.
                when (config.ordinal) {
                    0 -> {
                        InboxEvent.openUrl(
                            appContext,
                            InboxEvent.getString(appContext, R.string.therms_and_conditions_link),
                        )
                    }

                    1 -> {
                        InboxEvent.openUrl(
                            appContext,
                            InboxEvent.getString(appContext, R.string.privacy_policy_link),
                        )
                    }

                    2 -> {
                        InboxEvent.openUrl(
                            appContext,
                            InboxEvent.getString(appContext, R.string.subscription_policy_link),
                        )
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            1 -> {
                config as f90.g_2
                // Fixed at 3600 seconds and applied before the timeout resource is read, so if the
                // check below fails, this value has already been set.
                val cacheExpirationSeconds = 3600L
                config.a(cacheExpirationSeconds)
                val fetchTimeoutInSeconds: Long =
                    appContext.resources.getInteger(R.integer.minimum_fetch_timeout_seconds).toLong()
                // A negative resource value throws IllegalArgumentException with the value in the
                // message, and the timeout is then never stored.
                require(fetchTimeoutInSeconds >= 0) {
                    String.format(
                        "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                        fetchTimeoutInSeconds,
                    )
                }
                config.a = fetchTimeoutInSeconds
            }

            2 -> {
                config as da0.h_2

                // The three steps run in this order, and each receives a different sub-object of
                // the same builder.
                ConfigInitializer(appContext, 3).invoke(config.d)

                SwitchCallback(20).invoke(config.c)

                ConfigInitializer(appContext, 4).invoke(config.b)
            }

            3 -> {
                config as oa0.b_2
                // Passes the application context rather than appContext itself, so the nested type
                // 7 block, which lands in the fallback branch, puts the application-wide context
                // into the map.
                val applicationContext = appContext.applicationContext
                config.b(ConfigInitializer(applicationContext, 7))
            }

            4 -> {
                config as ma0.m_2
                // The three interceptors are appended in the order of the blocks below, and only
                // the first uses a ConfigInitializer (type 5) as its block.
                val interceptors = config.b

                val bitmapBlock = ConfigInitializer(appContext, 5)
                val bitmapValueHashProvider = SwitchCallback(27)
                val bitmapValueSizeProvider = SwitchCallback(28)
                val bitmapInterceptor = n20.i_2.o1(
                    ma0.q_2(bitmapValueHashProvider, bitmapValueSizeProvider, bitmapBlock, 0),
                    SwitchCallback(29),
                    ma0.r_2(0),
                )
                interceptors.add(bitmapInterceptor)

                val secondBlock = SwitchCallback(21)
                val secondValueHashProvider = SwitchCallback(25)
                val secondValueSizeProvider = SwitchCallback(26)
                val secondInterceptor = n20.i_2.o1(
                    ma0.q_2(secondValueHashProvider, secondValueSizeProvider, secondBlock, 2),
                    ma0.r_2(3),
                    ma0.r_2(4),
                )
                interceptors.add(secondInterceptor)

                val thirdBlock = SwitchCallback(22)
                val thirdValueHashProvider = SwitchCallback(23)
                val thirdValueSizeProvider = SwitchCallback(24)
                val thirdInterceptor = n20.i_2.o1(
                    ma0.q_2(thirdValueHashProvider, thirdValueSizeProvider, thirdBlock, 1),
                    ma0.r_2(1),
                    ma0.r_2(2),
                )
                interceptors.add(thirdInterceptor)

                val diskCacheBlock = ConfigInitializer(appContext, 6)
                val fileSystem = ze0.p_2.a
                // When no file system is available, the disk cache setting is left as it was, and
                // the type 6 block is built but never used.
                if (fileSystem != null) {
                    config.c = vv.b_2(10, fileSystem, diskCacheBlock)
                }
            }

            5 -> {
                config as ga0.c_2
                // Reads the memory class from ActivityManager in megabytes, taking the large-heap
                // value when the manifest requests a large heap; a null manager or any thrown
                // exception falls back to 256.
                val n = runCatching {
                    val activityManager = r3.b_2.b(appContext, ActivityManager::class.java)
                    if (activityManager == null) return@runCatching null
                    val isLargeHeap = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    return@runCatching if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
                }.getOrNull() ?: 256
                val threadRuntimeInfo = 1024.0
                val scale = 0.25
                // Takes a quarter of the memory class and converts it to bytes; with the fallback
                // of 256 this is 0.25 × 256 × 1024 × 1024 = 67,108,864. A product beyond Int range
                // is clamped by toInt, so the check below can only fail for a negative class.
                val cacheSize = (scale * n * threadRuntimeInfo * threadRuntimeInfo).toInt()
                require(cacheSize >= 0) { "size must be >= 0." }
                config.c = cacheSize
            }

            6 -> {
                config as fa0.c_2
                val cacheDirectory = appContext.cacheDir
                // The cache is kept in an image_cache folder under the app's cache directory.
                val diskCacheDirectory = io.sentry.hints.i_2.y(ed0.n_2.h(cacheDirectory, "image_cache"))
                val imageCacheMinFreeSpacePercent = 0
                val imageCacheMinFreeSpaceMb = 512
                config.b = diskCacheDirectory
                config.c = imageCacheMinFreeSpacePercent.toDouble()
                // 512 × 1024 × 1024 = 536,870,912 bytes is computed in Int before widening and
                // fits below Int.MAX_VALUE, but a megabyte count of 2048 or more would overflow
                // before toLong.
                config.d = (imageCacheMinFreeSpaceMb * 1024 * 1024).toLong()
            }

            else -> {
                // Reached by type 7 from the type 3 block and by any other unlisted type, and an
                // existing entry under the key is replaced.
                config as MutableMap<String, Any?>
                config.put("KEY_ANDROID_CONTEXT", appContext)
            }
        }
    }
}
