/*
 * Builds one dependency object per call, and the integer id fixed at construction picks which one.
 * invoke branches on that id, asks the given scope for each constructor argument by its class, and
 * returns the new object typed as Any, so callers must cast it. The ParametersHolder argument is
 * never read, so values a caller passes there cannot reach any constructor. Ids 0 through 28 each
 * map to one type, and every other id falls through to the last branch. Calls share nothing except
 * the scope passed in.
 */
package app.di

import account.AccountRepository
import achievements.AchievementsRepository
import achievementsdomain.AchievementsUseCase
import android.content.Context
import challenges.ChallengeRepository
import challengesdomain.ChallengeUseCase
import history.HistoryRepository
import historydomain.HistoryUseCase
import network.ApiClient
import notes.NotesRepository
import notesdomain.NotesReader
import notesdomain.NotesWriter
import parameter.ParametersHolder
import plans.PlanRepository
import plansdomain.PlanFormatter
import plansdomain.PlanReader
import plansdomain.PlanScheduler
import plansdomain.PlanWriter
import preferences.PreferencesStorage
import profiledomain.ProfileInteractor
import profilelocal.ProfileCache
import profilelocal.ProfileLocalSource
import profileremote.ProfileRemoteSource
import profileremote.ProfileRemoteSourceImpl
import profilerepo.ProfileLocalRepository
import profilerepo.ProfileLocalRepositoryImpl
import profilerepo.ProfileRemoteRepository
import profilerepo.ProfileRemoteRepositoryImpl
import profilestore.ProfileStore
import programdomain.ProgramUseCase
import programremote.ProgramRemoteSource
import programremote.ProgramRemoteSourceImpl
import programrepo.ProgramRepository
import programrepo.ProgramRepositoryImpl
import reminders.ReminderRepository
import remindersdomain.ReminderUseCase
import resources.ResourceProvider
import scope.Scope
import settings.SettingsRepository
import settingsdomain.SettingsUseCase
import split.SplitRepository
import splitdomain.SplitInteractor
import splitdomain.SplitUseCase
import statsdomain.StatsUseCase
import statsremote.StatsRemoteSource
import statsremote.StatsRemoteSourceImpl
import statsrepo.StatsRepository
import statsrepo.StatsRepositoryImpl
import storage.KeyValueStore
import app.subscriptions5.SubscriptionsRepository
import subscriptionsdomain.SubscriptionsReader
import subscriptionsdomain.SubscriptionsUpdater
import subscriptionsdomain.SubscriptionsUseCase
import time.TimeProvider
import workouts.WorkoutRepository
import workoutsdomain.WorkoutUseCase

/**
 * Dependency definitions of the feature modules, selected by [id].
 */
