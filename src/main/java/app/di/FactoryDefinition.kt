package app.di

import analytics.Analytics
import app.marker2.CartApi
import app.marker2.Marker
import config.ConfigProvider
import cycle.CycleRepository
import cyclehistory.CycleHistoryRepository
import database.AppDatabase
import app.event.EventMarker
import feed.FeedApi
import belrebex.BelreBexApi
import app.belrebex.api.BelreBexApiClient
import app.history.FlowMarker
import app.history.WorkoutHistoryRepositoryImpl
import hooks2.Hook
import network.Handler
import app.sylalio.dao.ActiveRestByDateQuery
import app.sylalio.dao.CardStore
import app.sylalio.dao.PaymentApi
import app.sylalio.dao.PaymentMapper
import app.sylalio.dao.PaymentProcessor
import app.sylalio.dao.PaymentValidator
import app.sylalio.dao.ReceiptBuilder
import app.pipeline.WorkoutDateCleaner
import app.user2.Effect
import app.ratereview.RateUsEnabledFlag
import app.ratereview.LaunchReviewPromptUseCase
import app.ratereview.QuizReviewPromptUseCase
import app.ratereview.RateUsTypeResolver
import app.ratereview.ReviewEventLogger
import app.ratereview.ReviewPromptCheck
import app.ratereview.ReviewPromptDismiss
import app.ratereview.ReviewPromptShow
import app.ratereview.ReviewRatingThresholdCheck
import review.ReviewRepository
import app.ratereview.ReviewRequestTracker
import app.ratereview.ReviewStateStore
import app.ratereview.ReviewStateUseCase
import app.ratereview.SetLaunchForReviewUseCase
import app.ratereview.SetQuizForReviewUseCase
import app.ratereview.SetWorkoutCompleteForReviewUseCase
import app.ratereview.WorkoutReviewPromptUseCase
import app.reporting.Reporter
import reports.ReportStore
import reviewdata.ReviewDataSource
import settings.AppConfig
import source.ReportSource
import storage.DaoHolder
import storage.OrderLocal
import app.flow.collect2.WorkoutSyncRepository
import today.NotificationConfig
import today.TodayInfoRepository
import app.sylalio.user.ReportApi
import app.workout3.SearchIndex
import app.workout3.SearchQueryBuilder
import app.workout3.WorkoutPlayInfoRepository

