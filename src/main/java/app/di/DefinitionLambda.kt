package app.di

import android.content.Context
import app.appcontext.AppContextHolder
import app.auth.AuthSource
import app.callbacks.PlanStore
import app.connectivity.check.AccountStore
import app.listener.ContextHolder
import app.database.LocalDatabase
import app.flow.collect.SuspendMarker
import app.flow.mapper.GroceryListSyncRepository
import app.insight.remote.RemoteBackedRepository
import app.insight.settings.ConfigPairRepository
import app.insight.settings.PairSource
import app.insight.split.SplitRepositoryImpl
import app.pelnozo.PelnoZo
import app.listener.Listener
import app.messaging.FcmTokenFetcher
import app.paywall.PaywallViewModel
import app.paywall.elements.ScreenElementUpdater
import app.prefs.PreferenceStore
import app.price.PriceSource
import app.purchase.product.Product
import app.purchase.source.PurchaseSource
import app.quiz.data.QuizDataSource
import app.quiz.navigation.QuizNavigator
import app.quiz.screen.QuizFlowScreenModel
import norlafen.QuizIdResolver
import norlafen.NorlaFenStore
import app.quiz.storage.QuizStorage
import app.search.FilterStore
import app.search.HistoryStore
import app.search.QueryParser
import app.search.ResultCache
import app.search.SearchFilter
import app.search.SearchSource
import app.search.SortOrder
import app.search.SuggestionProvider
import app.search.SuggestionStore
import app.shopping.ShoppingListStore
import shoppinglist.ShoppingListApi
import app.shopping.api.ShoppingListSource
import app.shopping.cache.ShoppingListCache
import app.shopping.dao.ShoppingListDao
import app.shopping.repository.RepositorySettings
import app.shopping.repository.ShoppingListRepository
import flow.FlowMarker
import flow.ShoppingListRepositoryImpl
import app.textmodel.TextModelHolder
import app.token.FcmTokenReader
import app.token.SecureTokenHolder
import app.tokensource.FcmTokenSource
import app.ui.slot.SlotMarker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import serialization.ModelSerializer

