/*
 * Fills a Koin Module with one group of definitions, chosen by an integer id, so one callable
 * class can serve as the declaration body for many modules. ModuleLoader is a (Module) -> Unit, so
 * invoke receives the module being built. Each when branch may first include another module, then
 * registers single or factory definitions. Their construction lambdas come from numbered objects
 * such as FeatureDefinitions(n) and are cast to typed Koin definitions by asDefinition. Most
 * registrations also bind an interface, so callers resolve the interface and receive the Impl
 * class.
 */
package app.di

import app.analytics.api.EventTracker
import app.analytics.api.ScreenTracker
import app.analytics.api.UserPropertiesTracker
import app.analytics.data.AnalyticsRepositoryImpl
import app.analytics.domain.AnalyticsRepository
import app.analytics.tracker.AnalyticsEventMapper
import app.analytics.tracker.EventTrackerImpl
import app.analytics.tracker.ScreenTrackerImpl
import app.analytics.tracker.UserPropertiesTrackerImpl
import app.appconfig.data.AppConfigRepositoryImpl
import app.appconfig.domain.AppConfigRepository
import app.archive.data.ArchiveRepositoryImpl
import app.archive.domain.ArchiveRepository
import app.chat.api.ChatMessageMapper
import app.chat.data.ChatRepositoryImpl
import app.chat.domain.ChatRepository
import app.chat.interactor.GetMessagesUseCaseImpl
import app.chat.mapper.ChatMessageMapperImpl
import app.chat.send.SendMessageUseCaseImpl
import app.chat.session.ChatSessionManager
import app.chat.session.ChatSessionManagerImpl
import app.chat.usecase.GetMessagesUseCase
import app.chat.usecase.SendMessageUseCase
import app.community.api.ChallengeRepository
import app.community.challenge.ChallengeRepositoryImpl
import app.community.data.CommunityRepositoryImpl
import app.community.domain.CommunityRepository
import app.community.feed.CommunityFeedLoader
import app.community.feed.CommunityFeedLoaderImpl
import app.community.storage.ChallengeLocalDataSource
import app.community.storage.CommunityLocalDataSource
import app.community.storage.EventLocalDataSource
import app.feed.api.FeedItemMapper
import app.feed.data.FeedRepository
import app.feed.data.FeedRepositoryImpl
import app.feed.mapper.FeedItemMapperImpl
import app.feed.usecase.GetFeedUseCase
import app.feed.usecase.GetFeedUseCaseImpl
import app.belrebex.api.BelreBexMapper
import app.belrebex.data.BelreBexRepositoryImpl
import app.belrebex.domain.BelreBexRepository
import app.plan.PlanGenerator
import app.belrebex.generate.PlanGeneratorImpl
import app.belrebex.mapper.BelreBexMapperImpl
import app.belrebex.usecase.GetBelreBexUseCase
import app.belrebex.usecase.GetBelreBexUseCaseImpl
import app.belrebex.usecase.UpdateBelreBexUseCase
import app.belrebex.usecase.UpdateBelreBexUseCaseImpl
import app.history.api.WorkoutHistoryMapper
import app.history.WorkoutHistoryRepositoryImpl
import app.history.domain.WorkoutHistoryRepository
import app.history.mapper.WorkoutHistoryMapperImpl
import app.history.usecase.GetWorkoutHistoryUseCase
import app.history.usecase.GetWorkoutHistoryUseCaseImpl
import app.insight.InsightMapper
import app.insight.InsightRepository
import app.intercom.account.IntercomAccountManager
import app.intercom.IntercomUserProvider
import app.intercom.chat.IntercomChatProviderImpl
import app.intercom.client.IntercomClient
import app.intercom.client.IntercomClientImpl
import app.intercom.data.IntercomRepositoryImpl
import app.intercom.domain.IntercomRepository
import app.intercom.login.IntercomLoginUseCase
import app.intercom.login.IntercomLogoutUseCase
import app.intercom.login.IntercomUpdateUserUseCase
import app.intercom.IntercomChatProvider
import app.intercom.IntercomTicketProvider
import app.intercom.ticket.IntercomTicketProviderImpl
import app.intercom.usecase.OpenChatUseCase
import app.intercom.usecase.OpenChatUseCaseImpl
import app.intercom.user.IntercomUserProviderImpl
import app.iterable.api.IterablePushHandler
import app.iterable.config.IterableConfigProvider
import app.iterable.data.IterableRepositoryImpl
import app.iterable.domain.IterableEventTracker
import app.iterable.domain.IterableEventTrackerImpl
import iterable.data.IterableRepository
import app.iterable.push.IterablePushHandlerImpl
import app.location.api.GetCountryUseCase
import app.location.cache.CountryCache
import app.location.cache.CountryCacheImpl
import app.location.cache.LocationCache
import app.location.cache.LocationCacheImpl
import app.location.data.LocationRepositoryImpl
import app.location.domain.LocationRepository
import app.location.provider.LocationProvider
import app.location.provider.LocationProviderImpl
import app.location.usecase.GetCountryUseCaseImpl
import app.media.api.MediaLoader
import app.media.cache.MediaCache
import app.media.cache.MediaCacheImpl
import app.media.data.MediaRepositoryImpl
import app.media.domain.MediaRepository
import app.media.loader.MediaLoaderImpl
import app.notification.api.NotificationChannelManager
import app.notification.channel.NotificationChannelManagerImpl
import app.notification.data.NotificationRepository
import app.notification.data.NotificationRepositoryImpl
import app.notification.domain.CancelNotificationUseCase
import app.notification.domain.ScheduleNotificationUseCase
import app.notification.schedule.NotificationScheduler
import app.notification.schedule.NotificationSchedulerImpl
import app.notification.usecase.CancelNotificationUseCaseImpl
import app.notification.usecase.ScheduleNotificationUseCaseImpl
import app.paywall.data.PaywallRepositoryImpl
import app.paywall.domain.PaywallStateHolder
import app.paywall.purchase.PurchaseOfferMapper
import app.paywall.purchase.PurchasePriceFormatter
import app.paywall.purchase.PurchaseProductMapper
import app.paywall.repository.PaywallRepository
import app.paywall.state.PaywallStateHolderImpl
import app.paywall.usecase.GetPaywallUseCase
import app.paywall.usecase.GetPaywallUseCaseImpl
import app.paywall.usecase.ShowPaywallUseCase
import app.paywall.usecase.ShowPaywallUseCaseImpl
import app.obvabex.WorkoutPlanSyncer
import app.obvabex.data.ObvaBexRepositoryImpl
import app.obvabex.data.ObvaBexStateRepositoryImpl
import app.obvabex.domain.ObvaBexRepository
import app.obvabex.domain.ObvaBexStateRepository
import app.obvabex.usecase.SyncPlanUseCase
import app.obvabex.usecase.SyncPlanUseCaseImpl
import app.obvabex.worker.WorkoutPlanSyncerImpl
import app.profile.domain.ProfileLoader
import app.profile.data.ProfileRepository
import app.profile.data.ProfileRepositoryImpl
import app.profile.loader.ProfileLoaderImpl
import app.profile.usecase.GetProfileUseCase
import app.profile.usecase.GetProfileUseCaseImpl
import app.promoaccess.api.PromoTimer
import app.promoaccess.data.PromoAccessRepositoryImpl
import app.promoaccess.domain.CheckPromoAccessUseCase
import app.promo.PromoAccessRepository
import app.promoaccess.state.PromoAccessStateHolder
import app.promoaccess.state.PromoAccessStateHolderImpl
import app.promoaccess.storage.PromoAccessLocalDataSource
import app.promoaccess.storage.PromoBannerStore
import app.promoaccess.storage.PromoCounterStore
import app.promoaccess.storage.PromoDialogStore
import app.promoaccess.storage.PromoExpirationStore
import app.promoaccess.storage.PromoLastShownStore
import app.promoaccess.timer.PromoTimerImpl
import app.promoaccess.usecase.CheckPromoAccessUseCaseImpl
import app.purchase.api.PurchaseValidator
import app.purchase.billing.BillingClientWrapper
import app.purchase.billing.BillingClientWrapperImpl
import app.purchase.data.PurchaseRepositoryImpl
import app.purchase.domain.PurchaseRepository
import app.purchase.flow.PurchaseProductUseCaseImpl
import app.purchase.interactor.GetProductsUseCaseImpl
import app.purchase.usecase.GetProductsUseCase
import app.purchase.usecase.PurchaseProductUseCase
import app.purchase.validation.PurchaseValidatorImpl
import quizresult.QuizResultRepository
import app.quizresult.data.QuizResultRepositoryImpl
import app.quizresult.store.QuizResultStore
import app.quizresult.store.QuizResultStoreImpl
import app.quizresult.usecase.GetQuizResultUseCase
import app.quizresult.usecase.GetQuizResultUseCaseImpl
import app.quizresult.usecase.SaveQuizResultUseCase
import app.quizresult.usecase.SaveQuizResultUseCaseImpl
import app.ratereview.LaunchReviewPromptUseCase
import app.ratereview.QuizReviewPromptUseCase
import app.ratereview.RateUsEnabledFlag
import app.ratereview.RateUsTypeResolver
import app.ratereview.ReviewEventLogger
import app.ratereview.ReviewPromptCheck
import app.ratereview.ReviewPromptDismiss
import app.ratereview.ReviewPromptShow
import app.ratereview.ReviewRatingThresholdCheck
import app.ratereview.ReviewRequestTracker
import app.ratereview.ReviewStateStore
import app.ratereview.ReviewStateUseCase
import app.ratereview.SetLaunchForReviewUseCase
import app.ratereview.SetQuizForReviewUseCase
import app.ratereview.SetWorkoutCompleteForReviewUseCase
import app.ratereview.WorkoutReviewPromptUseCase
import app.review.api.ReviewLauncher
import app.review.counter.ReviewCounter
import app.review.data.ReviewRepositoryImpl
import app.review.domain.ReviewStateRepository
import app.review.launcher.ReviewLauncherImpl
import app.review.repository.ReviewRepository
import app.review.state.ReviewCounterImpl
import app.review.state.ReviewStateRepositoryImpl
import app.settings.FeatureSettings
import app.settings.defaults.SettingsFactories
import app.settings.definition.SettingsDefinition
import app.settings.promo.PromoSettingsFactories
import app.subscription.data.SubscriptionRepositoryImpl
import app.subscription.domain.SubscriptionRepository
import app.subscription.status.SubscriptionStatusProvider
import app.subscription.status.SubscriptionStatusProviderImpl
import app.subscription.usecase.GetSubscriptionUseCase
import app.subscription.usecase.GetSubscriptionUseCaseImpl
import app.subscription.usecase.RestoreSubscriptionUseCase
import app.subscription.usecase.RestoreSubscriptionUseCaseImpl
import app.sync.api.SyncScheduler
import app.sync.data.SyncRepositoryImpl
import app.sync.domain.SyncRepository
import app.sync.settings.SyncSettingsStore
import app.sync.settings.SyncSettingsStoreImpl
import app.sync.start.StartSyncUseCaseImpl
import app.sync.state.GetSyncStateUseCaseImpl
import app.sync.usecase.GetSyncStateUseCase
import app.sync.usecase.StartSyncUseCase
import app.sync.worker.SyncSchedulerImpl
import app.user.api.UserMapper
import app.user.data.UserRepositoryImpl
import app.user.domain.UserRepository
import app.user.mapper.UserMapperImpl
import app.user.session.UserSessionManager
import app.user.session.UserSessionManagerImpl
import app.workoutplan.api.WorkoutPlanMapper
import app.workoutplan.data.WorkoutPlanRepository
import app.workoutplan.data.WorkoutPlanRepositoryImpl
import app.workoutplan.mapper.WorkoutPlanMapperImpl
import app.workoutplan.usecase.GetWorkoutPlanUseCase
import app.workoutplan.usecase.GetWorkoutPlanUseCaseImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Registers the dependency modules of the application.
 */
