/*
 * Acts as one Koin definition function per index: Koin calls invoke with the resolving scope, and
 * the branch fixed by featureIndex at construction builds and returns the dependency. Branches
 * that need constructor arguments fetch each one through scope.get(). The reified type for each
 * lookup comes from the declared type of the local variable, so a missing definition throws before
 * the constructor runs. No branch keeps state between calls; each call returns whatever its
 * constructor, builder or factory call yields.
 */
package app.di

import android.content.Context
import androidx.room.RoomDatabase
import app.billing5.BillingClientWrapper
import app.billing6.BillingProductRepository
import app.flow.slot.SlotMarker
import app.media.SplitRepositoryHolder
import app.net.NetMarker
import app.plan.usecase.PlanQualityPointsUpdater
import app.planconfig.PlanConfigFetcher
import app.quality.CycleQualityUpdater
import app.quality.MusicService
import app.quality.QualityHistoryRepositoryHolder
import app.quality.QualityRepositoryHolder
import app.split.NetworkMonitor
import app.store2.StoreRepository
import app.subscriptions3.SubscriptionsRefresher
import app.subscriptions3.SubscriptionsRepository
import app.subscriptions3.SubscriptionsSource
import app.subscriptions4.SubscriptionDao
import app.subscriptions4.SubscriptionRepository
import app.timezone.TimeZoneUpdater
import app.today.DayDataFetcher
import app.today.TodayInfoRepositoryHolder
import app.ui.marker.StyleMarker
import app.user.UserRepositoryHolder
import app.video.preview.VideoPreviewHolder
import app.video.preview2.VideoPreviewFetcher
import app.video.preview2.VideoPreviewRepository
import at.PlanConfigApi
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.storage.FirebaseStorage
import fitness.events.EventListener
import fitness.events.VideoPreviewApiImpl
import flow.FlowCoordinator
import integration.RemoteHolder
import io.ktor.client.HttpClient
import listener.ListenerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planconfig.PlanConfigRepository
import reminders.ReminderScheduler
import remote.RemoteSource
import repositories.QualityRepository
import searchhistory.SearchHistory
import subscriptions.SubscriptionsLocalSourceImpl
import subscriptions.SubscriptionsRepositoryImpl
import timezone.UserTimeZoneRepository
import today.TodayInfoRepository
import user.UserRepository
import workout.WorkoutFetcher
import workoutsource.WorkoutSource

