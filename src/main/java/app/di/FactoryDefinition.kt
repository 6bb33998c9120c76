/*
 * Maps a numeric definition index to a newly constructed object. invoke switches on the index
 * fixed at construction and calls one constructor, filling each parameter by calling scope.a with
 * that parameter's class between two nulls. Indices 0 to 14 build the review-prompt group; most of
 * its members take only a ReviewDataSource, while the prompt use cases at 0, 5 and 14 take types
 * that other indices here also construct. Indices 15 to 28 and the fallback build API clients,
 * repositories, and payment and query classes. The result is typed Any?, so callers must cast it
 * to the type their index produces.
 */
package app.di

import planconfig.PlanConfigRepository as Analytics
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
import kotlin.jvm.functions.Function2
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
import reviewlauncher.ReviewLauncher as RateUsEnabledFlag
import app.ratereview.LaunchReviewPromptUseCase
import app.ratereview.QuizReviewPromptUseCase
import app.ratereview.RateUsTypeResolver
import app.ratereview.ReviewEventLogger
import app.ratereview.IsRateUsEnabledUseCase as ReviewPromptCheck
import app.ratereview.ReviewPromptDismiss
import app.ratereview.ReviewPromptShow
import app.ratereview.ReviewRatingThresholdCheck
import ratereview.ReviewRepository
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
class FactoryDefinition(val index: Int) : Function2<yf0.a, vf0.a, Any?> {
    /**
     * Nothing is cached here, so two calls with the same index return two distinct objects of the
     * same class.
     */
    override fun invoke(scope: yf0.a, it: vf0.a): Any? {
        // Indices 0 to 28 each have a case. Any other value, including a negative number or 29 and
        // above, falls to else and yields a WorkoutPlayInfoRepository built from AppDatabase,
        // SearchIndex and SearchQueryBuilder. For example, index 40 returns that type rather than
        // raising an error.
        return when (index) {
            // Arguments are positional and must follow the constructor's parameter order. The
            // first five types are the ones cases 6, 2, 13, 8 and 11 construct. ReviewPromptCheck
            // is the import alias for IsRateUsEnabledUseCase, and RateUsEnabledFlag is the alias
            // for reviewlauncher.ReviewLauncher.
            0 -> LaunchReviewPromptUseCase(
                scope.a(null, ReviewPromptDismiss::class, null),
                scope.a(null, SetLaunchForReviewUseCase::class, null),
                scope.a(null, ReviewPromptCheck::class, null),
                scope.a(null, RateUsTypeResolver::class, null),
                scope.a(null, ReviewEventLogger::class, null),
                scope.a(null, RateUsEnabledFlag::class, null),
            )
            // Cases 1 to 4, 6, 7 and 9 to 13 each take just one ReviewDataSource, so changing that
            // type's lookup affects every one of them.
            1 -> ReviewStateUseCase(scope.a(null, ReviewDataSource::class, null))
            // This is the type that case 0 asks for as its second argument.
            2 -> SetLaunchForReviewUseCase(
                scope.a(
                    null,
                    ReviewDataSource::class,
                    null,
                )
            )
            // Case 5 takes this type as its first argument.
            3 -> SetQuizForReviewUseCase(
                scope.a(
                    null,
                    ReviewDataSource::class,
                    null,
                )
            )
            // Case 14 takes this type as its second argument.
            4 -> SetWorkoutCompleteForReviewUseCase(
                scope.a(
                    null,
                    ReviewDataSource::class,
                    null,
                )
            )
            // Follows the shape of case 0, but its first, second and fourth arguments are the
            // types built by cases 3, 7 and 10. The shared checks ReviewPromptCheck,
            // RateUsTypeResolver and RateUsEnabledFlag sit in positions three, five and six.
            5 -> QuizReviewPromptUseCase(
                scope.a(null, SetQuizForReviewUseCase::class, null),
                scope.a(null, ReviewPromptShow::class, null),
                scope.a(null, ReviewPromptCheck::class, null),
                scope.a(null, ReviewRequestTracker::class, null),
                scope.a(null, RateUsTypeResolver::class, null),
                scope.a(null, RateUsEnabledFlag::class, null),
            )
            6 -> ReviewPromptDismiss(
                scope.a(
                    null,
                    ReviewDataSource::class,
                    null,
                )
            )
            7 -> ReviewPromptShow(
                scope.a(
                    null,
                    ReviewDataSource::class,
                    null,
                )
            )
            // Apart from the three prompt use cases, this is the only type in cases 0 to 14 with
            // two arguments; it also reads ConfigProvider.
            8 -> RateUsTypeResolver(
                scope.a(null, ReviewDataSource::class, null),
                scope.a(null, ConfigProvider::class, null),
            )
            9 -> ReviewRatingThresholdCheck(
                scope.a(
                    null,
                    ReviewDataSource::class,
                    null,
                )
            )
            10 -> ReviewRequestTracker(
                scope.a(
                    null,
                    ReviewDataSource::class,
                    null,
                )
            )
            11 -> ReviewEventLogger(scope.a(null, ReviewDataSource::class, null))
            12 -> ReviewStateStore(scope.a(null, ReviewDataSource::class, null))
            // This is IsRateUsEnabledUseCase under its import alias; cases 0, 5 and 14 each take
            // it.
            13 -> ReviewPromptCheck(
                scope.a(
                    null,
                    ReviewDataSource::class,
                    null,
                )
            )
            // Unlike cases 0 and 5, this also takes ReviewRepository, which no case here builds,
            // plus ReviewStateStore from case 12; its second argument is the type case 4 builds.
            14 -> WorkoutReviewPromptUseCase(
                scope.a(null, ReviewRepository::class, null),
                scope.a(null, SetWorkoutCompleteForReviewUseCase::class, null),
                scope.a(null, RateUsEnabledFlag::class, null),
                scope.a(null, ReviewPromptCheck::class, null),
                scope.a(null, RateUsTypeResolver::class, null),
                scope.a(null, ReviewStateStore::class, null),
            )
            // This is the only case that asks for Handler.
            15 -> BelreBexApiClient(scope.a(null, Handler::class, null))
            16 -> TodayInfoRepository(
                scope.a(null, BelreBexApi::class, null),
            )
            // Analytics is the import alias for planconfig.PlanConfigRepository, so this argument
            // and the third argument of case 28 are that repository type.
            17 -> WorkoutDateCleaner(
                scope.a(null, FeedApi::class, null),
                scope.a(null, CycleRepository::class, null),
                scope.a(null, EventMarker::class, null),
                scope.a(null, NotificationConfig::class, null),
                scope.a(null, Analytics::class, null),
            )
            // This case makes no lookups and passes a literal 0, so every call returns a new
            // AppConfig built from that constant.
            18 -> AppConfig(0)
            // Two different UserRepository classes are used, one in app.sylalio.user and one in
            // profile, so cases 19 and 20 write fully qualified names to tell them apart. Case 20
            // passes its argument by the name dataSource.
            19 -> app.sylalio.user.UserRepository(scope.a(null, ReportApi::class, null))
            20 -> profile.UserRepository(dataSource = scope.a(null, ReportSource::class, null))
            // Passes the Effect lookup by the parameter name report.
            21 -> ReportStore(report = scope.a(null, Effect::class, null))
            // AppDatabase is also requested by cases 25 and 26 and by the fallback.
            22 -> WorkoutHistoryRepositoryImpl(
                scope.a(null, FlowMarker::class, null),
                scope.a(null, AppDatabase::class, null),
            )
            23 -> DaoHolder(scope.a(null, Hook::class, null))
            24 -> WorkoutSyncRepository(
                scope.a(null, OrderLocal::class, null),
                scope.a(null, FeedApi::class, null),
            )
            25 -> ActiveRestByDateQuery(
                scope.a(null, PaymentApi::class, null),
                scope.a(null, AppDatabase::class, null),
            )
            // Takes five positional arguments, with AppDatabase first, ahead of the card, receipt,
            // mapper and validator types.
            26 -> PaymentProcessor(
                scope.a(null, AppDatabase::class, null),
                scope.a(null, CardStore::class, null),
                scope.a(null, ReceiptBuilder::class, null),
                scope.a(null, PaymentMapper::class, null),
                scope.a(null, PaymentValidator::class, null),
            )
            // reporting.WorkoutRepositoryImpl and flow.WorkoutRepositoryImpl share a simple name,
            // so each is written fully qualified; this one takes CartApi and Marker.
            27 -> reporting.WorkoutRepositoryImpl(
                scope.a(null, CartApi::class, null),
                scope.a(null, Marker::class, null),
            )
            // Takes the Reporter, CycleHistoryRepository and the Analytics alias, in that order.
            28 -> flow.WorkoutRepositoryImpl(
                scope.a(null, Reporter::class, null),
                scope.a(null, CycleHistoryRepository::class, null),
                scope.a(null, Analytics::class, null),
            )
            else -> WorkoutPlayInfoRepository(
                scope.a(null, AppDatabase::class, null),
                scope.a(null, SearchIndex::class, null),
                scope.a(null, SearchQueryBuilder::class, null),
            )
        }
    }
}