class ModuleFactory(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call constructs a fresh instance, and whether that object is reused depends on whoever
     * keeps the result. Every lookup passes only a class, with null in the other two slots. So the
     * scope must hold a resolvable binding for each requested type when this runs, or the failure
     * surfaces here at creation time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each branch except 0 and 1 references its owning module, which is otherwise unused.
        return when (id) {
            // Ids 0 and 1 build two different types from the same SplitRepository binding.
            0 -> SplitUseCase(scope.get(null, SplitRepository::class, null))
            1 -> SplitInteractor(scope.get(null, SplitRepository::class, null))
            2 -> {
                val module = preferencesModule
                PreferencesStorage(scope.get(null, Context::class, null))
            }
            3 -> {
                val module = resourcesModule
                ResourceProvider(scope.get(null, Context::class, null))
            }
            4 -> {
                val module = settingsModule
                SettingsUseCase(scope.get(null, SettingsRepository::class, null))
            }
            5 -> {
                val module = profileModule
                // The two lookups run in argument order, so if the second type is missing, the
                // first has already been resolved.
                ProfileLocalSource(
                    scope.get(null, KeyValueStore::class, null),
                    scope.get(null, ProfileCache::class, null)
                )
            }
            6 -> {
                val module = profileModule
                // ApiClient is also requested by ids 13 and 20, so a single binding of it serves
                // the profile, stats and program remote sources.
                ProfileRemoteSourceImpl(scope.get(null, ApiClient::class, null))
            }
            7 -> {
                val module = profileModule
                ProfileLocalRepositoryImpl(scope.get(null, ProfileStore::class, null))
            }
            8 -> {
                val module = profileModule
                // Asks the scope for the ProfileRemoteSource type rather than calling id 6. The
                // object id 6 builds reaches here only if the scope binds it under that type. Ids
                // 14 and 21 follow the same pattern for their remote sources.
                ProfileRemoteRepositoryImpl(scope.get(null, ProfileRemoteSource::class, null))
            }
            9 -> {
                val module = profileModule
                // Needs both repository types, and like id 8 it depends on bindings for those
                // declared types, not on the Impl classes built by ids 7 and 8.
                ProfileInteractor(
                    scope.get(null, ProfileLocalRepository::class, null),
                    scope.get(null, ProfileRemoteRepository::class, null)
                )
            }
            10 -> {
                val module = subscriptionsModule
                // Ids 10, 11 and 12 all resolve the same SubscriptionsRepository binding, imported
                // from app.subscriptions5 rather than from a package named after the feature as
                // the other repositories are.
                SubscriptionsReader(scope.get(null, SubscriptionsRepository::class, null))
            }
            11 -> {
                val module = subscriptionsModule
                SubscriptionsUpdater(scope.get(null, SubscriptionsRepository::class, null))
            }
            12 -> {
                val module = subscriptionsModule
                SubscriptionsUseCase(scope.get(null, SubscriptionsRepository::class, null))
            }
            13 -> {
                val module = statsModule
                StatsRemoteSourceImpl(scope.get(null, ApiClient::class, null))
            }
            14 -> {
                val module = statsModule
                StatsRepositoryImpl(scope.get(null, StatsRemoteSource::class, null))
            }
            15 -> {
                val module = statsModule
                StatsUseCase(scope.get(null, StatsRepository::class, null))
            }
            16 -> {
                val module = remindersModule
                ReminderUseCase(scope.get(null, ReminderRepository::class, null))
            }
            17 -> {
                val module = notesModule
                NotesReader(scope.get(null, NotesRepository::class, null))
            }
            18 -> {
                val module = notesModule
                NotesWriter(scope.get(null, NotesRepository::class, null))
            }
            19 -> {
                val module = achievementsModule
                AchievementsUseCase(scope.get(null, AchievementsRepository::class, null))
            }
            20 -> {
                val module = programModule
                ProgramRemoteSourceImpl(scope.get(null, ApiClient::class, null))
            }
            21 -> {
                val module = programModule
                ProgramRepositoryImpl(scope.get(null, ProgramRemoteSource::class, null))
            }
            22 -> {
                val module = programModule
                // Besides ProgramRepository it needs AccountRepository, which no branch here
                // constructs, so another definition must supply it.
                ProgramUseCase(
                    scope.get(null, ProgramRepository::class, null),
                    scope.get(null, AccountRepository::class, null)
                )
            }
            23 -> {
                val module = historyModule
                HistoryUseCase(scope.get(null, HistoryRepository::class, null))
            }
            24 -> {
                val module = challengesModule
                ChallengeUseCase(scope.get(null, ChallengeRepository::class, null))
            }
            25 -> {
                val module = plansModule
                // Besides the PlanRepository shared with ids 26 and 28, scheduling also needs a
                // TimeProvider binding, which no branch here builds.
                PlanScheduler(
                    scope.get(null, PlanRepository::class, null),
                    scope.get(null, TimeProvider::class, null)
                )
            }
            26 -> {
                val module = plansModule
                PlanReader(scope.get(null, PlanRepository::class, null))
            }
            27 -> {
                val module = plansModule
                // Takes no arguments, so this branch never touches the scope and cannot fail on a
                // missing binding.
                PlanFormatter()
            }
            28 -> {
                val module = plansModule
                PlanWriter(scope.get(null, PlanRepository::class, null))
            }
            else -> {
                // Catch-all: any id outside 0 to 28, for example 29 or -1, builds a WorkoutUseCase
                // instead of raising an error, so a mistyped id silently yields this type.
                val module = workoutsModule
                WorkoutUseCase(scope.get(null, WorkoutRepository::class, null))
            }
        }
    }
}
