/*
 * Fills a DependencyModule with one of thirty groups of bean definitions; the group is chosen by
 * the index the block was built with, and index 29 or any value outside 0 to 28 selects the
 * analytics group. Each group builds BeanDefinitions in the root scope and wraps them in
 * FactoryInstanceFactory for Kind.Factory or SingleInstanceFactory for Kind.Singleton. A wrapped
 * bean then reaches the module in one of four ways: through addInstanceFactory followed by a
 * ScopeRegistration, through a registration passed to BindingRegistry.bind with a second type,
 * through StaticHelpers.registerAndBuild or registerAndSupply, whose return value is the next
 * bean's definition, or through x_2.z. Singletons are also passed to addSharedFactory whenever
 * module.isRoot is true. Some groups first attach another group's module with addModules, which
 * links, for example, index 7 to the module that index 8 names.
 */
package app.di

import app.about.AboutViewModel
import app.connectivity.check.AccountStore
import app.analytics4.AnalyticsViewModel
import app.analyticsdetails.AnalyticsDetailsViewModel
import app.flow.collect.AnalyticsReportUseCase
import app.flow.collect.SuspendMarker
import app.analyticsrepo.AnalyticsRepository
import app.sylalio.core.ApiMarker
import app.appcontext.AppContext
import app.cancellation.AfterSynoRaViewModel
import app.appsettings.AppSettingsSyncer
import app.appsflyer.AppsFlyerConversionDataHandler
import app.auth.AuthTokenRepository
import app.auth.TokenSource
import billing2.BillingViewModel
import app.billing.store.BillingProductRepository
import app.builder.ModuleBuilder
import app.cache.CacheStore
import app.analytics3.CartViewModel
import app.chat.ChatClient
import app.chat.ChatSession
import app.chat.ChatStore
import app.columns.ColumnMetadata
import app.comments.CommentViewModel
import app.pelnozo.Configurable
import app.configurable.LogoutContract
import app.workout.congrats.CongratsViewModel
import app.context.AppContextHolder
import app.contextsource.AppContextProvider
import app.cycle.CycleCallbacks
import app.dashboard.DashboardViewModel
import app.deeplink.DeepLinkOpener
import app.device.ConnectivityMonitor
import app.device.DeviceStateProvider
import app.device.StorageManager
import app.deviceinfo.DeviceInfo
import app.devicestorage.DeviceStorage
import app.di.definition.BeanDefinition
import app.di.definition.Kind
import app.di.definition.ScopeRegistration
import app.di.instance.FactoryInstanceFactory
import app.di.instance.SingleInstanceFactory
import app.di.registry.BindingRegistry
import app.di3.DependencyModule
import app.dispatch.MarkerDispatch
import app.flow.events.EventMarker
import events.Event
import app.focus.FocusParser
import app.focusscreen.FocusViewModel
import app.goals.GoalsViewModel
import app.home.HomeViewModel
import app.info.AppInfo
import app.info.AppInfoProvider
import app.iterable.IterableSyncManager
import app.iterable.IterableSyncSource
import app.lambda.ConfigurationLambda
import app.localcache.LocalCache
import app.login.LoginViewModel
import app.logout.LogoutHandler
import app.magiclink.MagicLinkConfirmViewModel
import app.magiclink.MagicLinkViewModel
import galririo.MarkerImpl
import app.mealplan.MealPlanViewModel
import app.migration.MigrationRange
import app.mutex.MutexHolder
import app.navigation.NavigationRouter
import net.landenia.NetMarker
import app.notificationrepo.NotificationRepository
import app.notifications.NotificationsViewModel
import app.notificationsource.NotificationActions
import app.notificationsource.NotificationChannels
import app.notificationsource.NotificationHelper
import app.notificationsource.NotificationTapHandler
import app.notificationsource.PushService
import app.notificationsource.ReminderScheduler
import app.notificationsrc.NotificationSource
import app.analytics2.OnboardingTrackingLambda
import app.onboarding.PurchaseViewModel
import app.onboardingflow.OnboardingViewModel
import app.onboardingsettings.OnboardingSettingsContract
import app.onboardingsettings.OnboardingSettingsLoader
import app.chat.onboarding.OnboardingSettingsStore
import app.parse.GoalParser
import app.auth.password.PasswordViewModel
import app.passwordreset.PasswordResetRepository
import app.passwordreset.RequestRestorePasswordUseCase
import app.passwordreset.SetupPasswordUseCase
import app.passwordreset.ValidateRestorePasswordTokenUseCase
import app.zenralor.ZenraLorViewModel
import app.paywall.PaywallViewModel
import app.plan.PlanRepository
import planconfig.PlanConfigSyncUseCase
import planconfig.PlanConfigUseCaseFactory
import app.plan.generate.BelreBexFetcher
import app.plan.generate.MealPlanFetcher
import app.plan.generate.MealPlanStateObserver
import app.plan.generate.PlanGenerateCall
import app.plan.generate.PlanGenerateHolder
import app.plan.generate.PlanGenerateHolderFour
import app.plan.generate.PlanGenerateHolderThree
import app.plan.generate.PlanGenerateHolderTwo
import app.plan.generate.PlanGenerateRefreshCall
import app.plan.generate.PlanGenerateWrapper
import app.planrepo.PlanRepositoryHolder
import app.plan.repository2.PlanRepositoryProvider
import app.plan.repository2.ScheduleRepositoryProvider
import app.profile.tracking.DalbeLioViewModel
import plan.sync.ObvaBexRepository
import product.ProductAccessApiHolder
import app.product.ProductHolder
import app.product.ProductProvider
import app.product.ProductRepositoryHolder
import productaccess.FetchProductAccessesUseCase
import productaccess.GetProductAccessesUseCase
import productaccess.ProductAccessDataSource
import app.flow.buffer.BufferMarker
import app.flow.buffer.ProductAccessApi
import app.flow5.ProductAccessRepository
import app.profile.ProfileViewModel
import app.profiledao.ProfileDao
import profile.sync.BodyQualityLoader
import profile.sync.PlanQualityLoader
import profile.sync.PlanTimeframeSyncer
import profile.sync.ProfileFetcher
import profile.sync.ProfileRefresher
import profile.sync.ProfileRepositoryHolder
import profile.sync.ProfileSettingsProvider
import app.progress.ProgressViewModel
import app.providers.ProviderIterator
import app.events.PurchaseHandler
import app.sylalio.push.CodecAdapterFactory
import app.sylalio.push.IterableUserManager
import app.sylalio.push.PushNotificationsManager
import app.push.PushRepository
import app.push.UiMarker
import app.pushsettings.PushSettings
import app.pushsettings.PushSettingsHolder
import app.pushtoken.PushTokenProvider
import app.settings.Q4SettingsHolder
import app.settings.Q4SettingsObserverHolder
import app.settings.Q4SettingsReaderHolder
import app.settings.Q4SettingsWriterHolder
import app.onboarding3.Q4OnboardingViewModel
import app.q4settings.Q4SettingsManager
import app.q4settingssource.Q4SettingsSource
import app.quality2.QualityPointsDiagramCache
import app.quality2.QualityPointsDiagramHolder
import app.quality.points2.QualityPointsCache
import app.quality.points2.QualityPointsLoader
import app.quality.points2.QualityPointsProvider
import app.quality.points2.QualityPointsStore
import app.quality.points2.ResourceHolder
import app.onboarding5.QuizViewModel
import resources.AuthLogoutUseCase
import resources.QuizResourceLoader
import app.quizresult.QuizResultViewModel
import app.plan3.AccountRepository
import app.plan3.QuizResultSubmitter
import app.plan3.ReaderRepository
import app.coroutine.FreePromoAccessChecker
import app.coroutine.RegistrationRepositoryHolder
import app.coroutine.RegistrationRepositoryRef
import app.coroutine.RegistrationStepDispatcher
import app.coroutine.StoreRegistrationEligibilityChecker
import app.remote.impl.RemoteDataSourceImpl
import app.insight.remote.RemoteBackedRepository
import app.results.ResultsViewModel
import app.review.ReviewViewModel
import app.settings.ContextSettings
import app.prefs.PreferenceStore
import app.settings3.SettingsHolder
import app.settingsscreen.SettingsViewModel
import app.settingsstore.SettingsStore
import app.request.SettingsReadUseCase
import app.request.SettingsSyncUseCase
import app.shoppinglist.ShoppingListViewModel
import app.login2.SignUpViewModel
import app.ui.slot.SlotMarker
import app.source.LocalSource
import app.source.RemoteSource
import app.source.SourceCoordinator
import app.continuation.StartupViewModel
import app.stringvalue.StringValue
import app.subscription.SubscriptionViewModel
import app.sync.CustomEventTracker
import app.sync.EventSyncer
import app.sync.EventTracker
import app.synchelper.SyncHelper
import app.tablekey.TableKey
import tags.TagValue
import app.telemetry.AppTelemetryAdapter
import app.tracking.TrackingViewModel
import app.ui.UiState
import app.util.CollectionUtils
import app.welcome.WelcomeViewModel
import app.workout.WorkoutPlayViewModel
import kotlin.reflect.KClass
import scopes.ScopeRegistry