// Builds the dependency of the definition selected by [index], resolving its arguments from the scope.
class FactoryDefinition(val index: Int) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any?> {
    /**
     * Every argument is fetched with scope.get<Type>(Type::class, null), so each dependency is
     * resolved by its class alone; two bindings of the same type in one scope cannot be told apart
     * here.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, it: org.koin.core.parameter.ParametersHolder): Any? {
        // The index selects the definition, so each number must stay matched to the place where
        // this factory is registered with that index. Inserting or reordering a case shifts every
        // later definition onto the wrong type.
        return when (index) {
            // This use case needs bindings for indices 6, 2, 13, 8, 11 and RateUsEnabledFlag to be
            // resolvable in the same scope, or resolution fails when it is requested.
            0 -> LaunchReviewPromptUseCase(
                scope.get<ReviewPromptDismiss>(ReviewPromptDismiss::class, null),
                scope.get<SetLaunchForReviewUseCase>(SetLaunchForReviewUseCase::class, null),
                scope.get<ReviewPromptCheck>(ReviewPromptCheck::class, null),
                scope.get<RateUsTypeResolver>(RateUsTypeResolver::class, null),
                scope.get<ReviewEventLogger>(ReviewEventLogger::class, null),
                scope.get<RateUsEnabledFlag>(RateUsEnabledFlag::class, null),
            )
            // Indices 1 to 13, apart from 5 and 8, each wrap the single shared ReviewDataSource.
            // Whether they all see one instance depends on how that binding is scoped.
            1 -> ReviewStateUseCase(scope.get<ReviewDataSource>(ReviewDataSource::class, null))
            2 -> SetLaunchForReviewUseCase(
                scope.get<ReviewDataSource>(ReviewDataSource::class,
                    null,
                )
            )
            3 -> SetQuizForReviewUseCase(
                scope.get<ReviewDataSource>(ReviewDataSource::class,
                    null,
                )
            )
            4 -> SetWorkoutCompleteForReviewUseCase(
                scope.get<ReviewDataSource>(ReviewDataSource::class,
                    null,
                )
            )
            // Besides RateUsEnabledFlag, this depends on the definitions at indices 3, 7, 13, 10
            // and 8.
            5 -> QuizReviewPromptUseCase(
                scope.get<SetQuizForReviewUseCase>(SetQuizForReviewUseCase::class, null),
                scope.get<ReviewPromptShow>(ReviewPromptShow::class, null),
                scope.get<ReviewPromptCheck>(ReviewPromptCheck::class, null),
                scope.get<ReviewRequestTracker>(ReviewRequestTracker::class, null),
                scope.get<RateUsTypeResolver>(RateUsTypeResolver::class, null),
                scope.get<RateUsEnabledFlag>(RateUsEnabledFlag::class, null),
            )
            6 -> ReviewPromptDismiss(
                scope.get<ReviewDataSource>(ReviewDataSource::class,
                    null,
                )
            )
            7 -> ReviewPromptShow(
                scope.get<ReviewDataSource>(ReviewDataSource::class,
                    null,
                )
            )
            // RateUsTypeResolver is the only review component here that also reads ConfigProvider.
            8 -> RateUsTypeResolver(
                scope.get<ReviewDataSource>(ReviewDataSource::class, null),
                scope.get<ConfigProvider>(ConfigProvider::class, null),
            )
            9 -> ReviewRatingThresholdCheck(
                scope.get<ReviewDataSource>(ReviewDataSource::class,
                    null,
                )
            )
            10 -> ReviewRequestTracker(
                scope.get<ReviewDataSource>(ReviewDataSource::class,
                    null,
                )
            )
            11 -> ReviewEventLogger(scope.get<ReviewDataSource>(ReviewDataSource::class, null))
            12 -> ReviewStateStore(scope.get<ReviewDataSource>(ReviewDataSource::class, null))
            13 -> ReviewPromptCheck(
                scope.get<ReviewDataSource>(ReviewDataSource::class,
                    null,
                )
            )
            // Besides ReviewRepository and RateUsEnabledFlag, this depends on the definitions at
            // indices 4, 13, 8 and 12.
            14 -> WorkoutReviewPromptUseCase(
                scope.get<ReviewRepository>(ReviewRepository::class, null),
                scope.get<SetWorkoutCompleteForReviewUseCase>(SetWorkoutCompleteForReviewUseCase::class, null),
                scope.get<RateUsEnabledFlag>(RateUsEnabledFlag::class, null),
                scope.get<ReviewPromptCheck>(ReviewPromptCheck::class, null),
                scope.get<RateUsTypeResolver>(RateUsTypeResolver::class, null),
                scope.get<ReviewStateStore>(ReviewStateStore::class, null),
            )
            // The argument is passed by name, so reordering the constructor parameters does not
            // break this call, but renaming handler does.
            15 -> BelreBexApiClient(handler = scope.get<Handler>(Handler::class, null))
            16 -> TodayInfoRepository(
                apiClient = scope.get<BelreBexApi>(BelreBexApi::class, null),
            )
            17 -> WorkoutDateCleaner(
                scope.get<FeedApi>(FeedApi::class, null),
                scope.get<CycleRepository>(CycleRepository::class, null),
                scope.get<EventMarker>(EventMarker::class, null),
                scope.get<NotificationConfig>(NotificationConfig::class, null),
                scope.get<Analytics>(Analytics::class, null),
            )
            // This is the only definition that takes nothing from the scope; AppConfig is always
            // built with the literal 0.
            18 -> AppConfig(0)
            // Two different classes share the simple name UserRepository, so both cases use
            // package-qualified names; importing either one would make the other ambiguous.
            19 -> user.UserRepository(db = scope.get<ReportApi>(ReportApi::class, null))
            20 -> profile.UserRepository(dataSource = scope.get<ReportSource>(ReportSource::class, null))
            21 -> ReportStore(report = scope.get<Effect>(Effect::class, null))
            22 -> WorkoutHistoryRepositoryImpl(
                scope.get<FlowMarker>(FlowMarker::class, null),
                scope.get<AppDatabase>(AppDatabase::class, null),
            )
            23 -> DaoHolder(scope.get<Hook>(Hook::class, null))
            24 -> WorkoutSyncRepository(
                scope.get<OrderLocal>(OrderLocal::class, null),
                scope.get<FeedApi>(FeedApi::class, null),
            )
            25 -> ActiveRestByDateQuery(
                scope.get<PaymentApi>(PaymentApi::class, null),
                scope.get<AppDatabase>(AppDatabase::class, null),
            )
            26 -> PaymentProcessor(
                scope.get<AppDatabase>(AppDatabase::class, null),
                scope.get<CardStore>(CardStore::class, null),
                scope.get<ReceiptBuilder>(ReceiptBuilder::class, null),
                scope.get<PaymentMapper>(PaymentMapper::class, null),
                scope.get<PaymentValidator>(PaymentValidator::class, null),
            )
            // As with UserRepository, indices 27 and 28 build two distinct WorkoutRepositoryImpl
            // classes, told apart only by their package prefixes.
            27 -> reporting.WorkoutRepositoryImpl(
                scope.get<CartApi>(CartApi::class, null),
                scope.get<Marker>(Marker::class, null),
            )
            28 -> flow.WorkoutRepositoryImpl(
                scope.get<Reporter>(Reporter::class, null),
                scope.get<CycleHistoryRepository>(CycleHistoryRepository::class, null),
                scope.get<Analytics>(Analytics::class, null),
            )
            else -> WorkoutPlayInfoRepository(
                scope.get<AppDatabase>(AppDatabase::class, null),
                scope.get<SearchIndex>(SearchIndex::class, null),
                scope.get<SearchQueryBuilder>(SearchQueryBuilder::class, null),
            )
        }
    }
}
