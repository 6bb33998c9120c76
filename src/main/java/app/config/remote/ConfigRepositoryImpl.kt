/*
 * Copies remote config values into a local settings store and answers config reads from that
 * store. updateLocalConfig first asks the remote source to fetch. It then writes each remote value
 * into ConfigLocalDataSource: rate-us and theme JSON are decoded into separate fields, while intro
 * carousel and cancellation flow JSON are kept as raw strings. Split and experiment strings become
 * SettingsPair entries passed to the NetworkMonitor. The getters read only the local store, so
 * they show what the last update wrote; raw JSON is decoded when read, and a parse failure is
 * logged and gives null.
 */
package app.config.remote

import app.data.model.IntroCarouselModel
import app.data.model.RateUsJsonModel
import app.data.model.ThemeCycleJsonModel
import app.data.model.ThemeType
import app.log.Logger
import split.SettingsPair
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import settings.ConfigLocalDataSource
import app.split.NetworkMonitor
import app.update.UpdateSource

class ConfigRepositoryImpl(
    private val remoteConfig: RemoteConfigSource,
    val configLocalDataSource: ConfigLocalDataSource,
    private val splitRepository: NetworkMonitor,
) : UpdateSource, ConfigProvider {

    /**
     * Unknown keys in remote JSON are skipped rather than failing the decode, so added fields
     * don't break older models.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
    }

    override suspend fun updateLocalConfig() {
        // The Boolean result is not checked, so the writes below run even when the fetch fails,
        // using whatever values the remote source holds at that point.
        fetchRemoteConfig()

        with(configLocalDataSource) {
            putPromoEnabledStatus(remoteConfig.getPromoAccessFeature())
            putProductGroupId(remoteConfig.getProductGroupId())
            putConsultationProductGroupId(remoteConfig.getConsultationProductGroupId())
            putFacebookLoginEnabledStatus(remoteConfig.getFacebookLoginEnabledStatus())
            putMinimumSupportedVersion(remoteConfig.getMinimumSupportedVersion())
            putSoftPaywallEnabledStatus(remoteConfig.getSoftPaywallEnabledStatus())
            updateSplit()
            updateExperiments()
            updateRateUsConfig()
            putMealPlanProductGroupId(remoteConfig.getMealProductGroupId())
            putSpanishTextEnabledStatus(remoteConfig.getSpanishTextSplitEnabledStatus())
            updateTheme(remoteConfig.getThemeCycleConfig())
            updateIntroCarousel(remoteConfig.getIntroCarousel())
            updateCancellationFlow(remoteConfig.getCancellationFlow())
        }
    }

    /**
     * A JSON value of the config as the last fetch stored it under [key], read with [serializer];
     * null when nothing is stored or it doesn't decode.
     */
    fun <T> getConfigJsonFromCache(key: String, serializer: KSerializer<T>): T? {
        // Nothing stored under the key returns null before any decoding is tried.
        val jsonString = configLocalDataSource.settings.getStringOrNull(key) ?: return null
        return try {
            json.decodeFromString(serializer, jsonString)
        } catch (e: IllegalArgumentException) {
            Logger.error(e) { "Error occurred while parsing $key" }
            null
        }
    }

    override fun getConsultationProductGroupId(): Int? =
        configLocalDataSource.getConsultationProductGroupId()

    override fun fetchProductGroup(): Int? = configLocalDataSource.getProductGroupId()

    override fun fetchUpsellsProductGroup(): Int? = configLocalDataSource.getMealPlanProductGroupId()

    override fun getMinimumSupportedVersion(): Long = configLocalDataSource.getMinimumSupportedVersion()

    override fun getIntroCarouselConfigs(): List<IntroCarouselModel>? {
        val jsonString = configLocalDataSource.getIntroCarouselConfigs()
        return jsonString?.run {
            try {
                json.decodeFromString(ListSerializer(IntroCarouselModel.serializer()), this)
            } catch (e: IllegalArgumentException) {
                Logger.error(e) { "Error occurred: $this" }
                // A non-local return out of the inline run, so a bad stored string makes the whole
                // getter return null after logging.
                return null
            }
        }
    }

    /**
     * Only the exact string "light" maps to LIGHT; a null, empty or any other stored value falls
     * to DARK.
     */
    override fun getThemeType(): ThemeType =
        when (configLocalDataSource.getTheme()) {
            "light" -> ThemeType.LIGHT
            else -> ThemeType.DARK
        }

    private suspend fun fetchRemoteConfig(): Boolean {
        Logger.debug("Fetching firebase remote config.")
        // Any exception from the fetch is logged and turned into false, so updateLocalConfig never
        // fails because of it.
        return runCatching {
            remoteConfig.fetchRemoteConfig()
            true
        }.getOrElse {
            Logger.error("Failed to fetch firebase remote config: ", it)
            false
        }
    }

    // The split experiment value is expected as two parts joined by "_"
    private suspend fun updateSplit() {
        // A missing "_" or extra parts fail the require, and runCatching drops that failure with
        // no log and no split added.
        runCatching {
            val splitExp = remoteConfig.getTwoGroupSplitExperimentConfig()
            val split = splitExp.split("_")
            require(split.size == 2) { "Error occurred while parsing splitExp: $splitExp" }
            split
        }.onSuccess {
            // For example, "x_y" becomes SettingsPair("x", "y").
            splitRepository.addSplit(SettingsPair(it[0], it[1]))
        }
    }

    // The experiments value is a JSON array of remote config keys; each key's value is a "_"-joined pair
    private suspend fun updateExperiments() {
        runCatching {
            val jsonString = remoteConfig.getExperiments()
            // A value that is not bracketed, such as an empty string, returns early without
            // decoding or logging.
            return@runCatching if (jsonString.startsWith("[") && jsonString.endsWith("]")) {
                val experiments =
                    json.decodeFromString(ListSerializer(String.serializer()), jsonString)
                experiments.mapNotNull {
                    val config = remoteConfig.getExperiment(it)
                    // Keys whose remote value is blank are skipped.
                    config.ifBlank { null }
                }.mapNotNull {
                    // Only values with exactly one "_" are kept: "a_b" becomes two parts, while
                    // "a_b_c" gives three and is dropped.
                    it.split("_").takeIf { split -> split.size == 2 }
                }.map {
                    SettingsPair(it[0], it[1])
                }.forEach {
                    // Pairs are added one at a time, so if a later step throws, the pairs already
                    // added stay in place.
                    splitRepository.addSplit(it)
                }
            } else {
                return@runCatching
            }
        }.getOrElse {
            // Catches JSON decode errors as well as failures from the remote getters or addSplit,
            // and logs them.
            Logger.error(it) { "Error occurred while updating experiments" }
        }
    }

    private suspend fun updateRateUsConfig() {
        val jsonString = remoteConfig.getRateUsConfig()
        // If decoding fails, none of the rate-us fields are written and the earlier stored values
        // stay in place.
        val rateUsConfigModel = try {
            json.decodeFromString(RateUsJsonModel.serializer(), jsonString)
        } catch (e: IllegalArgumentException) {
            Logger.error(e) { "Error occurred while parsing rate us config" }
            null
        }
        Logger.debug("ConfigRepositoryImpl - Firebase rate us config model: $rateUsConfigModel")
        rateUsConfigModel?.run {
            with(configLocalDataSource) {
                putRateUsEnabledStatus(isEnabled)
                putRateUsType(rateUsType)
                putCustomRateUsQuizConfig(triggers.postOnboardingEnabled)
                putCustomRateUsWorkoutConfig(triggers.firstWorkoutEnabled)
                putCustomRateUsSecondLaunchConfig(triggers.secondSessionEnabled)
            }
        }
    }

    private fun updateTheme(themeCycleJsonModel: String) {
        val themeCycleModel = try {
            json.decodeFromString(ThemeCycleJsonModel.serializer(), themeCycleJsonModel)
        } catch (e: IllegalArgumentException) {
            Logger.error(e) { "Error occurred while parsing theme cycle config" }
            null
        }
        Logger.debug("ConfigRepositoryImpl - Firebase themeCycleModel: $themeCycleModel")
        // A theme config that fails to parse leaves both the stored theme and the cycle flag
        // unchanged.
        themeCycleModel?.run {
            configLocalDataSource.apply {
                putTheme(theme)
                putThemeCycleStatus(isCycleBased)
            }
        }
    }

    private fun updateIntroCarousel(jsonString: String) {
        // The string is stored without any check; getIntroCarouselConfigs validates it only when
        // it is read.
        configLocalDataSource.apply {
            putIntroCarousel(jsonString)
        }
    }

    private fun updateCancellationFlow(jsonString: String) {
        configLocalDataSource.apply {
            putCancellationFlow(jsonString)
        }
    }
}