/** Fills a dependency module with the definitions selected by [index]. */
class KoinModuleBlock(@JvmField val index: Int) : (DependencyModule) -> Unit {

    /**
     * Returns Unit, so all of its work lies in the calls it makes on module and on the registries.
     * Because index is fixed at construction, repeated calls on one instance always run the same
     * branch, each time against whatever module is passed in.
     */
    override fun invoke(module: DependencyModule) {
        // Indices 0 to 28 each match one explicit branch. Any other Int, such as 29, -1 or 40,
        // falls through to else and defines the analytics beans, so index 40 behaves exactly like
        // 29. A new group needs a new explicit value, because an unmatched value never reaches a
        // fresh branch.
        when (index) {
            // Index 0 is handled by defineCoreModule, which defines a qualified mutex singleton
            // and three event beans and, unlike most helpers, attaches no other module first.
            0 -> defineCoreModule(module)
            // Index 1 is handled by defineStorageModule, which reads
            // MarkerDependenciesModule.module, the same module that branch 2 reads, and attaches
            // it before defining its two singletons.
            1 -> defineStorageModule(module)
            2 -> {
                // reference to the module this block defines
                val ownModule = MarkerDependenciesModule.module
            }
            // Index 3 defines the three chat factories in defineMessagingModule; none of them is
            // qualified or bound to a second type.
            3 -> defineMessagingModule(module)
            // Index 4 defines a single bean, an unqualified LogoutHandler factory. factory1 is
            // passed neither to addInstanceFactory nor to BindingRegistry here; its only use is as
            // an argument to x_2.z.
            4 -> {
                val ownModule = LogoutModule.module
                // Across this class the DefinitionFactory arguments run from 4 to 29 with no value
                // repeated; this group uses only 12.
                val definition1 = DefinitionFactory(12)
                // Every BeanDefinition in this class takes ScopeRegistry.rootQualifier as its
                // first argument, so all of these beans share one scope qualifier. Placing a bean
                // elsewhere would take a different first argument here.
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                // No bean in this class lists secondary types inside its BeanDefinition. The only
                // additional type paired with a bean is the one given to BindingRegistry.bind
                // after the bean is built.
                val secondaryTypes = emptyList<KClass<*>>()
                // A null third argument means the bean carries no name qualifier. In this class
                // only four beans pass a StringValue instead: the mutex, the chat ContextSettings
                // and the two PreferenceStore factories.
                val bean1 = BeanDefinition(rootQualifier, LogoutHandler::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                // The module and the factory are each passed twice, the same argument shape used
                // by registrationOf and registerAndBuild. Twenty of the thirty groups finish by
                // handing their last bean to this call.
                io.sentry.x_2.z(module, factory1, module, factory1)
            }
            5 -> defineNotificationModule(module)
            6 -> defineAccountModule(module)
            // Index 7 attaches PlanRepositoryModule.module and then defines five beans. Each is
            // bound to a second type: the qualified ContextSettings to ContextSettings, the
            // AppContextHolder singleton to AppContextProvider, OnboardingSettingsStore to
            // OnboardingSettingsContract, TagValue to OnboardingSettingsLoader and DeepLinkOpener
            // to PlanRepository.
            7 -> {
                val ownModule = ContextSettingsModule.module
                ModuleBuilder(3)
                // PlanRepositoryModule.module, which branch 8 reads as its own, is passed to
                // addModules before any bean in this group is built. As in every group that calls
                // addModules, the call comes before the first definition.
                module.addModules(PlanRepositoryModule.module)
                // The ContextSettings definition is an OnboardingTrackingLambda that holds this
                // ConfigurationLambda. A new ConfigurationLambda is built on each invoke, so two
                // fills of different modules do not share it.
                val configurationLambda = ConfigurationLambda(3)
                // "oneToOneChatSettings" becomes the ContextSettings qualifier. It is the only
                // qualified bean in this group, so it stays apart from any unqualified
                // ContextSettings definition.
                val qualifier = StringValue("oneToOneChatSettings")
                val definition1 = OnboardingTrackingLambda(24, configurationLambda)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, ContextSettings::class, qualifier, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                // factory1 is never passed to addInstanceFactory. registrationOf receives it twice
                // together with the module, and the result is bound to ContextSettings::class, the
                // same class the bean declares.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory1, module, factory1), ContextSettings::class)
                val definition2 = DefinitionFactory(20)
                // AppContextHolder is the only singleton in this group; the other four beans keep
                // factoryKind.
                val singletonKind = Kind.Singleton
                val bean2 = BeanDefinition(rootQualifier, AppContextHolder::class, null, definition2, singletonKind, secondaryTypes)
                val single2 = SingleInstanceFactory(bean2)
                // A singleton always goes to addInstanceFactory, whatever the module is. The
                // isRoot check that follows decides only whether addSharedFactory is also called.
                module.addInstanceFactory(single2)
                // isRoot is read here, after addModules has run. Every singleton in this class
                // goes through the same check, so a singleton in a non-root module is passed to
                // addInstanceFactory alone.
                if (module.isRoot) {
                    module.addSharedFactory(single2)
                }
                // For singletons the value given to bind is a ScopeRegistration built straight
                // from module and the SingleInstanceFactory, not the result of
                // CollectionUtils.registrationOf as with the factories in this group.
                BindingRegistry.bind(ScopeRegistration(module, single2), AppContextProvider::class)
                val definition3 = DefinitionFactory(21)
                val bean3 = BeanDefinition(rootQualifier, OnboardingSettingsStore::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                // OnboardingSettingsStore is bound under OnboardingSettingsContract rather than
                // its own class. Renaming or moving either class means updating both halves of
                // this pair.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory3, module, factory3), OnboardingSettingsContract::class)
                val definition4 = DefinitionFactory(22)
                val bean4 = BeanDefinition(rootQualifier, TagValue::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                // The bean class is TagValue but the bound type is OnboardingSettingsLoader. The
                // two are paired only by this call.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory4, module, factory4), OnboardingSettingsLoader::class)
                val definition5 = DefinitionFactory(23)
                val bean5 = BeanDefinition(rootQualifier, DeepLinkOpener::class, null, definition5, factoryKind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(bean5)
                // DeepLinkOpener closes the group and is bound under PlanRepository, while
                // PlanRepositoryHolder and PlanRepositoryProvider are themselves defined by branch
                // 8.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory5, module, factory5), PlanRepository::class)
            }
            // Index 8 defines three unqualified factories. PlanRepositoryHolder and
            // PlanRepositoryProvider are passed to addInstanceFactory with a ScopeRegistration
            // each; ScheduleRepositoryProvider is passed only to x_2.z.
            8 -> {
                val ownModule = PlanRepositoryModule.module
                val definition1 = DefinitionFactory(24)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, PlanRepositoryHolder::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                // On this path the factory goes to addInstanceFactory and the ScopeRegistration
                // that follows is not kept. Because nothing is passed to BindingRegistry,
                // PlanRepositoryHolder is paired with no second type.
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionFactory(25)
                val bean2 = BeanDefinition(rootQualifier, PlanRepositoryProvider::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionFactory(26)
                val bean3 = BeanDefinition(rootQualifier, ScheduleRepositoryProvider::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                io.sentry.x_2.z(module, factory3, module, factory3)
            }
            // Index 9 defines four factories. RequestRestorePasswordUseCase and
            // ValidateRestorePasswordTokenUseCase go to addInstanceFactory, while
            // SetupPasswordUseCase is passed to registerAndBuild, whose result is the definition
            // of PasswordResetRepository.
            9 -> {
                val ownModule = PasswordResetModule.module
                val definition1 = DefinitionFactory(27)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, RequestRestorePasswordUseCase::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionFactory(28)
                val bean2 = BeanDefinition(rootQualifier, ValidateRestorePasswordTokenUseCase::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionFactory(29)
                val bean3 = BeanDefinition(rootQualifier, SetupPasswordUseCase::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                // The order here is forced by the data: bean4 needs definition4, which exists only
                // after registerAndBuild has run on factory3. Moving the PasswordResetRepository
                // lines above this one would not compile.
                val definition4 = StaticHelpers.registerAndBuild(module, factory3, module, factory3, 0)
                val bean4 = BeanDefinition(rootQualifier, PasswordResetRepository::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                // PasswordResetRepository is the only bean in this group whose definition does not
                // come from DefinitionFactory.
                io.sentry.x_2.z(module, factory4, module, factory4)
            }
            // Index 10 is a two-bean chain. PlanConfigSyncUseCase uses DefinitionBuilder(1), and
            // registerAndBuild on its factory returns the definition of PlanConfigUseCaseFactory,
            // which finishes at x_2.z.
            10 -> {
                val ownModule = PlanConfigModule.module
                val definition1 = DefinitionBuilder(1)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, PlanConfigSyncUseCase::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                // factory1 is passed only to registerAndBuild, never to addInstanceFactory, so
                // whatever the module receives for PlanConfigSyncUseCase depends on that call.
                val definition2 = StaticHelpers.registerAndBuild(module, factory1, module, factory1, 2)
                val bean2 = BeanDefinition(rootQualifier, PlanConfigUseCaseFactory::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                io.sentry.x_2.z(module, factory2, module, factory2)
            }
            // Index 11 is a ten-bean chain. Nine registerAndBuild calls each take factory n and
            // return definition n+1, from PlanGenerateHolder through MealPlanStateObserver. A bean
            // inserted in the middle must take its definition from the call on the factory before
            // it and hand its own factory to the call after it.
            11 -> {
                val ownModule = PlanGenerateModule.module
                val definition1 = DefinitionBuilder(3)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, PlanGenerateHolder::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                // As an example, factory1 (PlanGenerateHolder) goes in with a last argument of 4,
                // and the return value becomes the PlanGenerateWrapper definition. The last
                // arguments rise in steps of one from 4 to 12, following DefinitionBuilder(3).
                val definition2 = StaticHelpers.registerAndBuild(module, factory1, module, factory1, 4)
                val bean2 = BeanDefinition(rootQualifier, PlanGenerateWrapper::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                val definition3 = StaticHelpers.registerAndBuild(module, factory2, module, factory2, 5)
                val bean3 = BeanDefinition(rootQualifier, PlanGenerateCall::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                val definition4 = StaticHelpers.registerAndBuild(module, factory3, module, factory3, 6)
                val bean4 = BeanDefinition(rootQualifier, PlanGenerateRefreshCall::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                val definition5 = StaticHelpers.registerAndBuild(module, factory4, module, factory4, 7)
                val bean5 = BeanDefinition(rootQualifier, BelreBexFetcher::class, null, definition5, factoryKind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(bean5)
                val definition6 = StaticHelpers.registerAndBuild(module, factory5, module, factory5, 8)
                val bean6 = BeanDefinition(rootQualifier, MealPlanFetcher::class, null, definition6, factoryKind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(bean6)
                val definition7 = StaticHelpers.registerAndBuild(module, factory6, module, factory6, 9)
                val bean7 = BeanDefinition(rootQualifier, PlanGenerateHolderTwo::class, null, definition7, factoryKind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(bean7)
                val definition8 = StaticHelpers.registerAndBuild(module, factory7, module, factory7, 10)
                val bean8 = BeanDefinition(rootQualifier, PlanGenerateHolderThree::class, null, definition8, factoryKind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(bean8)
                val definition9 = StaticHelpers.registerAndBuild(module, factory8, module, factory8, 11)
                val bean9 = BeanDefinition(rootQualifier, PlanGenerateHolderFour::class, null, definition9, factoryKind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(bean9)
                val definition10 = StaticHelpers.registerAndBuild(module, factory9, module, factory9, 12)
                val bean10 = BeanDefinition(rootQualifier, MealPlanStateObserver::class, null, definition10, factoryKind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(bean10)
                // MealPlanStateObserver is the tenth bean and the only one in this chain not
                // passed to registerAndBuild; its factory is passed to x_2.z instead.
                io.sentry.x_2.z(module, factory10, module, factory10)
            }
            // Index 12 is the largest group, with fourteen singletons followed by forty-one
            // factories, all defined in defineServicesModule.
            12 -> defineServicesModule(module)
            // Index 13 attaches ProductAccessModule.module and then defines five factories. Each
            // is bound to a second type and none is passed to addInstanceFactory:
            // ProductAccessRepository to NetMarker, ProductAccessApi to BufferMarker,
            // ProductHolder to ProductProvider, ProductAccessApiHolder to ProductRepositoryHolder
            // and ObvaBexRepository to SyncHelper.
            13 -> {
                val ownModule = ProductModule.module
                GoalParser()
                // ProductAccessModule.module is the module that branch 14 reads as its own, so
                // building index 13 also pulls that module in before the beans below.
                module.addModules(ProductAccessModule.module)
                // Across this class the DefinitionProvider arguments run from 0 to 29 and each
                // appears once. This group uses 8 to 12, in bean order.
                val definition1 = DefinitionProvider(8)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, ProductAccessRepository::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                // The registration from registrationOf is used only as the first argument to bind.
                // The pair ProductAccessRepository and NetMarker is set only here.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory1, module, factory1), NetMarker::class)
                val definition2 = DefinitionProvider(9)
                val bean2 = BeanDefinition(rootQualifier, ProductAccessApi::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory2, module, factory2), BufferMarker::class)
                val definition3 = DefinitionProvider(10)
                val bean3 = BeanDefinition(rootQualifier, ProductHolder::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory3, module, factory3), ProductProvider::class)
                val definition4 = DefinitionProvider(11)
                val bean4 = BeanDefinition(rootQualifier, ProductAccessApiHolder::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory4, module, factory4), ProductRepositoryHolder::class)
                val definition5 = DefinitionProvider(12)
                val bean5 = BeanDefinition(rootQualifier, ObvaBexRepository::class, null, definition5, factoryKind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(bean5)
                // ObvaBexRepository is resolved through SyncHelper.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory5, module, factory5), SyncHelper::class)
            }
            // Index 14 defines FetchProductAccessesUseCase and GetProductAccessesUseCase through
            // addInstanceFactory, and ProductAccessDataSource through x_2.z. Branch 13 attaches
            // this group's module through addModules.
            14 -> {
                val ownModule = ProductAccessModule.module
                val definition1 = DefinitionProvider(13)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, FetchProductAccessesUseCase::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionProvider(14)
                val bean2 = BeanDefinition(rootQualifier, GetProductAccessesUseCase::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionProvider(15)
                val bean3 = BeanDefinition(rootQualifier, ProductAccessDataSource::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                io.sentry.x_2.z(module, factory3, module, factory3)
            }
            // Index 15 defines LocalSource and RemoteSource through addInstanceFactory, and
            // SourceCoordinator, whose factory is passed only to x_2.z. All three are unqualified.
            15 -> {
                val ownModule = SourceModule.module
                val definition1 = DefinitionProvider(16)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, LocalSource::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionProvider(17)
                val bean2 = BeanDefinition(rootQualifier, RemoteSource::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionProvider(18)
                val bean3 = BeanDefinition(rootQualifier, SourceCoordinator::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                io.sentry.x_2.z(module, factory3, module, factory3)
            }
            // Index 16 defines seven profile-sync factories. The first six go to
            // addInstanceFactory with a ScopeRegistration each, and the seventh,
            // ProfileRepositoryHolder, goes to x_2.z. The DefinitionProvider arguments rise from
            // 19 to 25 in step with the beans.
            16 -> {
                val ownModule = ProfileSyncModule.module
                val definition1 = DefinitionProvider(19)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, ProfileFetcher::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionProvider(20)
                val bean2 = BeanDefinition(rootQualifier, ProfileRefresher::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionProvider(21)
                val bean3 = BeanDefinition(rootQualifier, PlanQualityLoader::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                module.addInstanceFactory(factory3)
                ScopeRegistration(module, factory3)
                val definition4 = DefinitionProvider(22)
                val bean4 = BeanDefinition(rootQualifier, BodyQualityLoader::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                module.addInstanceFactory(factory4)
                ScopeRegistration(module, factory4)
                val definition5 = DefinitionProvider(23)
                val bean5 = BeanDefinition(rootQualifier, ProfileSettingsProvider::class, null, definition5, factoryKind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(bean5)
                module.addInstanceFactory(factory5)
                ScopeRegistration(module, factory5)
                val definition6 = DefinitionProvider(24)
                val bean6 = BeanDefinition(rootQualifier, PlanTimeframeSyncer::class, null, definition6, factoryKind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(bean6)
                module.addInstanceFactory(factory6)
                ScopeRegistration(module, factory6)
                val definition7 = DefinitionProvider(25)
                val bean7 = BeanDefinition(rootQualifier, ProfileRepositoryHolder::class, null, definition7, factoryKind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(bean7)
                io.sentry.x_2.z(module, factory7, module, factory7)
            }
            // Index 17 has a single bean, BillingProductRepository, bound under SlotMarker. Like
            // branches 7, 13, 19, 21 and 25, it ends with BindingRegistry.bind instead of x_2.z.
            17 -> {
                val ownModule = EvlaRoModule.module
                val definition1 = DefinitionProvider(26)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, BillingProductRepository::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory1, module, factory1), SlotMarker::class)
            }
            // Index 18 defines only AppTelemetryAdapter, an unqualified factory passed straight to
            // x_2.z.
            18 -> {
                val ownModule = TelemetryModule.module
                val definition1 = DefinitionProvider(27)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, AppTelemetryAdapter::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                io.sentry.x_2.z(module, factory1, module, factory1)
            }
            // Index 19 attaches SettingsSyncModule.module and then defines a qualified
            // PreferenceStore, a PushSettingsHolder singleton bound to PushSettings, a ProfileDao
            // factory passed to addInstanceFactory, and PushRepository and RemoteDataSourceImpl,
            // bound to UiMarker and SettingsStore.
            19 -> {
                val ownModule = PushSettingsModule.module
                ColumnMetadata(7)
                // SettingsSyncModule.module is the module branch 20 reads as its own, so index 19
                // brings index 20's module in first.
                module.addModules(SettingsSyncModule.module)
                val moduleBuilder = ModuleBuilder(7)
                // Branch 21 also defines a PreferenceStore factory with the same scope qualifier,
                // kind and empty secondary types. Apart from the definition object, this
                // "pushSettings" StringValue and its "q4Settings" counterpart are the only fields
                // in which the two BeanDefinitions differ.
                val qualifier = StringValue("pushSettings")
                // This PreferenceStore definition holds the ModuleBuilder built just above, while
                // branch 21's holds a TableKey. The qualifier and this captured object are what
                // the two definitions do not share.
                val definition1 = OnboardingTrackingLambda(25, moduleBuilder)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, PreferenceStore::class, qualifier, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                // The bound type is PreferenceStore::class, the bean's own class. Both
                // PreferenceStore factories are bound to that one type and told apart only by
                // their qualifiers.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory1, module, factory1), PreferenceStore::class)
                val definition2 = DefinitionProvider(28)
                val singletonKind = Kind.Singleton
                val bean2 = BeanDefinition(rootQualifier, PushSettingsHolder::class, null, definition2, singletonKind, secondaryTypes)
                // PushSettingsHolder is this group's only singleton. It goes to addInstanceFactory
                // always and to addSharedFactory when module.isRoot is true.
                val single2 = SingleInstanceFactory(bean2)
                module.addInstanceFactory(single2)
                if (module.isRoot) {
                    module.addSharedFactory(single2)
                }
                // The ScopeRegistration for the singleton is given to bind with PushSettings, so
                // the holder class and the bound type differ.
                BindingRegistry.bind(ScopeRegistration(module, single2), PushSettings::class)
                val definition3 = DefinitionProvider(29)
                val bean3 = BeanDefinition(rootQualifier, ProfileDao::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                // ProfileDao is the one bean in this group passed to addInstanceFactory without
                // being bound to any second type.
                module.addInstanceFactory(factory3)
                ScopeRegistration(module, factory3)
                // Across this class the DefinitionDispatcher arguments run from 0 to 29 and each
                // appears once. They begin here with 0 and 1 for PushRepository and
                // RemoteDataSourceImpl.
                val definition4 = DefinitionDispatcher(0)
                val bean4 = BeanDefinition(rootQualifier, PushRepository::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory4, module, factory4), UiMarker::class)
                val definition5 = DefinitionDispatcher(1)
                val bean5 = BeanDefinition(rootQualifier, RemoteDataSourceImpl::class, null, definition5, factoryKind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(bean5)
                // The bean declares the implementation class RemoteDataSourceImpl, and
                // SettingsStore is the type it is bound to.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory5, module, factory5), SettingsStore::class)
            }
            // Index 20 defines SettingsSyncUseCase through addInstanceFactory and
            // SettingsReadUseCase through x_2.z. Branch 19 attaches this module through
            // addModules.
            20 -> {
                val ownModule = SettingsSyncModule.module
                val definition1 = DefinitionDispatcher(2)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, SettingsSyncUseCase::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionDispatcher(3)
                val bean2 = BeanDefinition(rootQualifier, SettingsReadUseCase::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                io.sentry.x_2.z(module, factory2, module, factory2)
            }
            // Index 21 attaches Q4Module.module and then defines a "q4Settings" PreferenceStore
            // factory, a Q4SettingsManager singleton bound to Q4SettingsSource, and a
            // SettingsHolder factory bound to EventMarker.
            21 -> {
                val ownModule = Q4SettingsModule.module
                MigrationRange(7)
                // Q4Module.module is the module branch 22 reads as its own. It is attached before
                // the three definitions below.
                module.addModules(Q4Module.module)
                val tableKey = TableKey(7)
                val qualifier = StringValue("q4Settings")
                // The PreferenceStore definition here holds the TableKey built on the line above,
                // mirroring branch 19, which holds a ModuleBuilder under the "pushSettings"
                // qualifier.
                val definition1 = OnboardingTrackingLambda(26, tableKey)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, PreferenceStore::class, qualifier, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory1, module, factory1), PreferenceStore::class)
                val definition2 = DefinitionDispatcher(4)
                val singletonKind = Kind.Singleton
                val bean2 = BeanDefinition(rootQualifier, Q4SettingsManager::class, null, definition2, singletonKind, secondaryTypes)
                // Q4SettingsManager is the singleton in this group. As elsewhere, addSharedFactory
                // is called only when module.isRoot is true.
                val single2 = SingleInstanceFactory(bean2)
                module.addInstanceFactory(single2)
                if (module.isRoot) {
                    module.addSharedFactory(single2)
                }
                // The bind target is Q4SettingsSource, not Q4SettingsManager itself.
                BindingRegistry.bind(ScopeRegistration(module, single2), Q4SettingsSource::class)
                val definition3 = DefinitionDispatcher(5)
                val bean3 = BeanDefinition(rootQualifier, SettingsHolder::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                // SettingsHolder is bound under EventMarker. It is the group's last bean, so
                // nothing from this branch is passed to x_2.z.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory3, module, factory3), EventMarker::class)
            }
            // Index 22 defines four Q4 settings holders. Q4SettingsHolder, Q4SettingsReaderHolder
            // and Q4SettingsWriterHolder go to addInstanceFactory, and Q4SettingsObserverHolder
            // goes to x_2.z. The DefinitionDispatcher arguments rise from 6 to 9 in bean order.
            22 -> {
                val ownModule = Q4Module.module
                val definition1 = DefinitionDispatcher(6)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, Q4SettingsHolder::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionDispatcher(7)
                val bean2 = BeanDefinition(rootQualifier, Q4SettingsReaderHolder::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionDispatcher(8)
                val bean3 = BeanDefinition(rootQualifier, Q4SettingsWriterHolder::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                module.addInstanceFactory(factory3)
                ScopeRegistration(module, factory3)
                val definition4 = DefinitionDispatcher(9)
                val bean4 = BeanDefinition(rootQualifier, Q4SettingsObserverHolder::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                io.sentry.x_2.z(module, factory4, module, factory4)
            }
            // Index 23 defines QualityPointsDiagramHolder through addInstanceFactory and
            // QualityPointsDiagramCache through x_2.z, both unqualified root-scope factories.
            23 -> {
                val ownModule = QualityDiagramModule.module
                val definition1 = DefinitionDispatcher(10)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, QualityPointsDiagramHolder::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionDispatcher(11)
                val bean2 = BeanDefinition(rootQualifier, QualityPointsDiagramCache::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                io.sentry.x_2.z(module, factory2, module, factory2)
            }
            // Index 24 defines five quality-points factories. Provider, store, loader and
            // ResourceHolder go to addInstanceFactory, and QualityPointsCache goes to x_2.z. The
            // DefinitionDispatcher arguments run from 12 to 16.
            24 -> {
                val ownModule = QualityPointsModule.module
                val definition1 = DefinitionDispatcher(12)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, QualityPointsProvider::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionDispatcher(13)
                val bean2 = BeanDefinition(rootQualifier, QualityPointsStore::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionDispatcher(14)
                val bean3 = BeanDefinition(rootQualifier, QualityPointsLoader::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                module.addInstanceFactory(factory3)
                ScopeRegistration(module, factory3)
                val definition4 = DefinitionDispatcher(15)
                val bean4 = BeanDefinition(rootQualifier, ResourceHolder::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                module.addInstanceFactory(factory4)
                ScopeRegistration(module, factory4)
                val definition5 = DefinitionDispatcher(16)
                val bean5 = BeanDefinition(rootQualifier, QualityPointsCache::class, null, definition5, factoryKind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(bean5)
                io.sentry.x_2.z(module, factory5, module, factory5)
            }
            // Index 25 defines two factories, each bound to a second type: QuizResourceLoader to
            // Configurable and AuthLogoutUseCase to LogoutContract. This group calls neither
            // addModules nor x_2.z.
            25 -> {
                val ownModule = QuizResourcesModule.module
                val definition1 = DefinitionDispatcher(17)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, QuizResourceLoader::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory1, module, factory1), Configurable::class)
                val definition2 = DefinitionDispatcher(18)
                val bean2 = BeanDefinition(rootQualifier, AuthLogoutUseCase::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory2, module, factory2), LogoutContract::class)
            }
            // Index 26 defines ReaderRepository and AccountRepository through addInstanceFactory,
            // and QuizResultSubmitter through x_2.z.
            26 -> {
                val ownModule = ReaderModule.module
                val definition1 = DefinitionDispatcher(19)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, ReaderRepository::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionDispatcher(20)
                val bean2 = BeanDefinition(rootQualifier, AccountRepository::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionDispatcher(21)
                val bean3 = BeanDefinition(rootQualifier, QuizResultSubmitter::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                io.sentry.x_2.z(module, factory3, module, factory3)
            }
            // Index 27 defines five registration factories. Four go to addInstanceFactory, and
            // StoreRegistrationEligibilityChecker, the last, goes to x_2.z. The
            // DefinitionDispatcher arguments run from 22 to 26.
            27 -> {
                val ownModule = RegistrationModule.module
                val definition1 = DefinitionDispatcher(22)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, RegistrationRepositoryHolder::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionDispatcher(23)
                val bean2 = BeanDefinition(rootQualifier, RegistrationRepositoryRef::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                module.addInstanceFactory(factory2)
                ScopeRegistration(module, factory2)
                val definition3 = DefinitionDispatcher(24)
                val bean3 = BeanDefinition(rootQualifier, RegistrationStepDispatcher::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                module.addInstanceFactory(factory3)
                ScopeRegistration(module, factory3)
                val definition4 = DefinitionDispatcher(25)
                val bean4 = BeanDefinition(rootQualifier, FreePromoAccessChecker::class, null, definition4, factoryKind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(bean4)
                module.addInstanceFactory(factory4)
                ScopeRegistration(module, factory4)
                val definition5 = DefinitionDispatcher(26)
                val bean5 = BeanDefinition(rootQualifier, StoreRegistrationEligibilityChecker::class, null, definition5, factoryKind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(bean5)
                io.sentry.x_2.z(module, factory5, module, factory5)
            }
            // Index 28 defines only NotificationRepository. Its module is the one the else branch
            // attaches with addModules.
            28 -> {
                val ownModule = NotificationRepositoryModule.module
                val definition1 = DefinitionDispatcher(27)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, NotificationRepository::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                io.sentry.x_2.z(module, factory1, module, factory1)
            }
            else -> {
                // The else branch serves index 29 and any value outside 0 to 28. It attaches
                // NotificationRepositoryModule.module, then defines AnalyticsRepository through
                // addInstanceFactory, AnalyticsReportUseCase bound under SuspendMarker and
                // RemoteBackedRepository bound under NotificationSource.
                val ownModule = AnalyticsModule.module
                FocusParser()
                // NotificationRepositoryModule.module is the module branch 28 reads as its own, so
                // the analytics group brings in NotificationRepository's group first.
                module.addModules(NotificationRepositoryModule.module)
                val definition1 = DefinitionDispatcher(28)
                val rootQualifier = ScopeRegistry.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bean1 = BeanDefinition(rootQualifier, AnalyticsRepository::class, null, definition1, factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(bean1)
                module.addInstanceFactory(factory1)
                ScopeRegistration(module, factory1)
                val definition2 = DefinitionDispatcher(29)
                val bean2 = BeanDefinition(rootQualifier, AnalyticsReportUseCase::class, null, definition2, factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(bean2)
                // AnalyticsReportUseCase is never passed to addInstanceFactory. Its registration
                // goes to bind with SuspendMarker.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory2, module, factory2), SuspendMarker::class)
                // This is the only DefinitionLambda in the class; the two beans above use
                // DefinitionDispatcher 28 and 29, the last two values of that series.
                val definition3 = DefinitionLambda(0)
                val bean3 = BeanDefinition(rootQualifier, RemoteBackedRepository::class, null, definition3, factoryKind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(bean3)
                // RemoteBackedRepository is bound under NotificationSource, the final definition
                // of the else branch.
                BindingRegistry.bind(CollectionUtils.registrationOf(module, factory3, module, factory3), NotificationSource::class)
            }
        }
    }

    /**
     * Defines index 0 as four root-scope beans: a qualified MutexHolder singleton, then
     * EventTracker and CustomEventTracker through addInstanceFactory, and EventSyncer through
     * x_2.z. The singleton comes first, and each factory keeps no qualifier.
     */
    private fun defineCoreModule(module: DependencyModule) {
        // i_2() is called once per run of this method, and its result is held by the MutexHolder
        // definition built two lines below.
        val mutexSource = io.sentry.hints.i_2()
        // "iterable_analytics_mutex" makes MutexHolder the only qualified singleton in this class.
        // The other three qualified beans are factories.
        val qualifier = StringValue("iterable_analytics_mutex")
        val definition1 = OnboardingTrackingLambda(22, mutexSource)
        val rootQualifier = ScopeRegistry.rootQualifier
        val singletonKind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val bean1 = BeanDefinition(rootQualifier, MutexHolder::class, qualifier, definition1, singletonKind, secondaryTypes)
        val single1 = SingleInstanceFactory(bean1)
        // The singleton goes to addInstanceFactory first, and then to addSharedFactory if the
        // module is the root.
        module.addInstanceFactory(single1)
        if (module.isRoot) {
            module.addSharedFactory(single1)
        }
        // MutexHolder is bound under its own class, MutexHolder::class.
        BindingRegistry.bind(ScopeRegistration(module, single1), MutexHolder::class)
        // From here on the kind switches to Factory. The DefinitionFactory arguments 4, 5 and 6
        // follow the order of EventTracker, CustomEventTracker and EventSyncer.
        val definition2 = DefinitionFactory(4)
        val factoryKind = Kind.Factory
        val bean2 = BeanDefinition(rootQualifier, EventTracker::class, null, definition2, factoryKind, secondaryTypes)
        val factory2 = FactoryInstanceFactory(bean2)
        module.addInstanceFactory(factory2)
        ScopeRegistration(module, factory2)
        val definition3 = DefinitionFactory(5)
        val bean3 = BeanDefinition(rootQualifier, CustomEventTracker::class, null, definition3, factoryKind, secondaryTypes)
        val factory3 = FactoryInstanceFactory(bean3)
        module.addInstanceFactory(factory3)
        ScopeRegistration(module, factory3)
        val definition4 = DefinitionFactory(6)
        val bean4 = BeanDefinition(rootQualifier, EventSyncer::class, null, definition4, factoryKind, secondaryTypes)
        val factory4 = FactoryInstanceFactory(bean4)
        io.sentry.x_2.z(module, factory4, module, factory4)
    }

    /**
     * Defines index 1. It attaches MarkerDependenciesModule.module, then defines MarkerImpl as a
     * singleton bound under Event and MarkerDispatch as a singleton with no bound type.
     */
    private fun defineStorageModule(module: DependencyModule) {
        val ownModule = MarkersModule.module
        GoalParser()
        module.addModules(MarkerDependenciesModule.module)
        val definition1 = DefinitionFactory(7)
        val rootQualifier = ScopeRegistry.rootQualifier
        val singletonKind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val bean1 = BeanDefinition(rootQualifier, MarkerImpl::class, null, definition1, singletonKind, secondaryTypes)
        val single1 = SingleInstanceFactory(bean1)
        module.addInstanceFactory(single1)
        // module.isRoot is read once into this local, and both sharing decisions below use that
        // single reading. defineAccountModule and defineServicesModule follow the same pattern.
        val isRoot = module.isRoot
        if (isRoot) {
            module.addSharedFactory(single1)
        }
        // The ScopeRegistration for MarkerImpl is bound to Event, a type from a package outside
        // app.
        BindingRegistry.bind(ScopeRegistration(module, single1), Event::class)
        val definition2 = DefinitionFactory(8)
        val bean2 = BeanDefinition(rootQualifier, MarkerDispatch::class, null, definition2, singletonKind, secondaryTypes)
        val single2 = SingleInstanceFactory(bean2)
        module.addInstanceFactory(single2)
        if (isRoot) {
            module.addSharedFactory(single2)
        }
        // MarkerDispatch ends with an unbound ScopeRegistration, so this helper ends without a
        // bind or x_2.z call on its last bean.
        ScopeRegistration(module, single2)
    }

    /**
     * Defines index 3 as three unqualified chat factories. ChatStore and ChatSession go to
     * addInstanceFactory, and ChatClient's factory goes only to x_2.z. The DefinitionFactory
     * arguments are 9, 10 and 11 in that order.
     */
    private fun defineMessagingModule(module: DependencyModule) {
        val ownModule = ChatModule.module
        val definition1 = DefinitionFactory(9)
        val rootQualifier = ScopeRegistry.rootQualifier
        val factoryKind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val bean1 = BeanDefinition(rootQualifier, ChatStore::class, null, definition1, factoryKind, secondaryTypes)
        val factory1 = FactoryInstanceFactory(bean1)
        module.addInstanceFactory(factory1)
        ScopeRegistration(module, factory1)
        val definition2 = DefinitionFactory(10)
        val bean2 = BeanDefinition(rootQualifier, ChatSession::class, null, definition2, factoryKind, secondaryTypes)
        val factory2 = FactoryInstanceFactory(bean2)
        module.addInstanceFactory(factory2)
        ScopeRegistration(module, factory2)
        val definition3 = DefinitionFactory(11)
        val bean3 = BeanDefinition(rootQualifier, ChatClient::class, null, definition3, factoryKind, secondaryTypes)
        val factory3 = FactoryInstanceFactory(bean3)
        io.sentry.x_2.z(module, factory3, module, factory3)
    }

    /**
     * Defines index 5 as six notification factories. NotificationHelper, ReminderScheduler,
     * NotificationChannels, PushService and NotificationTapHandler go to addInstanceFactory, and
     * NotificationActions goes to x_2.z. The DefinitionFactory arguments rise from 13 to 18 with
     * the beans.
     */
    private fun defineNotificationModule(module: DependencyModule) {
        val ownModule = NotificationModule.module
        val definition1 = DefinitionFactory(13)
        val rootQualifier = ScopeRegistry.rootQualifier
        val factoryKind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val bean1 = BeanDefinition(rootQualifier, NotificationHelper::class, null, definition1, factoryKind, secondaryTypes)
        val factory1 = FactoryInstanceFactory(bean1)
        module.addInstanceFactory(factory1)
        ScopeRegistration(module, factory1)
        val definition2 = DefinitionFactory(14)
        val bean2 = BeanDefinition(rootQualifier, ReminderScheduler::class, null, definition2, factoryKind, secondaryTypes)
        val factory2 = FactoryInstanceFactory(bean2)
        module.addInstanceFactory(factory2)
        ScopeRegistration(module, factory2)
        val definition3 = DefinitionFactory(15)
        val bean3 = BeanDefinition(rootQualifier, NotificationChannels::class, null, definition3, factoryKind, secondaryTypes)
        val factory3 = FactoryInstanceFactory(bean3)
        module.addInstanceFactory(factory3)
        ScopeRegistration(module, factory3)
        val definition4 = DefinitionFactory(16)
        val bean4 = BeanDefinition(rootQualifier, PushService::class, null, definition4, factoryKind, secondaryTypes)
        val factory4 = FactoryInstanceFactory(bean4)
        module.addInstanceFactory(factory4)
        ScopeRegistration(module, factory4)
        val definition5 = DefinitionFactory(17)
        val bean5 = BeanDefinition(rootQualifier, NotificationTapHandler::class, null, definition5, factoryKind, secondaryTypes)
        val factory5 = FactoryInstanceFactory(bean5)
        module.addInstanceFactory(factory5)
        ScopeRegistration(module, factory5)
        val definition6 = DefinitionFactory(18)
        val bean6 = BeanDefinition(rootQualifier, NotificationActions::class, null, definition6, factoryKind, secondaryTypes)
        val factory6 = FactoryInstanceFactory(bean6)
        io.sentry.x_2.z(module, factory6, module, factory6)
    }

    /**
     * Defines index 6. After attaching AccountDependenciesModule.module it defines two singletons:
     * AccountStore, whose definition holds a FocusParser built here and which is bound to its own
     * class, and AuthTokenRepository, bound under TokenSource.
     */
    private fun defineAccountModule(module: DependencyModule) {
        val ownModule = AccountModule.module
        GoalParser()
        module.addModules(AccountDependenciesModule.module)
        // A new FocusParser is built on each call and kept by the AccountStore definition, so each
        // filled module gets its own parser instance.
        val parser = FocusParser()
        val definition1 = OnboardingTrackingLambda(23, parser)
        val rootQualifier = ScopeRegistry.rootQualifier
        val singletonKind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val bean1 = BeanDefinition(rootQualifier, AccountStore::class, null, definition1, singletonKind, secondaryTypes)
        val single1 = SingleInstanceFactory(bean1)
        module.addInstanceFactory(single1)
        // As in defineStorageModule, isRoot is read once and reused for both singletons in this
        // helper.
        val isRoot = module.isRoot
        if (isRoot) {
            module.addSharedFactory(single1)
        }
        BindingRegistry.bind(ScopeRegistration(module, single1), AccountStore::class)
        val definition2 = DefinitionFactory(19)
        val bean2 = BeanDefinition(rootQualifier, AuthTokenRepository::class, null, definition2, singletonKind, secondaryTypes)
        val single2 = SingleInstanceFactory(bean2)
        module.addInstanceFactory(single2)
        if (isRoot) {
            module.addSharedFactory(single2)
        }
        // AuthTokenRepository is bound under TokenSource; the helper's last step is this bind.
        BindingRegistry.bind(ScopeRegistration(module, single2), TokenSource::class)
    }

    /**
     * Defines index 12, first as fourteen root-scope singletons and then as forty-one factories.
     * Seven of the singletons are bound to a second type and the rest get only a
     * ScopeRegistration. Factories 15 to 52 form one chain through registerAndBuild and then
     * registerAndSupply. WelcomeViewModel, GoalsViewModel and FocusViewModel go to
     * addInstanceFactory, and ResultsViewModel goes to x_2.z.
     */
    private fun defineServicesModule(module: DependencyModule) {
        val ownModule = ServicesModule.module
        val definition1 = DefinitionBuilder(13)
        val rootQualifier = ScopeRegistry.rootQualifier
        val singletonKind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val bean1 = BeanDefinition(rootQualifier, IterableSyncSource::class, null, definition1, singletonKind, secondaryTypes)
        val single1 = SingleInstanceFactory(bean1)
        module.addInstanceFactory(single1)
        val isRoot = module.isRoot
        if (isRoot) {
            module.addSharedFactory(single1)
        }
        // IterableSyncSource is bound under AppsFlyerConversionDataHandler, so the bean class and
        // bound type differ.
        BindingRegistry.bind(ScopeRegistration(module, single1), AppsFlyerConversionDataHandler::class)
        val definition2 = DefinitionBuilder(24)
        val bean2 = BeanDefinition(rootQualifier, IterableSyncManager::class, null, definition2, singletonKind, secondaryTypes)
        val single2 = SingleInstanceFactory(bean2)
        module.addInstanceFactory(single2)
        if (isRoot) {
            module.addSharedFactory(single2)
        }
        // IterableSyncManager is bound under ProviderIterator. Its definition uses
        // DefinitionBuilder(24), which sits outside the 13 to 18 run used by the other
        // builder-based beans in this method.
        BindingRegistry.bind(ScopeRegistration(module, single2), ProviderIterator::class)
        // DefinitionSupplier appears only in this method, with the arguments 5, 16 and 27 for
        // AppContext, ConnectivityMonitor and StorageManager.
        val definition3 = DefinitionSupplier(5)
        val bean3 = BeanDefinition(rootQualifier, AppContext::class, null, definition3, singletonKind, secondaryTypes)
        val single3 = SingleInstanceFactory(bean3)
        module.addInstanceFactory(single3)
        if (isRoot) {
            module.addSharedFactory(single3)
        }
        // AppContext gets a ScopeRegistration but no bind, so no second type is attached to it.
        ScopeRegistration(module, single3)
        val definition4 = DefinitionSupplier(16)
        val bean4 = BeanDefinition(rootQualifier, ConnectivityMonitor::class, null, definition4, singletonKind, secondaryTypes)
        val single4 = SingleInstanceFactory(bean4)
        module.addInstanceFactory(single4)
        if (isRoot) {
            module.addSharedFactory(single4)
        }
        // ConnectivityMonitor is bound under DeviceStorage.
        BindingRegistry.bind(ScopeRegistration(module, single4), DeviceStorage::class)
        val definition5 = DefinitionSupplier(27)
        val bean5 = BeanDefinition(rootQualifier, StorageManager::class, null, definition5, singletonKind, secondaryTypes)
        val single5 = SingleInstanceFactory(bean5)
        module.addInstanceFactory(single5)
        if (isRoot) {
            module.addSharedFactory(single5)
        }
        // StorageManager is bound under DeviceInfo. Bean class and bound type are paired only
        // here.
        BindingRegistry.bind(ScopeRegistration(module, single5), DeviceInfo::class)
        // DefinitionProvider 3 to 7 supply the next five singletons in order: DeviceStateProvider,
        // AppInfo, AppInfoProvider, NavigationRouter and AppSettingsSyncer.
        val definition6 = DefinitionProvider(3)
        val bean6 = BeanDefinition(rootQualifier, DeviceStateProvider::class, null, definition6, singletonKind, secondaryTypes)
        val single6 = SingleInstanceFactory(bean6)
        module.addInstanceFactory(single6)
        if (isRoot) {
            module.addSharedFactory(single6)
        }
        // DeviceStateProvider is bound under CacheStore.
        BindingRegistry.bind(ScopeRegistration(module, single6), CacheStore::class)
        val definition7 = DefinitionProvider(4)
        val bean7 = BeanDefinition(rootQualifier, AppInfo::class, null, definition7, singletonKind, secondaryTypes)
        val single7 = SingleInstanceFactory(bean7)
        module.addInstanceFactory(single7)
        if (isRoot) {
            module.addSharedFactory(single7)
        }
        // AppInfo is bound under LocalCache, while AppInfoProvider below is bound under ApiMarker.
        BindingRegistry.bind(ScopeRegistration(module, single7), LocalCache::class)
        val definition8 = DefinitionProvider(5)
        val bean8 = BeanDefinition(rootQualifier, AppInfoProvider::class, null, definition8, singletonKind, secondaryTypes)
        val single8 = SingleInstanceFactory(bean8)
        module.addInstanceFactory(single8)
        if (isRoot) {
            module.addSharedFactory(single8)
        }
        BindingRegistry.bind(ScopeRegistration(module, single8), ApiMarker::class)
        val definition9 = DefinitionProvider(6)
        val bean9 = BeanDefinition(rootQualifier, NavigationRouter::class, null, definition9, singletonKind, secondaryTypes)
        val single9 = SingleInstanceFactory(bean9)
        module.addInstanceFactory(single9)
        if (isRoot) {
            module.addSharedFactory(single9)
        }
        // NavigationRouter and AppSettingsSyncer are not bound to any second type.
        ScopeRegistration(module, single9)
        val definition10 = DefinitionProvider(7)
        val bean10 = BeanDefinition(rootQualifier, AppSettingsSyncer::class, null, definition10, singletonKind, secondaryTypes)
        val single10 = SingleInstanceFactory(bean10)
        module.addInstanceFactory(single10)
        if (isRoot) {
            module.addSharedFactory(single10)
        }
        ScopeRegistration(module, single10)
        // The last four singletons, IterableUserManager, CodecAdapterFactory,
        // PushNotificationsManager and PushTokenProvider, use DefinitionBuilder 14 to 17, and none
        // is bound to a second type.
        val definition11 = DefinitionBuilder(14)
        val bean11 = BeanDefinition(rootQualifier, IterableUserManager::class, null, definition11, singletonKind, secondaryTypes)
        val single11 = SingleInstanceFactory(bean11)
        module.addInstanceFactory(single11)
        if (isRoot) {
            module.addSharedFactory(single11)
        }
        ScopeRegistration(module, single11)
        val definition12 = DefinitionBuilder(15)
        val bean12 = BeanDefinition(rootQualifier, CodecAdapterFactory::class, null, definition12, singletonKind, secondaryTypes)
        val single12 = SingleInstanceFactory(bean12)
        module.addInstanceFactory(single12)
        if (isRoot) {
            module.addSharedFactory(single12)
        }
        ScopeRegistration(module, single12)
        val definition13 = DefinitionBuilder(16)
        val bean13 = BeanDefinition(rootQualifier, PushNotificationsManager::class, null, definition13, singletonKind, secondaryTypes)
        val single13 = SingleInstanceFactory(bean13)
        module.addInstanceFactory(single13)
        if (isRoot) {
            module.addSharedFactory(single13)
        }
        ScopeRegistration(module, single13)
        val definition14 = DefinitionBuilder(17)
        val bean14 = BeanDefinition(rootQualifier, PushTokenProvider::class, null, definition14, singletonKind, secondaryTypes)
        val single14 = SingleInstanceFactory(bean14)
        module.addInstanceFactory(single14)
        if (isRoot) {
            module.addSharedFactory(single14)
        }
        ScopeRegistration(module, single14)
        val definition15 = DefinitionBuilder(18)
        // From here every bean is a Factory. PurchaseHandler's factory is the first link of the
        // chain and is given to no call other than registerAndBuild.
        val factoryKind = Kind.Factory
        val bean15 = BeanDefinition(rootQualifier, PurchaseHandler::class, null, definition15, factoryKind, secondaryTypes)
        val factory15 = FactoryInstanceFactory(bean15)
        // Each registerAndBuild call takes factory n and returns definition n+1. Here factory15
        // (PurchaseHandler) yields the definition of DalbeLioViewModel, so the chain must be
        // extended in place and cannot be reordered without rewiring these values.
        val definition16 = StaticHelpers.registerAndBuild(module, factory15, module, factory15, 19)
        val bean16 = BeanDefinition(rootQualifier, DalbeLioViewModel::class, null, definition16, factoryKind, secondaryTypes)
        val factory16 = FactoryInstanceFactory(bean16)
        val definition17 = StaticHelpers.registerAndBuild(module, factory16, module, factory16, 20)
        val bean17 = BeanDefinition(rootQualifier, AfterSynoRaViewModel::class, null, definition17, factoryKind, secondaryTypes)
        val factory17 = FactoryInstanceFactory(bean17)
        val definition18 = StaticHelpers.registerAndBuild(module, factory17, module, factory17, 21)
        val bean18 = BeanDefinition(rootQualifier, CycleCallbacks::class, null, definition18, factoryKind, secondaryTypes)
        val factory18 = FactoryInstanceFactory(bean18)
        val definition19 = StaticHelpers.registerAndBuild(module, factory18, module, factory18, 22)
        val bean19 = BeanDefinition(rootQualifier, UiState::class, null, definition19, factoryKind, secondaryTypes)
        val factory19 = FactoryInstanceFactory(bean19)
        val definition20 = StaticHelpers.registerAndBuild(module, factory19, module, factory19, 23)
        val bean20 = BeanDefinition(rootQualifier, ZenraLorViewModel::class, null, definition20, factoryKind, secondaryTypes)
        val factory20 = FactoryInstanceFactory(bean20)
        // The last argument skips from 23 to 25 between the ZenraLorViewModel and HomeViewModel
        // links; each value in the chain still comes from the call on the previous factory.
        val definition21 = StaticHelpers.registerAndBuild(module, factory20, module, factory20, 25)
        val bean21 = BeanDefinition(rootQualifier, HomeViewModel::class, null, definition21, factoryKind, secondaryTypes)
        val factory21 = FactoryInstanceFactory(bean21)
        val definition22 = StaticHelpers.registerAndBuild(module, factory21, module, factory21, 26)
        val bean22 = BeanDefinition(rootQualifier, DashboardViewModel::class, null, definition22, factoryKind, secondaryTypes)
        val factory22 = FactoryInstanceFactory(bean22)
        val definition23 = StaticHelpers.registerAndBuild(module, factory22, module, factory22, 27)
        val bean23 = BeanDefinition(rootQualifier, PurchaseViewModel::class, null, definition23, factoryKind, secondaryTypes)
        val factory23 = FactoryInstanceFactory(bean23)
        val definition24 = StaticHelpers.registerAndBuild(module, factory23, module, factory23, 28)
        val bean24 = BeanDefinition(rootQualifier, AnalyticsViewModel::class, null, definition24, factoryKind, secondaryTypes)
        val factory24 = FactoryInstanceFactory(bean24)
        val definition25 = StaticHelpers.registerAndBuild(module, factory24, module, factory24, 29)
        val bean25 = BeanDefinition(rootQualifier, AnalyticsDetailsViewModel::class, null, definition25, factoryKind, secondaryTypes)
        val factory25 = FactoryInstanceFactory(bean25)
        // After AnalyticsDetailsViewModel the chain switches from registerAndBuild to
        // registerAndSupply with the same argument shape. The next definition still comes from the
        // call on the previous factory.
        val definition26 = StaticHelpers.registerAndSupply(module, factory25, module, factory25, 0)
        val bean26 = BeanDefinition(rootQualifier, MealPlanViewModel::class, null, definition26, factoryKind, secondaryTypes)
        val factory26 = FactoryInstanceFactory(bean26)
        val definition27 = StaticHelpers.registerAndSupply(module, factory26, module, factory26, 1)
        val bean27 = BeanDefinition(rootQualifier, BillingViewModel::class, null, definition27, factoryKind, secondaryTypes)
        val factory27 = FactoryInstanceFactory(bean27)
        val definition28 = StaticHelpers.registerAndSupply(module, factory27, module, factory27, 2)
        val bean28 = BeanDefinition(rootQualifier, PaywallViewModel::class, null, definition28, factoryKind, secondaryTypes)
        val factory28 = FactoryInstanceFactory(bean28)
        val definition29 = StaticHelpers.registerAndSupply(module, factory28, module, factory28, 3)
        val bean29 = BeanDefinition(rootQualifier, ShoppingListViewModel::class, null, definition29, factoryKind, secondaryTypes)
        val factory29 = FactoryInstanceFactory(bean29)
        val definition30 = StaticHelpers.registerAndSupply(module, factory29, module, factory29, 4)
        val bean30 = BeanDefinition(rootQualifier, PasswordViewModel::class, null, definition30, factoryKind, secondaryTypes)
        val factory30 = FactoryInstanceFactory(bean30)
        // The registerAndSupply last argument skips 5 here, and later skips 16 and 27, while the
        // chain itself continues without a gap.
        val definition31 = StaticHelpers.registerAndSupply(module, factory30, module, factory30, 6)
        val bean31 = BeanDefinition(rootQualifier, QuizResultViewModel::class, null, definition31, factoryKind, secondaryTypes)
        val factory31 = FactoryInstanceFactory(bean31)
        val definition32 = StaticHelpers.registerAndSupply(module, factory31, module, factory31, 7)
        val bean32 = BeanDefinition(rootQualifier, Q4OnboardingViewModel::class, null, definition32, factoryKind, secondaryTypes)
        val factory32 = FactoryInstanceFactory(bean32)
        val definition33 = StaticHelpers.registerAndSupply(module, factory32, module, factory32, 8)
        val bean33 = BeanDefinition(rootQualifier, LoginViewModel::class, null, definition33, factoryKind, secondaryTypes)
        val factory33 = FactoryInstanceFactory(bean33)
        val definition34 = StaticHelpers.registerAndSupply(module, factory33, module, factory33, 9)
        val bean34 = BeanDefinition(rootQualifier, WorkoutPlayViewModel::class, null, definition34, factoryKind, secondaryTypes)
        val factory34 = FactoryInstanceFactory(bean34)
        val definition35 = StaticHelpers.registerAndSupply(module, factory34, module, factory34, 10)
        val bean35 = BeanDefinition(rootQualifier, CongratsViewModel::class, null, definition35, factoryKind, secondaryTypes)
        val factory35 = FactoryInstanceFactory(bean35)
        val definition36 = StaticHelpers.registerAndSupply(module, factory35, module, factory35, 11)
        val bean36 = BeanDefinition(rootQualifier, StartupViewModel::class, null, definition36, factoryKind, secondaryTypes)
        val factory36 = FactoryInstanceFactory(bean36)
        val definition37 = StaticHelpers.registerAndSupply(module, factory36, module, factory36, 12)
        val bean37 = BeanDefinition(rootQualifier, CartViewModel::class, null, definition37, factoryKind, secondaryTypes)
        val factory37 = FactoryInstanceFactory(bean37)
        val definition38 = StaticHelpers.registerAndSupply(module, factory37, module, factory37, 13)
        val bean38 = BeanDefinition(rootQualifier, QuizViewModel::class, null, definition38, factoryKind, secondaryTypes)
        val factory38 = FactoryInstanceFactory(bean38)
        val definition39 = StaticHelpers.registerAndSupply(module, factory38, module, factory38, 14)
        val bean39 = BeanDefinition(rootQualifier, OnboardingViewModel::class, null, definition39, factoryKind, secondaryTypes)
        val factory39 = FactoryInstanceFactory(bean39)
        val definition40 = StaticHelpers.registerAndSupply(module, factory39, module, factory39, 15)
        val bean40 = BeanDefinition(rootQualifier, CommentViewModel::class, null, definition40, factoryKind, secondaryTypes)
        val factory40 = FactoryInstanceFactory(bean40)
        val definition41 = StaticHelpers.registerAndSupply(module, factory40, module, factory40, 17)
        val bean41 = BeanDefinition(rootQualifier, AboutViewModel::class, null, definition41, factoryKind, secondaryTypes)
        val factory41 = FactoryInstanceFactory(bean41)
        val definition42 = StaticHelpers.registerAndSupply(module, factory41, module, factory41, 18)
        val bean42 = BeanDefinition(rootQualifier, ReviewViewModel::class, null, definition42, factoryKind, secondaryTypes)
        val factory42 = FactoryInstanceFactory(bean42)
        val definition43 = StaticHelpers.registerAndSupply(module, factory42, module, factory42, 19)
        val bean43 = BeanDefinition(rootQualifier, ProfileViewModel::class, null, definition43, factoryKind, secondaryTypes)
        val factory43 = FactoryInstanceFactory(bean43)
        val definition44 = StaticHelpers.registerAndSupply(module, factory43, module, factory43, 20)
        val bean44 = BeanDefinition(rootQualifier, SettingsViewModel::class, null, definition44, factoryKind, secondaryTypes)
        val factory44 = FactoryInstanceFactory(bean44)
        val definition45 = StaticHelpers.registerAndSupply(module, factory44, module, factory44, 21)
        val bean45 = BeanDefinition(rootQualifier, NotificationsViewModel::class, null, definition45, factoryKind, secondaryTypes)
        val factory45 = FactoryInstanceFactory(bean45)
        val definition46 = StaticHelpers.registerAndSupply(module, factory45, module, factory45, 22)
        val bean46 = BeanDefinition(rootQualifier, MagicLinkViewModel::class, null, definition46, factoryKind, secondaryTypes)
        val factory46 = FactoryInstanceFactory(bean46)
        val definition47 = StaticHelpers.registerAndSupply(module, factory46, module, factory46, 23)
        val bean47 = BeanDefinition(rootQualifier, MagicLinkConfirmViewModel::class, null, definition47, factoryKind, secondaryTypes)
        val factory47 = FactoryInstanceFactory(bean47)
        val definition48 = StaticHelpers.registerAndSupply(module, factory47, module, factory47, 24)
        val bean48 = BeanDefinition(rootQualifier, SignUpViewModel::class, null, definition48, factoryKind, secondaryTypes)
        val factory48 = FactoryInstanceFactory(bean48)
        val definition49 = StaticHelpers.registerAndSupply(module, factory48, module, factory48, 25)
        val bean49 = BeanDefinition(rootQualifier, ProgressViewModel::class, null, definition49, factoryKind, secondaryTypes)
        val factory49 = FactoryInstanceFactory(bean49)
        val definition50 = StaticHelpers.registerAndSupply(module, factory49, module, factory49, 26)
        val bean50 = BeanDefinition(rootQualifier, SubscriptionViewModel::class, null, definition50, factoryKind, secondaryTypes)
        val factory50 = FactoryInstanceFactory(bean50)
        val definition51 = StaticHelpers.registerAndSupply(module, factory50, module, factory50, 28)
        val bean51 = BeanDefinition(rootQualifier, TrackingViewModel::class, null, definition51, factoryKind, secondaryTypes)
        val factory51 = FactoryInstanceFactory(bean51)
        val definition52 = StaticHelpers.registerAndSupply(module, factory51, module, factory51, 29)
        val bean52 = BeanDefinition(rootQualifier, WelcomeViewModel::class, null, definition52, factoryKind, secondaryTypes)
        val factory52 = FactoryInstanceFactory(bean52)
        // WelcomeViewModel is the end of the chain. Its factory goes to addInstanceFactory instead
        // of another register call, so no further definition comes from it.
        module.addInstanceFactory(factory52)
        ScopeRegistration(module, factory52)
        // DefinitionProvider 0, 1 and 2 give GoalsViewModel, FocusViewModel and ResultsViewModel
        // their definitions directly, outside the chain.
        val definition53 = DefinitionProvider(0)
        val bean53 = BeanDefinition(rootQualifier, GoalsViewModel::class, null, definition53, factoryKind, secondaryTypes)
        val factory53 = FactoryInstanceFactory(bean53)
        module.addInstanceFactory(factory53)
        ScopeRegistration(module, factory53)
        val definition54 = DefinitionProvider(1)
        val bean54 = BeanDefinition(rootQualifier, FocusViewModel::class, null, definition54, factoryKind, secondaryTypes)
        val factory54 = FactoryInstanceFactory(bean54)
        module.addInstanceFactory(factory54)
        ScopeRegistration(module, factory54)
        val definition55 = DefinitionProvider(2)
        val bean55 = BeanDefinition(rootQualifier, ResultsViewModel::class, null, definition55, factoryKind, secondaryTypes)
        val factory55 = FactoryInstanceFactory(bean55)
        // ResultsViewModel, the fifty-fifth bean, is the last one defined in this class.
        io.sentry.x_2.z(module, factory55, module, factory55)
    }
}