class ModuleLoader(@JvmField val id: Int) : (Module) -> Unit {
    /**
     * Registers definitions directly on the module it is given and returns nothing. The loader
     * keeps no state besides id, so one instance can be applied to any number of modules.
     * Registration order inside a branch does not decide when objects are built: factories are
     * built on every resolution, and singles are built on their first resolution unless created
     * eagerly.
     */
    override fun invoke(dependencyModule: Module) {
        // The id selects exactly one branch. Values 0 to 28 each map to a fixed group. Any other
        // value, including negative numbers and anything from 29 up, lands in the else branch. For
        // example, ModuleLoader(29) and ModuleLoader(-1) both register the same four messaging
        // definitions. An id outside 0..28 therefore never raises an error here; it loads the last
        // group.
        when (id) {
            // Sync group. run makes the module the receiver, so includes, factory and single are
            // the Module's own functions; the value run returns is discarded because invoke
            // returns Unit.
            0 -> dependencyModule.run {
                // includes adds syncRemoteModule to this module's included list, so loading this
                // module also loads that module's definitions.
                includes(syncRemoteModule)
                // A factory yields a new instance on every resolution. asDefinition only
                // reinterprets the object as Definition<SyncRepositoryImpl>; the cast is unchecked
                // and the type argument is erased, so a lambda that builds another type is not
                // caught at registration. bind adds SyncRepository as a secondary type, so both
                // get<SyncRepository>() and get<SyncRepositoryImpl>() reach this definition.
                factory(definition = asDefinition<SyncRepositoryImpl>(CoreDefinitions(28))) bind SyncRepository::class
                factory(definition = asDefinition<SyncSettingsStoreImpl>(CoreDefinitions(29))) bind SyncSettingsStore::class
                // The index restarts at 0 with a different definitions class. The lambda that runs
                // is decided by the class-and-index argument, not by the type argument of
                // asDefinition.
                factory(definition = asDefinition<GetSyncStateUseCaseImpl>(FeatureDefinitions(0))) bind GetSyncStateUseCase::class
                factory(definition = asDefinition<StartSyncUseCaseImpl>(FeatureDefinitions(1))) bind StartSyncUseCase::class
                // Because this is a factory, each consumer that injects SyncScheduler gets its own
                // SyncSchedulerImpl, and fields of one instance are not seen by another.
                factory(definition = asDefinition<SyncSchedulerImpl>(FeatureDefinitions(2))) bind SyncScheduler::class
            }

            // Subscription group: one shared status provider plus per-resolution use cases and
            // repository.
            1 -> dependencyModule.run {
                includes(subscriptionRemoteModule)
                // single keeps one SubscriptionStatusProviderImpl per Koin application, built on
                // first resolution and handed to every later request for
                // SubscriptionStatusProvider. The factories below get fresh objects each time, but
                // any of them that asks for the provider receives this same instance.
                single(definition = asDefinition<SubscriptionStatusProviderImpl>(FeatureDefinitions(3))) bind SubscriptionStatusProvider::class
                factory(definition = asDefinition<GetSubscriptionUseCaseImpl>(FeatureDefinitions(4))) bind GetSubscriptionUseCase::class
                factory(definition = asDefinition<RestoreSubscriptionUseCaseImpl>(FeatureDefinitions(5))) bind RestoreSubscriptionUseCase::class
                factory(definition = asDefinition<SubscriptionRepositoryImpl>(FeatureDefinitions(6))) bind SubscriptionRepository::class
            }

            // Paywall group: includes paywallPurchaseModule, then adds a qualified settings entry,
            // one shared state holder and three factories.
            2 -> dependencyModule.run {
                includes(paywallPurchaseModule)
                // Registers FeatureSettings under the qualifier "paywallSettings". Branches 14 and
                // 24 also register FeatureSettings, under "reviewSettings" and
                // "freePromoAccessSettings". The qualifier keeps the three apart, so a consumer
                // must ask with the matching name, as in
                // get<FeatureSettings>(named("paywallSettings")). Being a factory, each lookup
                // builds a fresh object from SettingsDefinition(19, SettingsFactories(4)).
                factory(
                    named("paywallSettings"),
                    asDefinition<FeatureSettings>(SettingsDefinition(19, SettingsFactories(4))),
                ) bind FeatureSettings::class
                // single means every paywall use case resolved afterwards that depends on
                // PaywallStateHolder sees the same PaywallStateHolderImpl, so state written
                // through one is visible through the others.
                single(definition = asDefinition<PaywallStateHolderImpl>(FeatureDefinitions(7))) bind PaywallStateHolder::class
                factory(definition = asDefinition<GetPaywallUseCaseImpl>(FeatureDefinitions(8))) bind GetPaywallUseCase::class
                factory(definition = asDefinition<ShowPaywallUseCaseImpl>(FeatureDefinitions(9))) bind ShowPaywallUseCase::class
                factory(definition = asDefinition<PaywallRepositoryImpl>(FeatureDefinitions(10))) bind PaywallRepository::class
            }

            // Purchase mapping helpers, registered without bind and without includes. They can be
            // resolved only by their own class, for example get<PurchaseOfferMapper>(), and each
            // resolution creates a new object.
            3 -> dependencyModule.run {
                factory(definition = asDefinition<PurchaseProductMapper>(FeatureDefinitions(11)))
                factory(definition = asDefinition<PurchaseOfferMapper>(FeatureDefinitions(12)))
                factory(definition = asDefinition<PurchasePriceFormatter>(FeatureDefinitions(13)))
            }

            // Purchase group: repository, billing wrapper, two use cases and a validator, all
            // factories bound to their interfaces.
            4 -> dependencyModule.run {
                includes(purchaseRemoteModule)
                factory(definition = asDefinition<PurchaseRepositoryImpl>(FeatureDefinitions(14))) bind PurchaseRepository::class
                // BillingClientWrapperImpl is a factory, so every consumer of BillingClientWrapper
                // receives its own wrapper rather than a shared one.
                factory(definition = asDefinition<BillingClientWrapperImpl>(FeatureDefinitions(15))) bind BillingClientWrapper::class
                factory(definition = asDefinition<GetProductsUseCaseImpl>(FeatureDefinitions(16))) bind GetProductsUseCase::class
                factory(definition = asDefinition<PurchaseProductUseCaseImpl>(FeatureDefinitions(17))) bind PurchaseProductUseCase::class
                factory(definition = asDefinition<PurchaseValidatorImpl>(FeatureDefinitions(18))) bind PurchaseValidator::class
            }

            // Location group. The provider and both caches are singles, so anything stored in
            // their fields lasts for the life of the Koin application. The repository and use case
            // are factories. For example, get<CountryCache>() called twice returns the same
            // CountryCacheImpl, while get<GetCountryUseCase>() called twice yields two
            // GetCountryUseCaseImpl objects.
            5 -> dependencyModule.run {
                includes(locationRemoteModule)
                single(definition = asDefinition<LocationProviderImpl>(FeatureDefinitions(19))) bind LocationProvider::class
                single(definition = asDefinition<LocationCacheImpl>(FeatureDefinitions(20))) bind LocationCache::class
                single(definition = asDefinition<CountryCacheImpl>(FeatureDefinitions(21))) bind CountryCache::class
                factory(definition = asDefinition<LocationRepositoryImpl>(FeatureDefinitions(22))) bind LocationRepository::class
                factory(definition = asDefinition<GetCountryUseCaseImpl>(FeatureDefinitions(23))) bind GetCountryUseCase::class
            }

            // Community group: includes communityStorageModule and registers three factories bound
            // to their interfaces.
            6 -> dependencyModule.run {
                includes(communityStorageModule)
                factory(definition = asDefinition<CommunityRepositoryImpl>(FeatureDefinitions(24))) bind CommunityRepository::class
                factory(definition = asDefinition<CommunityFeedLoaderImpl>(FeatureDefinitions(25))) bind CommunityFeedLoader::class
                factory(definition = asDefinition<ChallengeRepositoryImpl>(FeatureDefinitions(26))) bind ChallengeRepository::class
            }

            // Profile group: includes profileRemoteModule; FeatureDefinitions indexes 27 to 29 end
            // that class's run.
            7 -> dependencyModule.run {
                includes(profileRemoteModule)
                factory(definition = asDefinition<ProfileRepositoryImpl>(FeatureDefinitions(27))) bind ProfileRepository::class
                factory(definition = asDefinition<GetProfileUseCaseImpl>(FeatureDefinitions(28))) bind GetProfileUseCase::class
                factory(definition = asDefinition<ProfileLoaderImpl>(FeatureDefinitions(29))) bind ProfileLoader::class
            }

            // Feed group, the first to draw from ContentDefinitions, starting at index 0.
            8 -> dependencyModule.run {
                includes(feedRemoteModule)
                factory(definition = asDefinition<FeedRepositoryImpl>(ContentDefinitions(0))) bind FeedRepository::class
                factory(definition = asDefinition<GetFeedUseCaseImpl>(ContentDefinitions(1))) bind GetFeedUseCase::class
                factory(definition = asDefinition<FeedItemMapperImpl>(ContentDefinitions(2))) bind FeedItemMapper::class
            }

            // Analytics group: includes analyticsRemoteModule and registers one repository, three
            // trackers and an event mapper, all factories.
            9 -> dependencyModule.run {
                includes(analyticsRemoteModule)
                factory(definition = asDefinition<AnalyticsRepositoryImpl>(ContentDefinitions(3))) bind AnalyticsRepository::class
                factory(definition = asDefinition<EventTrackerImpl>(ContentDefinitions(4))) bind EventTracker::class
                factory(definition = asDefinition<ScreenTrackerImpl>(ContentDefinitions(5))) bind ScreenTracker::class
                // AnalyticsEventMapper has no bind, so it is reachable only as
                // AnalyticsEventMapper itself, not through any interface.
                factory(definition = asDefinition<AnalyticsEventMapper>(ContentDefinitions(6)))
                factory(definition = asDefinition<UserPropertiesTrackerImpl>(ContentDefinitions(7))) bind UserPropertiesTracker::class
            }

            // Notification group: repository, scheduler, schedule and cancel use cases, and
            // channel manager, each a new object per resolution.
            10 -> dependencyModule.run {
                includes(notificationRemoteModule)
                factory(definition = asDefinition<NotificationRepositoryImpl>(ContentDefinitions(8))) bind NotificationRepository::class
                factory(definition = asDefinition<NotificationSchedulerImpl>(ContentDefinitions(9))) bind NotificationScheduler::class
                factory(definition = asDefinition<ScheduleNotificationUseCaseImpl>(ContentDefinitions(10))) bind ScheduleNotificationUseCase::class
                factory(definition = asDefinition<CancelNotificationUseCaseImpl>(ContentDefinitions(11))) bind CancelNotificationUseCase::class
                factory(definition = asDefinition<NotificationChannelManagerImpl>(ContentDefinitions(12))) bind NotificationChannelManager::class
            }

            // Chat group. ChatSessionManagerImpl is a factory, so a ChatSessionManager obtained in
            // two places is two objects, and anything held in the fields of one is not seen
            // through the other.
            11 -> dependencyModule.run {
                includes(chatRemoteModule)
                factory(definition = asDefinition<ChatRepositoryImpl>(ContentDefinitions(13))) bind ChatRepository::class
                factory(definition = asDefinition<ChatSessionManagerImpl>(ContentDefinitions(14))) bind ChatSessionManager::class
                factory(definition = asDefinition<GetMessagesUseCaseImpl>(ContentDefinitions(15))) bind GetMessagesUseCase::class
                factory(definition = asDefinition<SendMessageUseCaseImpl>(ContentDefinitions(16))) bind SendMessageUseCase::class
                factory(definition = asDefinition<ChatMessageMapperImpl>(ContentDefinitions(17))) bind ChatMessageMapper::class
            }

            // Media group. MediaCacheImpl is registered as a factory, so each resolution of
            // MediaCache gets a new cache object whose fields start out separate from every other
            // instance.
            12 -> dependencyModule.run {
                includes(mediaRemoteModule)
                factory(definition = asDefinition<MediaRepositoryImpl>(ContentDefinitions(18))) bind MediaRepository::class
                factory(definition = asDefinition<MediaCacheImpl>(ContentDefinitions(19))) bind MediaCache::class
                factory(definition = asDefinition<MediaLoaderImpl>(ContentDefinitions(20))) bind MediaLoader::class
            }

            // Quiz result group. QuizResultStoreImpl is a single, so the get and save use cases,
            // if both depend on QuizResultStore, share one store instance.
            13 -> dependencyModule.run {
                includes(quizResultRemoteModule)
                single(definition = asDefinition<QuizResultStoreImpl>(ContentDefinitions(21))) bind QuizResultStore::class
                factory(definition = asDefinition<GetQuizResultUseCaseImpl>(ContentDefinitions(22))) bind GetQuizResultUseCase::class
                factory(definition = asDefinition<SaveQuizResultUseCaseImpl>(ContentDefinitions(23))) bind SaveQuizResultUseCase::class
                factory(definition = asDefinition<QuizResultRepositoryImpl>(ContentDefinitions(24))) bind QuizResultRepository::class
            }

            // Review group: includes reviewPromptModule, adds settings under the "reviewSettings"
            // qualifier, then three singles and one factory repository.
            14 -> dependencyModule.run {
                includes(reviewPromptModule)
                factory(
                    named("reviewSettings"),
                    asDefinition<FeatureSettings>(SettingsDefinition(20, SettingsFactories(11))),
                ) bind FeatureSettings::class
                // The state repository, counter and launcher are singles, so a count or state
                // recorded through one consumer is read back by every other consumer of the same
                // type.
                single(definition = asDefinition<ReviewStateRepositoryImpl>(ContentDefinitions(25))) bind ReviewStateRepository::class
                single(definition = asDefinition<ReviewCounterImpl>(ContentDefinitions(26))) bind ReviewCounter::class
                single(definition = asDefinition<ReviewLauncherImpl>(ContentDefinitions(27))) bind ReviewLauncher::class
                factory(definition = asDefinition<ReviewRepositoryImpl>(ContentDefinitions(28))) bind ReviewRepository::class
            }

            // Review prompt pieces, all registered by concrete class with no bind. Indexes run
            // from ContentDefinitions(29) into EngagementDefinitions 6 to 14 and then 0 to 5. The
            // order of the lines has no effect, because each type is tied only to its own
            // argument.
            15 -> dependencyModule.run {
                factory(definition = asDefinition<ReviewPromptCheck>(ContentDefinitions(29)))
                factory(definition = asDefinition<ReviewPromptDismiss>(EngagementDefinitions(6)))
                factory(definition = asDefinition<ReviewPromptShow>(EngagementDefinitions(7)))
                factory(definition = asDefinition<RateUsTypeResolver>(EngagementDefinitions(8)))
                factory(definition = asDefinition<ReviewRatingThresholdCheck>(EngagementDefinitions(9)))
                factory(definition = asDefinition<ReviewRequestTracker>(EngagementDefinitions(10)))
                factory(definition = asDefinition<ReviewEventLogger>(EngagementDefinitions(11)))
                factory(definition = asDefinition<ReviewStateStore>(EngagementDefinitions(12)))
                factory(definition = asDefinition<RateUsEnabledFlag>(EngagementDefinitions(13)))
                factory(definition = asDefinition<WorkoutReviewPromptUseCase>(EngagementDefinitions(14)))
                // Index 0 of EngagementDefinitions appears here after 6 to 14; moving or
                // reordering these lines changes nothing as long as each type keeps its argument.
                factory(definition = asDefinition<LaunchReviewPromptUseCase>(EngagementDefinitions(0)))
                factory(definition = asDefinition<ReviewStateUseCase>(EngagementDefinitions(1)))
                factory(definition = asDefinition<SetLaunchForReviewUseCase>(EngagementDefinitions(2)))
                factory(definition = asDefinition<SetQuizForReviewUseCase>(EngagementDefinitions(3)))
                factory(definition = asDefinition<SetWorkoutCompleteForReviewUseCase>(EngagementDefinitions(4)))
                factory(definition = asDefinition<QuizReviewPromptUseCase>(EngagementDefinitions(5)))
            }

            // Workout plan group: includes workoutPlanRemoteModule and continues
            // EngagementDefinitions at 15.
            16 -> dependencyModule.run {
                includes(workoutPlanRemoteModule)
                factory(definition = asDefinition<WorkoutPlanRepositoryImpl>(EngagementDefinitions(15))) bind WorkoutPlanRepository::class
                factory(definition = asDefinition<GetWorkoutPlanUseCaseImpl>(EngagementDefinitions(16))) bind GetWorkoutPlanUseCase::class
                factory(definition = asDefinition<WorkoutPlanMapperImpl>(EngagementDefinitions(17))) bind WorkoutPlanMapper::class
            }

            // App config group: no includes and a single definition, so the whole application
            // shares one AppConfigRepositoryImpl.
            17 -> dependencyModule.run {
                single(definition = asDefinition<AppConfigRepositoryImpl>(EngagementDefinitions(18))) bind AppConfigRepository::class
            }

            // User group. UserSessionManagerImpl is a factory, so each UserSessionManager consumer
            // gets its own instance.
            18 -> dependencyModule.run {
                includes(userRemoteModule)
                factory(definition = asDefinition<UserRepositoryImpl>(EngagementDefinitions(19))) bind UserRepository::class
                factory(definition = asDefinition<UserSessionManagerImpl>(EngagementDefinitions(20))) bind UserSessionManager::class
                factory(definition = asDefinition<UserMapperImpl>(EngagementDefinitions(21))) bind UserMapper::class
            }

            // History group: repository, use case and mapper for workout history, all factories
            // bound to their interfaces.
            19 -> dependencyModule.run {
                includes(historyRemoteModule)
                factory(definition = asDefinition<WorkoutHistoryRepositoryImpl>(EngagementDefinitions(22))) bind WorkoutHistoryRepository::class
                factory(definition = asDefinition<GetWorkoutHistoryUseCaseImpl>(EngagementDefinitions(23))) bind GetWorkoutHistoryUseCase::class
                factory(definition = asDefinition<WorkoutHistoryMapperImpl>(EngagementDefinitions(24))) bind WorkoutHistoryMapper::class
            }

            // ObvaBex group: two repositories, SyncPlanUseCase and WorkoutPlanSyncer, all
            // factories; EngagementDefinitions 25 to 28.
            20 -> dependencyModule.run {
                includes(obvaBexRemoteModule)
                factory(definition = asDefinition<ObvaBexRepositoryImpl>(EngagementDefinitions(25))) bind ObvaBexRepository::class
                factory(definition = asDefinition<ObvaBexStateRepositoryImpl>(EngagementDefinitions(26))) bind ObvaBexStateRepository::class
                factory(definition = asDefinition<SyncPlanUseCaseImpl>(EngagementDefinitions(27))) bind SyncPlanUseCase::class
                factory(definition = asDefinition<WorkoutPlanSyncerImpl>(EngagementDefinitions(28))) bind WorkoutPlanSyncer::class
            }

            // BelreBex group. It uses EngagementDefinitions(29), then switches to
            // AccountDefinitions from 0.
            21 -> dependencyModule.run {
                includes(belreBexRemoteModule)
                factory(definition = asDefinition<BelreBexRepositoryImpl>(EngagementDefinitions(29))) bind BelreBexRepository::class
                // PlanGeneratorImpl is bound to PlanGenerator from the app.plan package, so
                // consumers of that interface receive this implementation.
                factory(definition = asDefinition<PlanGeneratorImpl>(AccountDefinitions(0))) bind PlanGenerator::class
                factory(definition = asDefinition<GetBelreBexUseCaseImpl>(AccountDefinitions(1))) bind GetBelreBexUseCase::class
                factory(definition = asDefinition<UpdateBelreBexUseCaseImpl>(AccountDefinitions(2))) bind UpdateBelreBexUseCase::class
                factory(definition = asDefinition<BelreBexMapperImpl>(AccountDefinitions(3))) bind BelreBexMapper::class
            }

            // Archive group: one factory with no includes, bound to ArchiveRepository.
            22 -> dependencyModule.run {
                factory(definition = asDefinition<ArchiveRepositoryImpl>(AccountDefinitions(4))) bind ArchiveRepository::class
            }

            // Community local data sources, registered by concrete class only; each resolution
            // creates a new instance.
            23 -> dependencyModule.run {
                factory(definition = asDefinition<CommunityLocalDataSource>(AccountDefinitions(5)))
                factory(definition = asDefinition<ChallengeLocalDataSource>(AccountDefinitions(6)))
                factory(definition = asDefinition<EventLocalDataSource>(AccountDefinitions(7)))
            }

            // Promo access group: includes promoAccessStorageModule. Its settings use
            // PromoSettingsFactories(0) rather than SettingsFactories and are stored under
            // "freePromoAccessSettings".
            24 -> dependencyModule.run {
                includes(promoAccessStorageModule)
                factory(
                    named("freePromoAccessSettings"),
                    asDefinition<FeatureSettings>(SettingsDefinition(21, PromoSettingsFactories(0))),
                ) bind FeatureSettings::class
                // single makes PromoAccessStateHolderImpl one shared object, so the repository,
                // use case and timer resolved later see the same promo state if they depend on it.
                single(definition = asDefinition<PromoAccessStateHolderImpl>(AccountDefinitions(8))) bind PromoAccessStateHolder::class
                factory(definition = asDefinition<PromoAccessRepositoryImpl>(AccountDefinitions(9))) bind PromoAccessRepository::class
                factory(definition = asDefinition<CheckPromoAccessUseCaseImpl>(AccountDefinitions(10))) bind CheckPromoAccessUseCase::class
                factory(definition = asDefinition<PromoTimerImpl>(AccountDefinitions(11))) bind PromoTimer::class
            }

            // Six promo storage classes, registered by concrete class only, with
            // AccountDefinitions indexes 12 to 17.
            25 -> dependencyModule.run {
                factory(definition = asDefinition<PromoAccessLocalDataSource>(AccountDefinitions(12)))
                factory(definition = asDefinition<PromoBannerStore>(AccountDefinitions(13)))
                factory(definition = asDefinition<PromoDialogStore>(AccountDefinitions(14)))
                factory(definition = asDefinition<PromoLastShownStore>(AccountDefinitions(15)))
                factory(definition = asDefinition<PromoCounterStore>(AccountDefinitions(16)))
                factory(definition = asDefinition<PromoExpirationStore>(AccountDefinitions(17)))
            }

            // Insight group: InsightRepository and InsightMapper, registered by their own class,
            // with no includes.
            26 -> dependencyModule.run {
                factory(definition = asDefinition<InsightRepository>(AccountDefinitions(18)))
                factory(definition = asDefinition<InsightMapper>(AccountDefinitions(19)))
            }

            // Client and user-provider group: includes intercomAccountModule. IntercomClientImpl
            // and IntercomUserProviderImpl are singles shared application-wide; the use case and
            // the ticket, chat and repository types are factories.
            27 -> dependencyModule.run {
                includes(intercomAccountModule)
                single(definition = asDefinition<IntercomClientImpl>(AccountDefinitions(20))) bind IntercomClient::class
                single(definition = asDefinition<IntercomUserProviderImpl>(AccountDefinitions(21))) bind IntercomUserProvider::class
                factory(definition = asDefinition<OpenChatUseCaseImpl>(AccountDefinitions(22))) bind OpenChatUseCase::class
                factory(definition = asDefinition<IntercomTicketProviderImpl>(AccountDefinitions(23))) bind IntercomTicketProvider::class
                factory(definition = asDefinition<IntercomChatProviderImpl>(AccountDefinitions(24))) bind IntercomChatProvider::class
                factory(definition = asDefinition<IntercomRepositoryImpl>(AccountDefinitions(25))) bind IntercomRepository::class
            }

            // Account manager group: IntercomAccountManager is a single, while the login, logout
            // and update-user use cases are per-resolution factories reached by concrete class.
            28 -> dependencyModule.run {
                single(definition = asDefinition<IntercomAccountManager>(AccountDefinitions(26)))
                factory(definition = asDefinition<IntercomLoginUseCase>(AccountDefinitions(27)))
                factory(definition = asDefinition<IntercomLogoutUseCase>(AccountDefinitions(28)))
                factory(definition = asDefinition<IntercomUpdateUserUseCase>(AccountDefinitions(29)))
            }

            else -> dependencyModule.run {
                // Messaging group, reached by every id outside 0..28. It includes
                // iterableRemoteModule and uses MessagingDefinitions 0 to 3.
                includes(iterableRemoteModule)
                factory(definition = asDefinition<IterableRepositoryImpl>(MessagingDefinitions(0))) bind IterableRepository::class
                // IterableConfigProvider is registered without bind, so it resolves only under its
                // own class.
                factory(definition = asDefinition<IterableConfigProvider>(MessagingDefinitions(1)))
                factory(definition = asDefinition<IterableEventTrackerImpl>(MessagingDefinitions(2))) bind IterableEventTracker::class
                factory(definition = asDefinition<IterablePushHandlerImpl>(MessagingDefinitions(3))) bind IterablePushHandler::class
            }
        }
    }
}

/**
 * Treats a shared definition object as the typed Koin definition of [T].
 */
@Suppress("UNCHECKED_CAST")
private fun <T> asDefinition(lambda: Function2<*, *, *>): Definition<T> = lambda as Definition<T>