// Koin definition bodies; switchIndex selects which dependency is built.
class DefinitionLambda(
    val switchIndex: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Resolution happens on every call, and each branch pulls its dependencies from the given
     * scope; the parameters holder is never read, so callers cannot inject values at resolution
     * time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Any switchIndex outside 0..28 falls through to the last branch, so an unexpected index
        // silently builds a SplitRepositoryImpl rather than failing.
        return when (switchIndex) {
            0 -> {
                val svc2: SuspendMarker = scope.get()
                RemoteBackedRepository(p1 = svc2)
            }
            1 -> {
                // The Key values assigned in each branch are never read; only the scope lookups
                // affect the result.
                val syncSvc = KeyB0; val asyncSvc: Context = scope.get()
                AppContextHolder(p1 = asyncSvc)
            }
            2 -> {
                val svcB1 = KeyB1
                FcmTokenFetcher()
            }
            3 -> {
                val svcB2 = KeyB2; val src: FcmTokenSource = scope.get()
                SecureTokenHolder(source = src)
            }
            4 -> {
                val svcB2b = KeyB2; val src2: FcmTokenSource = scope.get()
                FcmTokenReader(src = src2)
            }
            5 -> {
                val svcB3 = KeyB3
                TextModelHolder()
            }
            6 -> {
                val svcB4 = KeyB4
                PlanStore()
            }
            7 -> {
                val svcB5 = KeyB5; val ps: PurchaseSource = scope.get()
                val pr: PriceSource = scope.get(); val sm: SlotMarker = scope.get()
                // The locale-like String is optional and becomes null when no String is
                // registered, while the next line requires one and throws if it is absent.
                val su: ScreenElementUpdater = scope.get(); val loc: String? = scope.getOrNull<String>()
                // getAll collects every Product definition in the scope; with none registered the
                // view model receives an empty list rather than an error.
                val src: String = scope.get(); val products: List<Product> = scope.getAll<Product>()
                val ms: ModelSerializer = scope.get()
                PaywallViewModel(
                    p1 = ps, p2 = pr, p3 = sm, p4 = su, p5 = loc,
                    p6 = src, p7 = products, p8 = ms
                )
            }
            8 -> {
                val svcB5u = KeyB5
                ScreenElementUpdater()
            }
            9 -> {
                val svcB6 = KeyB6; val ctx: Context = scope.get()
                NorlaFenStore(ctx = ctx)
            }
            10 -> {
                // The "userSettings" qualifier picks one of several PreferenceStore definitions;
                // an unqualified lookup would not match the same instance.
                val svcB6b = KeyB6; val store: PreferenceStore = scope.get(qualifier = StringQualifier(value = "userSettings"))
                QuizIdResolver(store = store)
            }
            11 -> {
                val svcB6s = KeyB6; val ds: QuizDataSource = scope.get()
                val nav: QuizNavigator = scope.get(); val auth: AuthSource = scope.get(); val lh: PelnoZo = scope.get()
                QuizFlowScreenModel(p1 = ds, p2 = nav, p3 = auth, p4 = lh)
            }
            12 -> {
                val svcB6d = KeyB6; val quizStore: QuizStorage = scope.get()
                QuizDataSource(quizStore = quizStore)
            }
            13 -> {
                val svcB7 = KeyB7; val ctx: Context = scope.get()
                ContextHolder(ctx = ctx)
            }
            14 -> {
                val svcB7d = KeyB7; val fm: FlowMarker = scope.get()
                // The shopping-list repository reads its own "shoppingList" PreferenceStore, kept
                // separate from the settings and config stores.
                val db: LocalDatabase = scope.get(); val store: PreferenceStore = scope.get(qualifier = StringQualifier(value = "shoppingList"))
                ShoppingListRepositoryImpl(p1 = fm, p2 = db, p3 = store)
            }
            15 -> {
                val svcB7a = KeyB7; val accountStore: AccountStore = scope.get()
                ShoppingListApi(accountStore = accountStore)
            }
            16 -> {
                val svcB7s = KeyB7; val ssStore: ShoppingListDao = scope.get()
                // The dao is passed under the parameter name sdStore; the differing local name has
                // no effect on behaviour.
                ShoppingListStore(sdStore = ssStore)
            }
            17 -> {
                val svcB7c = KeyB7; val src: ShoppingListSource = scope.get()
                ShoppingListCache(source = src)
            }
            18 -> {
                val svcB7g = KeyB7; val backend: ShoppingListRepository = scope.get()
                val ls: RepositorySettings = scope.get()
                // The ShoppingListRepository resolved here is the backend for the sync repository,
                // so that definition must exist in the scope before this one is resolved.
                GroceryListSyncRepository(backend = backend, localStore = ls)
            }
            19 -> {
                // Every search component from here through branch 27 shares whatever Listener the
                // scope provides, except ResultCache, which depends on FilterStore from branch 25.
                val svcB8 = KeyB8; val sl: Listener = scope.get()
                SearchSource(listener = sl)
            }
            20 -> {
                val svcB8f = KeyB8; val slf: Listener = scope.get()
                SearchFilter(listener = slf)
            }
            21 -> {
                val svcB8h = KeyB8; val lh: Listener = scope.get()
                HistoryStore(listener = lh)
            }
            22 -> {
                val svcB8c = KeyB8; val cst: FilterStore = scope.get()
                // ResultCache needs the FilterStore built by branch 25, which itself needs a
                // Listener; a missing Listener therefore fails both.
                ResultCache(store = cst)
            }
            23 -> {
                val svcB8q = KeyB8; val lqp: Listener = scope.get()
                QueryParser(listener = lqp)
            }
            24 -> {
                val svcB8s = KeyB8; val lss: Listener = scope.get()
                SuggestionStore(listener = lss)
            }
            25 -> {
                val svcB8frs = KeyB8; val lfs: Listener = scope.get()
                FilterStore(listener = lfs)
            }
            26 -> {
                val svcB8so = KeyB8; val lso: Listener = scope.get()
                SortOrder(listener = lso)
            }
            27 -> {
                val svcB8sp = KeyB8; val lsp: Listener = scope.get()
                SuggestionProvider(listener = lsp)
            }
            28 -> {
                // Config pairs use the "config" qualified store; renaming any qualifier string
                // here requires the same change where that store is declared.
                val svcB9 = KeyB9; val store: PreferenceStore = scope.get(qualifier = StringQualifier(value = "config"))
                ConfigPairRepository(store = store)
            }
            else -> {
                val svcB9s = KeyB9; val ps: PairSource = scope.get()
                SplitRepositoryImpl(p1 = ps)
            }
        }
    }
}
