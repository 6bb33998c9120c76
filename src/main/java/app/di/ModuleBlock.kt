// Koin's inline single/factory builders read these module internals; the same access is done here by hand.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di

import auth.AuthSource
import authclient.AuthClient
import billing.BillingDelegate
import app.billing5.BillingClientWrapper
import app.billing6.BillingProductRepository
import app.brand.BrandConfig
import app.brand.EmptyModel
import com.android.billingclient.api.QueryProductDetailsParams
import app.subscriptions3.SubscriptionsRefresher
import app.subscriptions3.SubscriptionsSource
import callbacks.CallbackHandler
import callbacks.CallbackRegistry
import app.insight.settings.ConfigPairRepository
import app.insight.settings.PairSource
import app.listener.ContextHolder
import context.ContextHolderImpl
import events.EventTracker
import flow.FlowCoordinator
import app.flow.mapper.GroceryListSyncRepository
import app.misc.Helper
import listener.Listener
import listener.ListenerImpl
import app.listener2.ListenerMarker
import mapping.MappingLambda
import com.google.firebase.storage.StorageReference
import app.media.SplitRepositoryHolder
import app.net.NetMarker
import app.listener3.Observer
import app.analytics2.OnboardingTrackingLambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import scopes.ScopeRegistry
import org.koin.dsl.bind
import org.koin.dsl.binds
import app.paywall.PaywallViewModel
import paywallbilling.PaywallBillingHelper
import app.callbacks.PlanStore
import app.planconfig.PlanConfigFetcher
import app.prefs.PreferenceStore
import push.FcmTokenRegistry
import pushdata.FcmTokenRegistryImpl
import app.quality.CycleQualityUpdater
import app.quality.MusicService
import app.quality.QualityHistoryRepositoryHolder
import app.quality.QualityRepositoryHolder
import app.quiz.screen.QuizFlowScreenModel
import quizmodel.QuizModelStore
import norlafen.QuizIdProvider
import norlafen.QuizIdResolver
import norlafen.NorlaFenStore
import reminders.ReminderScheduler
import reminders.ReminderStore
import integration.RemoteHolder
import app.paywall.elements.ScreenElementUpdater
import search.FilterStore
import search.HistoryStore
import search.QueryParser
import search.ResultCache
import search.ResultPager
import search.SearchEngine
import search.SearchFilter
import search.SortOrder
import search.SuggestionProvider
import searchhistory.SearchHistory
import session.SessionNotifier
import app.state3.StateMarker
import shoppinglist.ShoppingListRepository
import shoppinglist.ShoppingListSync
import shoppinglistdao.ShoppingListDao
import flow.ShoppingListRepositoryImpl
import shoppinglist.ShoppingListApi
import shoppinglistsource.ShoppingListSource
import app.shopping.ShoppingListStore
import shoppinglistsync.ShoppingListSyncImpl
import split.SplitRepository
import split.SplitRepositoryImpl
import app.store2.StoreRepository
import app.ui.marker.StyleMarker
import app.subscriptions4.SubscriptionRepository
import app.subscriptions5.SubscriptionsLocalSource
import subscriptions.SubscriptionsLocalSourceImpl
import app.subscriptions5.SubscriptionsRepository
import subscriptions.SubscriptionsRepositoryImpl
import fitness.sync.SyncListener
import timezone.UserTimeZoneRepository
import app.timezone.TimeZoneUpdater
import app.today.DayDataFetcher
import app.today.TodayInfoRepositoryHolder
import token.FcmTokenFetcher
import app.token.SecureTokenHolder
import uistate.UiStateObserver
import app.user.UserRepositoryHolder
import app.video.preview2.VideoPreviewRepository
import videopreview.VideoPreviewRepositoryImpl
import videopreviewapi.VideoPreviewApi
import fitness.events.VideoPreviewApiImpl
import app.video.preview.VideoPreviewHolder
import workout.WorkoutFetcher
import workout.WorkoutRepository
import workoutsource.WorkoutHolder
import workoutsource.WorkoutSource
import support.ZendeskMessaging
import support.ZendeskTicketSender

