/*
 * Loads the data the app needs before it leaves the startup screen. A minimum-delay timer starts
 * first, then the remote config is fetched and waited for, and only after that does the user-state
 * refresh start. When isChina is false, loadStartupData also waits for intro-carousel images that
 * are not yet stored locally. Otherwise it waits for the promo quiz check: that check reads
 * attribution data, keeps an allowed quiz id, and then prepares quiz resources. Failures are
 * logged or ignored so startup can still continue, but cancellation is always rethrown.
 */
package app.continuation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.config.remote.ConfigProvider
import app.config.remote.ConfigRepositoryImpl
import app.pelnozo.LazyHolder
import quiz.PlanType
import app.log.Logger
import app.store.AuthManager
import app.appsflyer.AppsFlyerConversionDataHandler
import app.appsflyer.AppsFlyerResult
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.ImageResult
import deeplink.DeepLinkResolver as AppDeepLinkManager
import app.promo2.PromoAccessSnapshot as IsQuizForbiddenForFreePromoAccessRegistrationUseCase
import app.promo2.PromoAccessHolder as SaveQuizIdForFreePromoAccessUseCase
import analytics3.GetInstallAppDateTimeUseCase
import analytics3.ErrorMapper as SaveInstallAppDateTimeUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import navigation.NavigationRouter
import planconfig.PlanConfigSyncUseCase as FetchPlanConfigUseCase
import productaccess.FetchProductAccessesUseCase
import norlafen.QuizIdResolver
import norlafen.QuizPrefsHolder
import app.config2.FetchRemoteConfigUseCase
import app.config2.GetMinimumSupportedVersionUseCase
import resources.QuizResourceLoader
import storage.CursorUtil
import app.plan.generate.PlanGenerateCall as FetchCurrentUserStateUseCase

class StartupViewModel(
    val navigationRouter: NavigationRouter,
    val authManager: AuthManager,
    val deepLinkManager: AppDeepLinkManager,
    val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    val fetchProductAccessesUseCase: FetchProductAccessesUseCase,
    val fetchCurrentUserStateUseCase: FetchCurrentUserStateUseCase,
    val getInstallAppDateTimeUseCase: GetInstallAppDateTimeUseCase,
    val saveInstallAppDateTimeUseCase: SaveInstallAppDateTimeUseCase,
    val getMinimumSupportedVersionUseCase: GetMinimumSupportedVersionUseCase,
    private val saveQuizIdForFreePromoAccessUseCase: SaveQuizIdForFreePromoAccessUseCase,
    private val isQuizForbiddenForFreePromoAccessRegistration: IsQuizForbiddenForFreePromoAccessRegistrationUseCase,
    val analytics: Analytics,
    private val appsFlyerConversionDataHandler: AppsFlyerConversionDataHandler,
    private val configProvider: ConfigProvider,
    val fetchPlanConfigUseCase: FetchPlanConfigUseCase
) : ViewModel() {

    /** The session store (the signed-in state's flow) that awaitSessionJob waits on: the AuthManager Koin builds. */
    val syncQueue: app.store.StoreRepository get() = authManager as app.store.StoreRepository

    /**
     * Both holders are created here rather than injected, so each ViewModel instance has its own
     * copy.
     */
    private val sylalioProvider = LazyHolder()
    private val quizPrefs = QuizPrefsHolder()

    private suspend fun fetchConfig() {
        fetchRemoteConfigUseCase()
    }

    private suspend fun refreshUserState() {
        fetchCurrentUserStateUseCase()
    }

    suspend fun checkQuizPromoAccess() {
        // Conversion data may never arrive, so wait for it at most 5 seconds
        val quizCheckResult = withTimeoutOrNull(5000L) {
            appsFlyerConversionDataHandler.getConversionDataCoroutine()
        }

        // A timeout gives null, which fails this check, so it is handled the same way as a failed
        // or missing attribution result.
        if (quizCheckResult is AppsFlyerResult.Success) {
            // A value of any type under quiz_id is turned into a string, and a missing key or null
            // data gives null.
            val quizId = quizCheckResult.data?.get("quiz_id")?.toString()

            if (quizId != null) {
                val isForbidden = isQuizForbiddenForFreePromoAccessRegistration(quizId)
                // Only ids that are not forbidden are written, both to the resolver and to the
                // promo holder.
                if (!isForbidden) {
                    val resolver = quizPrefs.quizIdProvider.value as QuizIdResolver
                    resolver.putString(quizId)
                    saveQuizIdForFreePromoAccessUseCase(quizId)
                }
            }
        }

        // This runs after any putString above, so the title is read only once a newly allowed id
        // has been stored.
        val title = (quizPrefs.quizIdProvider.value as QuizIdResolver).getQuizTitle()

        // Resource failures are only logged, so a broken resource set never aborts startup.
        // Rethrowing CancellationException lets scope cancellation still stop this coroutine.
        try {
            (sylalioProvider.lazyValue.value as QuizResourceLoader).prepareResources(PlanType.AURORA, title)
        } catch (c: CancellationException) {
            throw c
        } catch (t: Throwable) {
            Logger.errorLazy(t) { "Sylalio resources preparation failed" }
        }
    }

    suspend fun loadStartupData(isChina: Boolean, context: Context) {
        // 1. Запускаем Таймер Минимальной Задержки
        val gTimerJob = viewModelScope.async { splashDelayJob() }

        // 2. Загружаем конфиг и ждём его перед остальными задачами
        val configJob = viewModelScope.async { fetchConfig() }
        // join waits for the config without rethrowing its failure, so the user-state refresh
        // still starts after a failed fetch.
        configJob.join()
        val userStateJob = viewModelScope.async { refreshUserState() }

        if (!isChina) {
            try {
                // Ждем завершения всех задач подготовки
                val allPrepTasks = buildPendingRequests(context) + gTimerJob + userStateJob

                // awaitAll resumes with the first failure it sees and does not cancel the
                // remaining jobs, so on error this can return before the timer has finished.
                allPrepTasks.awaitAll()
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                // Ошибка не блокирует переход
            }
        } else {
            val quizPromoJob = viewModelScope.async { checkQuizPromoAccess() }
            try {
                // This path skips image prefetching and instead waits on the promo check, which
                // can take up to its 5-second conversion timeout.
                awaitAll(gTimerJob, userStateJob, quizPromoJob)
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                // Ошибка не блокирует переход
            }
        }
    }

    /**
     * Returns one Deferred for each carousel image that is not yet downloaded. If there is no
     * carousel config, it returns an empty list. For example, three images with one already stored
     * give two requests.
     */
    fun buildPendingRequests(context: Context): List<Deferred<ImageResult>> {
        val planIds = (configProvider as ConfigRepositoryImpl).getIntroCarouselConfigs()?.map { it.image }
            ?: return emptyList()

        return planIds.mapNotNull { id ->
            val isDownloaded =
                CursorUtil.isDownloaded(context, id)
            if (isDownloaded) {
                null
            } else {
                // The image value serves as both the load source and the disk cache key, so later
                // loads with the same value can hit the disk cache.
                val request = ImageRequest.Builder(context)
                    .data(id)
                    .diskCacheKey(id)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()
                // enqueue starts the load at once, and the Disposable's job is the Deferred that
                // loadStartupData awaits.
                Coil.imageLoader(context).enqueue(request)
            }
        }.map { it.job }
    }
}