// ModuleBlock's feature definitions from module 9 on: featureIndex selects the dependency built,
// in the order ModuleBlock registers them (0 to 29).
class FeatureDefinitionLambda(
    val featureIndex: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each branch pulls its arguments from the given scope on every call; the parameters holder
     * is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // The when is the function's only expression, so the value of each branch's last line is
        // the object Koin receives.
        return when (featureIndex) {
            0 -> {
                // The storage reference to the root of the default bucket.
                FirebaseStorage.getInstance().getReference()
            }
            1 -> {
                // The lookup key is the declared type NetworkMonitor, not the variable name;
                // changing that type annotation changes which definition Koin resolves.
                val splitRepository: NetworkMonitor = scope.get()
                SplitRepositoryHolder(splitRepository)
            }
            2 -> {
                val context: Context = scope.get()
                BillingClientWrapper(context)
            }
            3 -> {
                val context: Context = scope.get()
                BillingProductRepository(context)
            }
            4 -> {
                // NetMarker is the billing client wrapper of module 10.
                val storeClient: NetMarker = scope.get()
                StoreRepository(storeClient)
            }
            5 -> {
                val database: RoomDatabase = scope.get()
                // Both arguments come from the same scope; if either type has no definition, Koin
                // throws and SubscriptionRepository is never built.
                val subscriptionDao: SubscriptionDao = scope.get()
                SubscriptionRepository(database, subscriptionDao)
            }
            // This branch, like 9, 13, 14 and 24, reads nothing from the scope, so it cannot fail
            // on a missing definition.
            6 -> {
                ListenerImpl()
            }
            7 -> {
                // The type is written with its package because the simple name
                // SubscriptionRepository already refers to the imported app.subscriptions4 class
                // that case 5 builds.
                val loader: fitness.flow.SubscriptionRepository = scope.get()
                val subscriptionDao: SubscriptionDao = scope.get()
                SubscriptionsRepositoryImpl(loader, subscriptionDao)
            }
            8 -> {
                // StyleMarker is the subscription repository of the same module.
                val subscriptionsDao: StyleMarker = scope.get()
                SubscriptionsLocalSourceImpl(subscriptionsDao)
            }
            9 -> {
                FlowCoordinator()
            }
            // The branch hands out the builder itself, not built params, and creates a fresh one
            // on each call. A caller must set its product list and call build() before querying.
            10 -> {
                // The product details query builder that the subscriptions' module hands out.
                QueryProductDetailsParams.newBuilder()
            }
            11 -> {
                // Cases 11 and 12 look up the same SubscriptionsRepository. Whether both get one
                // shared instance depends on how Koin registers that type (single or factory), not
                // on this code.
                val subscriptionsRepository: SubscriptionsRepository = scope.get()
                SubscriptionsRefresher(subscriptionsRepository)
            }
            12 -> {
                val subscriptionsRepository: SubscriptionsRepository = scope.get()
                SubscriptionsSource(subscriptionsRepository)
            }
            13 -> {
                WorkoutFetcher()
            }
            14 -> {
                ReminderScheduler()
            }
            15 -> {
                val remote: RemoteSource = scope.get()
                RemoteHolder(remote)
            }
            16 -> {
                // UserTimeZoneRepository is the remote holder of module 15.
                val userTimeZoneRepository: UserTimeZoneRepository = scope.get()
                TimeZoneUpdater(userTimeZoneRepository)
            }
            17 -> {
                val todayInfoRepository: TodayInfoRepository = scope.get()
                DayDataFetcher(todayInfoRepository)
            }
            18 -> {
                val todayInfoRepository: SlotMarker = scope.get()
                TodayInfoRepositoryHolder(todayInfoRepository)
            }
            19 -> {
                val userRepository: UserRepository = scope.get()
                UserRepositoryHolder(userRepository)
            }
            20 -> {
                val httpClient: HttpClient = scope.get()
                VideoPreviewFetcher(httpClient)
            }
            21 -> {
                // VideoPreviewRepository is the video preview fetcher of case 20.
                val videoPreviewRepository: VideoPreviewRepository = scope.get()
                VideoPreviewApiImpl(videoPreviewRepository)
            }
            22 -> {
                val remote: EventListener = scope.get()
                val planConfigRepository: PlanConfigRepository = scope.get()
                // The constructor takes the event listener first and the plan config repository
                // second; swapping the two lookups changes nothing, but swapping the arguments
                // would not compile.
                PlanConfigFetcher(remote, planConfigRepository)
            }
            23 -> {
                // PlanConfigApi is the plan config fetcher of case 22.
                val videoPreviewRepository: PlanConfigApi = scope.get()
                VideoPreviewHolder(videoPreviewRepository)
            }
            24 -> {
                SearchHistory()
            }
            25 -> {
                // Cases 25, 27 and 28 each resolve QualityRepository, so all three objects depend
                // on whatever instance Koin hands out for that type.
                val repository: QualityRepository = scope.get()
                val updater: PlanQualityPointsUpdater = scope.get()
                CycleQualityUpdater(repository, updater)
            }
            // Each invocation creates a new anonymous MusicService object, so under a factory
            // registration every lookup yields a distinct instance.
            26 -> {
                // The workout music's service declares no members.
                object : MusicService {}
            }
            27 -> {
                val repository: QualityRepository = scope.get()
                QualityRepositoryHolder(repository)
            }
            28 -> {
                val repository: QualityRepository = scope.get()
                QualityHistoryRepositoryHolder(repository)
            }
            else -> {
                // Reached for index 29 and for every value outside 0 to 28, negative ones
                // included, so no index makes this function throw by itself.
                WorkoutSource()
            }
        }
    }
}