/**
 * Acts as a Koin module declaration. ModuleBlock implements Function1<Module, Unit>, which is the
 * type Koin's module { } builder takes, so an instance can be passed where a declaration lambda
 * would go. The index given at construction picks which one of 25 groups of definitions invoke
 * writes, so each index behaves as a separate declaration block. The opt-in covers the internal
 * Koin members that the body calls directly.
 */
@OptIn(KoinInternalApi::class)
class ModuleBlock(
    @JvmField val index: Int
) : Function1<Module, Unit> {

    /**
     * Writes definitions into the module it is given and keeps no state of its own. Every
     * definition follows the same order: build a BeanDefinition whose secondaryTypes starts empty,
     * wrap it in a SingleInstanceFactory or FactoryInstanceFactory, index it under its primary
     * type, queue singletons for eager creation when the module asks for that, then add bound
     * types through KoinDefinition. The instance factory class, not the Kind value, decides
     * whether instances are cached, so the two have to be changed together.
     */
    override fun invoke(module: Module) {
        // Only indexes 0 through 24 have content. Any other value, negative ones included, reaches
        // the else branch and leaves the module unchanged without an error. A wrong index
        // therefore shows up only later, as a definition that a lookup cannot find.
        when (index) {
            0 -> {
                // This value becomes the scope part of every lookup key written in this group.
                // Each group reads the same value, so all definitions in this file sit in one
                // scope and are told apart only by type and qualifier.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // Runs its definition on the first lookup and returns that same AuthClient on
                // every later one. The cast to Definition<AuthClient> checks at runtime only that
                // the object is a two-argument function, because the result type is erased. A
                // definition that produced some other type would fail where the caller uses the
                // value, not here.
                val authClientFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = AuthClient::class,
                        qualifier = null,
                        definition = DefinitionLambda(1) as Definition<AuthClient>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                // Stores the factory under the key built from AuthClient, no qualifier and the
                // root scope qualifier. That is the key a plain get<AuthClient>() looks up.
                module.indexPrimaryType(authClientFactory)
                // _createdAtStart holds the createdAtStart flag the module was built with. When it
                // is true, the singleton is added to the module's eager set, so Koin builds it
                // during startup rather than on first use. When it is false, the singleton is
                // created lazily by its first lookup. Factories are never queued, because they
                // have no single instance that could be built ahead of time.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(authClientFactory)
                }
                // bind appends AuthSource to the definition's secondary types and indexes the same
                // factory under that key as well. Because the factory caches, get<AuthSource>()
                // and get<AuthClient>() return one shared object.
                KoinDefinition(module, authClientFactory).bind(AuthSource::class)
            }
            1 -> {
                // Adds tokenModule to this module's included list. When Koin loads this module it
                // loads tokenModule's definitions too, so anyone who lists this module does not
                // also have to list that one.
                module.includes(tokenModule)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // Unlike the singleton in group 0, this factory runs its definition again on every
                // lookup and caches nothing. That is why no _createdAtStart check follows its
                // indexing.
                val registryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = FcmTokenRegistryImpl::class,
                        qualifier = null,
                        definition = DefinitionLambda(2) as Definition<FcmTokenRegistryImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(registryFactory)
                // Lookups by the FcmTokenRegistry interface reach this factory too. Each lookup
                // returns its own new FcmTokenRegistryImpl, so two callers holding
                // FcmTokenRegistry never share an instance.
                KoinDefinition(module, registryFactory).bind(FcmTokenRegistry::class)
            }
            2 -> {
                // Neither definition in this group gets a bound type. Through these definitions,
                // FcmTokenFetcher and SecureTokenHolder resolve only under their own classes and
                // with no qualifier.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val fetcherFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = FcmTokenFetcher::class,
                        qualifier = null,
                        definition = DefinitionLambda(3) as Definition<FcmTokenFetcher>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(fetcherFactory)
                KoinDefinition(module, fetcherFactory)
                // Uses the same scope qualifier as the fetcher above. The two keys differ only by
                // type, so the order of these two registrations does not affect any lookup.
                val tokenHolderFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SecureTokenHolder::class,
                        qualifier = null,
                        definition = DefinitionLambda(4) as Definition<SecureTokenHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(tokenHolderFactory)
                KoinDefinition(module, tokenHolderFactory)
            }
            3 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // Each lookup of PaywallBillingHelper, or of BillingDelegate through the bind
                // below, builds a new helper. Any state it holds lasts only as long as the caller
                // keeps that instance.
                val billingHelperFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = PaywallBillingHelper::class,
                        qualifier = null,
                        definition = DefinitionLambda(5) as Definition<PaywallBillingHelper>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(billingHelperFactory)
                KoinDefinition(module, billingHelperFactory).bind(BillingDelegate::class)
            }
            4 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val planStoreFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = PlanStore::class,
                        qualifier = null,
                        definition = DefinitionLambda(6) as Definition<PlanStore>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(planStoreFactory)
                // binds indexes the same factory under both CallbackRegistry and CallbackHandler.
                // Because it is a factory, an object fetched as CallbackRegistry and one fetched
                // as CallbackHandler are two separate PlanStore instances. Nothing set on one is
                // seen through the other unless PlanStore keeps it outside the instance.
                KoinDefinition(module, planStoreFactory).binds(arrayOf(CallbackRegistry::class, CallbackHandler::class))
            }
            5 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // PaywallViewModel is a factory, so each caller that asks for it gets its own
                // instance rather than a shared one. This holds whether the caller asks by the
                // class itself or as UiStateObserver through the bind below.
                val viewModelFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = PaywallViewModel::class,
                        qualifier = null,
                        definition = DefinitionLambda(7) as Definition<PaywallViewModel>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(viewModelFactory)
                KoinDefinition(module, viewModelFactory).bind(UiStateObserver::class)
                // Added with no bound types, so ScreenElementUpdater is found only by its own
                // class. Like the view model, it is rebuilt on every lookup.
                val elementUpdaterFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ScreenElementUpdater::class,
                        qualifier = null,
                        definition = DefinitionLambda(8) as Definition<ScreenElementUpdater>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(elementUpdaterFactory)
                KoinDefinition(module, elementUpdaterFactory)
            }
            6 -> {
                // This qualifier is part of the lookup key for both NorlaFenStore and the
                // PreferenceStore it is bound to. Callers have to pass the same "userSettings"
                // name, or the lookup will miss these definitions.
                val userSettingsQualifier = StringQualifier("userSettings")
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // NorlaFenStore is a singleton, so all callers share one store, whether they
                // look it up by its own class or by PreferenceStore.
                val settingsStoreFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = NorlaFenStore::class,
                        qualifier = userSettingsQualifier,
                        definition = DefinitionLambda(9) as Definition<NorlaFenStore>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(settingsStoreFactory)
                // Only the two singletons in this group, the store and QuizIdResolver, are queued
                // for eager creation, and only when the module was built with createdAtStart. The
                // two factories that follow them never are.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(settingsStoreFactory)
                }
                // Group 7 registers another PreferenceStore under the "shoppingList" qualifier.
                // The two keys differ only in the qualifier, so a get<PreferenceStore>() with no
                // qualifier matches neither of these two.
                KoinDefinition(module, settingsStoreFactory).bind(PreferenceStore::class)
                // QuizIdResolver has no qualifier, so get<QuizIdResolver>() finds it directly, and
                // so does get<QuizIdProvider>() after the bind below. As a singleton, it returns
                // the same cached resolver for both.
                val idResolverFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = QuizIdResolver::class,
                        qualifier = null,
                        definition = DefinitionLambda(10) as Definition<QuizIdResolver>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(idResolverFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(idResolverFactory)
                }
                KoinDefinition(module, idResolverFactory).bind(QuizIdProvider::class)
                // A new QuizFlowScreenModel is built for each lookup, whether the caller asks by
                // its own class or through UiStateObserver.
                val screenModelFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = QuizFlowScreenModel::class,
                        qualifier = null,
                        definition = DefinitionLambda(11) as Definition<QuizFlowScreenModel>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(screenModelFactory)
                KoinDefinition(module, screenModelFactory).bind(UiStateObserver::class)
                // QuizModelStore has no bound type and is rebuilt for each lookup. Two screens
                // that each ask for it therefore hold separate stores.
                val modelStoreFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = QuizModelStore::class,
                        qualifier = null,
                        definition = DefinitionLambda(12) as Definition<QuizModelStore>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(modelStoreFactory)
                KoinDefinition(module, modelStoreFactory)
            }
            7 -> {
                // Puts searchModule on this module's included list, so loading the module that
                // group 7 fills also loads searchModule's definitions.
                module.includes(searchModule)
                // Built once each time invoke runs for this group, not once per lookup.
                // preferenceDefinition below then holds this same MappingLambda object and reuses
                // it for every PreferenceStore it produces.
                val mappingLambda = MappingLambda(12)
                // Keeps this PreferenceStore's key apart from the one that NorlaFenStore is bound
                // to in group 6, which uses "userSettings". Callers that want this store must ask
                // with "shoppingList".
                val shoppingListQualifier = StringQualifier("shoppingList")
                // Unlike every other definition in this file, this one is not a DefinitionLambda,
                // FeatureDefinitionLambda or SupportDefinitionLambda. It is an
                // OnboardingTrackingLambda that carries mappingLambda. It is created once here and
                // invoked again for each PreferenceStore lookup.
                val preferenceDefinition = OnboardingTrackingLambda(27, mappingLambda)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // The primary type here is the PreferenceStore interface itself, keyed with the
                // "shoppingList" qualifier. Each lookup with that qualifier runs
                // preferenceDefinition again and returns a new object.
                val preferenceStoreFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = PreferenceStore::class,
                        qualifier = shoppingListQualifier,
                        definition = preferenceDefinition as Definition<PreferenceStore>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(preferenceStoreFactory)
                KoinDefinition(module, preferenceStoreFactory).bind(PreferenceStore::class)
                // ContextHolderImpl is the only singleton in this group. It is built once, eagerly
                // when the module asks for that, and the bind below makes get<ContextHolder>()
                // return that same cached object.
                val contextHolderFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ContextHolderImpl::class,
                        qualifier = null,
                        definition = DefinitionLambda(13) as Definition<ContextHolderImpl>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(contextHolderFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(contextHolderFactory)
                }
                KoinDefinition(module, contextHolderFactory).bind(ContextHolder::class)
                // Each of the next five factories pairs one implementation with one other type
                // through bind. Every lookup by either type of a pair builds a new object, so none
                // of these share an instance through the container.
                val repositoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ShoppingListRepositoryImpl::class,
                        qualifier = null,
                        definition = DefinitionLambda(14) as Definition<ShoppingListRepositoryImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(repositoryFactory)
                // Code that asks for ShoppingListDao receives a new ShoppingListRepositoryImpl.
                KoinDefinition(module, repositoryFactory).bind(ShoppingListDao::class)
                val apiFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ShoppingListApi::class,
                        qualifier = null,
                        definition = DefinitionLambda(15) as Definition<ShoppingListApi>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(apiFactory)
                // Lookups for ShoppingListSource are answered with a new ShoppingListApi each
                // time.
                KoinDefinition(module, apiFactory).bind(ShoppingListSource::class)
                val storeFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ShoppingListStore::class,
                        qualifier = null,
                        definition = DefinitionLambda(16) as Definition<ShoppingListStore>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(storeFactory)
                // ShoppingListRepositoryImpl above is bound to ShoppingListDao, not to
                // ShoppingListRepository. So get<ShoppingListRepository>() resolves here and
                // yields a ShoppingListStore.
                KoinDefinition(module, storeFactory).bind(ShoppingListRepository::class)
                val syncFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ShoppingListSyncImpl::class,
                        qualifier = null,
                        definition = DefinitionLambda(17) as Definition<ShoppingListSyncImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(syncFactory)
                // get<ShoppingListSync>() builds a ShoppingListSyncImpl through this factory.
                KoinDefinition(module, syncFactory).bind(ShoppingListSync::class)
                val grocerySyncFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = GroceryListSyncRepository::class,
                        qualifier = null,
                        definition = DefinitionLambda(18) as Definition<GroceryListSyncRepository>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(grocerySyncFactory)
                // GroceryListSyncRepository is registered under SyncListener. A lookup for that
                // listener interface builds a new GroceryListSyncRepository each time.
                KoinDefinition(module, grocerySyncFactory).bind(SyncListener::class)
            }
            8 -> {
                // All nine definitions in this group are plain factories with no qualifier and no
                // bound types. Each resolves only by its own class, and each lookup builds a new
                // object. For example, two holders of ResultCache do not share one instance
                // through the container.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val engineFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SearchEngine::class,
                        qualifier = null,
                        definition = DefinitionLambda(19) as Definition<SearchEngine>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(engineFactory)
                KoinDefinition(module, engineFactory)
                val filterFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SearchFilter::class,
                        qualifier = null,
                        definition = DefinitionLambda(20) as Definition<SearchFilter>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(filterFactory)
                KoinDefinition(module, filterFactory)
                val historyFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = HistoryStore::class,
                        qualifier = null,
                        definition = DefinitionLambda(21) as Definition<HistoryStore>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(historyFactory)
                KoinDefinition(module, historyFactory)
                val cacheFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ResultCache::class,
                        qualifier = null,
                        definition = DefinitionLambda(22) as Definition<ResultCache>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(cacheFactory)
                KoinDefinition(module, cacheFactory)
                val parserFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = QueryParser::class,
                        qualifier = null,
                        definition = DefinitionLambda(23) as Definition<QueryParser>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(parserFactory)
                KoinDefinition(module, parserFactory)
                val pagerFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ResultPager::class,
                        qualifier = null,
                        definition = DefinitionLambda(24) as Definition<ResultPager>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(pagerFactory)
                KoinDefinition(module, pagerFactory)
                val filterStoreFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = FilterStore::class,
                        qualifier = null,
                        definition = DefinitionLambda(25) as Definition<FilterStore>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(filterStoreFactory)
                KoinDefinition(module, filterStoreFactory)
                val sortOrderFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SortOrder::class,
                        qualifier = null,
                        definition = DefinitionLambda(26) as Definition<SortOrder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(sortOrderFactory)
                KoinDefinition(module, sortOrderFactory)
                // Adding another definition to this group takes only the same three steps used
                // here: build the factory, index it, and wrap it in a KoinDefinition. Factories
                // need no eager-creation step.
                val suggestionFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SuggestionProvider::class,
                        qualifier = null,
                        definition = DefinitionLambda(27) as Definition<SuggestionProvider>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(suggestionFactory)
                KoinDefinition(module, suggestionFactory)
            }
            9 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // ConfigPairRepository is a singleton bound to PairSource. One cached repository
                // serves lookups by either type, and it is queued for eager creation when the
                // module was built with createdAtStart.
                val pairRepositoryFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ConfigPairRepository::class,
                        qualifier = null,
                        definition = DefinitionLambda(28) as Definition<ConfigPairRepository>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(pairRepositoryFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(pairRepositoryFactory)
                }
                KoinDefinition(module, pairRepositoryFactory).bind(PairSource::class)
                // get<SplitRepository>() resolves here and builds a new SplitRepositoryImpl on
                // each call.
                val splitRepositoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SplitRepositoryImpl::class,
                        qualifier = null,
                        definition = DefinitionLambda(29) as Definition<SplitRepositoryImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(splitRepositoryFactory)
                KoinDefinition(module, splitRepositoryFactory).bind(SplitRepository::class)
                // StorageReference is a Firebase Storage type. It is registered as a primary type
                // with no qualifier, so any get<StorageReference>() that reaches this scope
                // resolves here. Its definition runs on every lookup. From this definition on, the
                // file passes FeatureDefinitionLambda instances, numbered again from 0.
                val mediaHolderFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = StorageReference::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(0) as Definition<StorageReference>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(mediaHolderFactory)
                KoinDefinition(module, mediaHolderFactory)
                // SplitRepositoryHolder is a separate factory from SplitRepositoryImpl above. It
                // is keyed only by its own class.
                val splitHolderFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SplitRepositoryHolder::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(1) as Definition<SplitRepositoryHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(splitHolderFactory)
                KoinDefinition(module, splitHolderFactory)
            }
            10 -> {
                // Puts storeModule on the included list, so loading this module also loads
                // storeModule's definitions.
                module.includes(storeModule)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // The billing client wrapper is a singleton, so every caller that asks for it gets
                // the same object. It is queued for eager creation when the module was built with
                // createdAtStart.
                val billingClientFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = BillingClientWrapper::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(2) as Definition<BillingClientWrapper>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(billingClientFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(billingClientFactory)
                }
                // binds also indexes the same singleton under ListenerMarker and NetMarker.
                // Lookups by BillingClientWrapper, ListenerMarker or NetMarker therefore all
                // return one instance.
                KoinDefinition(module, billingClientFactory).binds(arrayOf(ListenerMarker::class, NetMarker::class))
            }
            11 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val productRepositoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = BillingProductRepository::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(3) as Definition<BillingProductRepository>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(productRepositoryFactory)
                // BillingProductRepository also answers lookups for Helper, with a new instance
                // for each lookup.
                KoinDefinition(module, productRepositoryFactory).bind(Helper::class)
            }
            12 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // StoreRepository is keyed only by its own class and is rebuilt on each lookup.
                val storeRepositoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = StoreRepository::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(4) as Definition<StoreRepository>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(storeRepositoryFactory)
                KoinDefinition(module, storeRepositoryFactory)
            }
            13 -> {
                // Puts componentBridgeModule on the included list, so its definitions load
                // together with this group's.
                module.includes(componentBridgeModule)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // In this group every primary type is bound to exactly one other type. A lookup by
                // either type of a pair builds a new object, since all five definitions are
                // factories.
                val subscriptionFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SubscriptionRepository::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(5) as Definition<SubscriptionRepository>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(subscriptionFactory)
                // get<StyleMarker>() resolves to a new SubscriptionRepository through this bind.
                KoinDefinition(module, subscriptionFactory).bind(StyleMarker::class)
                val listenerFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ListenerImpl::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(6) as Definition<ListenerImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(listenerFactory)
                KoinDefinition(module, listenerFactory).bind(Listener::class)
                // SubscriptionsRepository is a different type from the SubscriptionRepository
                // registered above, so their keys never collide. get<SubscriptionsRepository>()
                // resolves here to SubscriptionsRepositoryImpl.
                val subscriptionsRepositoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SubscriptionsRepositoryImpl::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(7) as Definition<SubscriptionsRepositoryImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(subscriptionsRepositoryFactory)
                KoinDefinition(module, subscriptionsRepositoryFactory).bind(SubscriptionsRepository::class)
                val localSourceFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SubscriptionsLocalSourceImpl::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(8) as Definition<SubscriptionsLocalSourceImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(localSourceFactory)
                // get<SubscriptionsLocalSource>() builds a SubscriptionsLocalSourceImpl through
                // this factory.
                KoinDefinition(module, localSourceFactory).bind(SubscriptionsLocalSource::class)
                val flowCoordinatorFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = FlowCoordinator::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(9) as Definition<FlowCoordinator>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(flowCoordinatorFactory)
                // FlowCoordinator also answers lookups for Observer, with a new coordinator each
                // time.
                KoinDefinition(module, flowCoordinatorFactory).bind(Observer::class)
            }
            14 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // QueryProductDetailsParams.Builder comes from the Play Billing library and is set
                // up through its setters. Because this is a factory, each lookup hands out a new
                // builder, so values set by one caller never carry over into another caller's
                // query.
                val bridgeFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = QueryProductDetailsParams.Builder::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(10) as Definition<QueryProductDetailsParams.Builder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(bridgeFactory)
                KoinDefinition(module, bridgeFactory)
                // SubscriptionsRefresher, and SubscriptionsSource after it, are keyed only by
                // their own classes and are rebuilt on each lookup.
                val refresherFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SubscriptionsRefresher::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(11) as Definition<SubscriptionsRefresher>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(refresherFactory)
                KoinDefinition(module, refresherFactory)
                val sourceFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SubscriptionsSource::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(12) as Definition<SubscriptionsSource>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(sourceFactory)
                KoinDefinition(module, sourceFactory)
            }
            15 -> {
                // Puts timeZoneUpdaterModule on the included list, so loading this group's module
                // also loads it.
                module.includes(timeZoneUpdaterModule)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val workoutFetcherFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = WorkoutFetcher::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(13) as Definition<WorkoutFetcher>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(workoutFetcherFactory)
                // get<WorkoutRepository>() resolves here and yields a new WorkoutFetcher.
                KoinDefinition(module, workoutFetcherFactory).bind(WorkoutRepository::class)
                val reminderSchedulerFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ReminderScheduler::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(14) as Definition<ReminderScheduler>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(reminderSchedulerFactory)
                // get<ReminderStore>() resolves here and yields a new ReminderScheduler.
                KoinDefinition(module, reminderSchedulerFactory).bind(ReminderStore::class)
                val remoteHolderFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = RemoteHolder::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(15) as Definition<RemoteHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(remoteHolderFactory)
                // RemoteHolder is what a get<UserTimeZoneRepository>() returns, and it is built
                // anew for each lookup.
                KoinDefinition(module, remoteHolderFactory).bind(UserTimeZoneRepository::class)
            }
            16 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // The only definition in this group: TimeZoneUpdater is a factory with no
                // qualifier and no bound types.
                val timeZoneUpdaterFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = TimeZoneUpdater::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(16) as Definition<TimeZoneUpdater>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(timeZoneUpdaterFactory)
                KoinDefinition(module, timeZoneUpdaterFactory)
            }
            17 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // Both definitions in this group, DayDataFetcher and TodayInfoRepositoryHolder,
                // are unbound factories found only by their own classes.
                val dayDataFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = DayDataFetcher::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(17) as Definition<DayDataFetcher>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(dayDataFactory)
                KoinDefinition(module, dayDataFactory)
                val todayInfoFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = TodayInfoRepositoryHolder::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(18) as Definition<TodayInfoRepositoryHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(todayInfoFactory)
                KoinDefinition(module, todayInfoFactory)
            }
            18 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // UserRepositoryHolder is the only definition in this group. It is rebuilt for
                // every lookup.
                val userRepositoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = UserRepositoryHolder::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(19) as Definition<UserRepositoryHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(userRepositoryFactory)
                KoinDefinition(module, userRepositoryFactory)
            }
            19 -> {
                // Puts videoPreviewHolderModule on the included list, so this group's module
                // brings those definitions along when it loads.
                module.includes(videoPreviewHolderModule)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val previewRepositoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = VideoPreviewRepositoryImpl::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(20) as Definition<VideoPreviewRepositoryImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(previewRepositoryFactory)
                // get<VideoPreviewRepository>() resolves here to a new VideoPreviewRepositoryImpl.
                KoinDefinition(module, previewRepositoryFactory).bind(VideoPreviewRepository::class)
                val previewApiFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = VideoPreviewApiImpl::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(21) as Definition<VideoPreviewApiImpl>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(previewApiFactory)
                // get<VideoPreviewApi>() resolves here to a new VideoPreviewApiImpl.
                KoinDefinition(module, previewApiFactory).bind(VideoPreviewApi::class)
                val planConfigFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = PlanConfigFetcher::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(22) as Definition<PlanConfigFetcher>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(planConfigFactory)
                // PlanConfigFetcher also answers lookups for EventTracker. Each such lookup builds
                // a separate fetcher.
                KoinDefinition(module, planConfigFactory).bind(EventTracker::class)
            }
            20 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // VideoPreviewHolder is the only definition in this group and is keyed only by its
                // own class.
                val previewHolderFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = VideoPreviewHolder::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(23) as Definition<VideoPreviewHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(previewHolderFactory)
                KoinDefinition(module, previewHolderFactory)
            }
            21 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // SearchHistory is a different type from the HistoryStore in group 8. Each has its
                // own key, and neither is bound to the other.
                val searchHistoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = SearchHistory::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(24) as Definition<SearchHistory>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(searchHistoryFactory)
                KoinDefinition(module, searchHistoryFactory)
            }
            22 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // All four definitions in this group are unbound factories. CycleQualityUpdater,
                // MusicService, QualityRepositoryHolder and QualityHistoryRepositoryHolder each
                // resolve only by their own class, with a new instance per lookup.
                val cycleUpdaterFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = CycleQualityUpdater::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(25) as Definition<CycleQualityUpdater>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(cycleUpdaterFactory)
                KoinDefinition(module, cycleUpdaterFactory)
                val musicServiceFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = MusicService::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(26) as Definition<MusicService>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(musicServiceFactory)
                KoinDefinition(module, musicServiceFactory)
                val qualityRepositoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = QualityRepositoryHolder::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(27) as Definition<QualityRepositoryHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(qualityRepositoryFactory)
                KoinDefinition(module, qualityRepositoryFactory)
                val qualityHistoryFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = QualityHistoryRepositoryHolder::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(28) as Definition<QualityHistoryRepositoryHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(qualityHistoryFactory)
                KoinDefinition(module, qualityHistoryFactory)
            }
            23 -> {
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // WorkoutSource and WorkoutHolder are unbound factories keyed by their own
                // classes.
                val workoutSourceFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = WorkoutSource::class,
                        qualifier = null,
                        definition = FeatureDefinitionLambda(29) as Definition<WorkoutSource>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(workoutSourceFactory)
                KoinDefinition(module, workoutSourceFactory)
                // From this definition on, the file passes SupportDefinitionLambda instances,
                // numbered again from 0.
                val workoutHolderFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = WorkoutHolder::class,
                        qualifier = null,
                        definition = SupportDefinitionLambda(0) as Definition<WorkoutHolder>,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(workoutHolderFactory)
                KoinDefinition(module, workoutHolderFactory)
            }
            24 -> {
                // Puts zendeskExtrasModule on the included list, so loading this group's module
                // also loads it.
                module.includes(zendeskExtrasModule)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // All four definitions in this group are singletons. Each is built once and
                // cached, and each is queued for eager creation when the module was built with
                // createdAtStart.
                val ticketSenderFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ZendeskTicketSender::class,
                        qualifier = null,
                        definition = SupportDefinitionLambda(1) as Definition<ZendeskTicketSender>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(ticketSenderFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(ticketSenderFactory)
                }
                // ZendeskTicketSender also answers lookups for SessionNotifier, and both lookups
                // return the same cached instance.
                KoinDefinition(module, ticketSenderFactory).bind(SessionNotifier::class)
                val messagingFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = ZendeskMessaging::class,
                        qualifier = null,
                        definition = SupportDefinitionLambda(2) as Definition<ZendeskMessaging>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(messagingFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(messagingFactory)
                }
                // binds with a one-element array has the same effect as bind(StateMarker::class).
                // get<StateMarker>() returns the shared ZendeskMessaging instance.
                KoinDefinition(module, messagingFactory).binds(arrayOf(StateMarker::class))
                // BrandConfig is a singleton with no bound types, so only get<BrandConfig>()
                // reaches it.
                val brandConfigFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = BrandConfig::class,
                        qualifier = null,
                        definition = SupportDefinitionLambda(3) as Definition<BrandConfig>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(brandConfigFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(brandConfigFactory)
                }
                KoinDefinition(module, brandConfigFactory)
                // EmptyModel is a singleton keyed only by its own class. Like the other
                // singletons, it is created during startup only when the module was built with
                // createdAtStart, and otherwise on first lookup.
                val emptyModelFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = rootQualifier,
                        primaryType = EmptyModel::class,
                        qualifier = null,
                        definition = SupportDefinitionLambda(4) as Definition<EmptyModel>,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(emptyModelFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(emptyModelFactory)
                }
                KoinDefinition(module, emptyModelFactory)
            }
            else -> {
                // This module declares nothing.
            }
        }
    }
}
