/*
 * Builds the object for one Koin definition, choosing among thirty branches by an integer fixed
 * when the lambda is constructed. Each branch pulls its constructor arguments from the passed
 * Scope, sometimes through a string qualifier, and returns the result. The ParametersHolder is
 * never read, so all inputs come from the scope alone. Some branches resolve types that other
 * branches build, such as GroceryListSyncRepository and ScreenElementUpdater, so those definitions
 * must be registered in the same container before they are requested.
 */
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
import app.purchase.product.GetAvailableProductsForPurchaseInteractor as SlotMarker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import serialization.ModelSerializer

// Koin definition bodies; switchIndex selects which dependency is built.
class DefinitionLambda(
    val switchIndex: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The declared return type is Any, not the interface's Any?, and every branch yields a
     * non-null value. A failed scope.get inside a branch throws out of this call, and no object is
     * returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Indexes 0 through 28 are matched explicitly. Any other value, for example 29 or -1,
        // falls to the else branch and builds SplitRepositoryImpl, so a wrong index still yields
        // an object rather than an error.
        return when (switchIndex) {
            0 -> {
                val svc2: SuspendMarker = scope.get()
                RemoteBackedRepository(svc2)
            }
            1 -> {
                val asyncSvc: Context = scope.get()
                AppContextHolder(asyncSvc)
            }
            2 -> {
                FcmTokenFetcher()
            }
            3 -> {
                val src: FcmTokenSource = scope.get()
                SecureTokenHolder(src)
            }
            4 -> {
                val src2: FcmTokenSource = scope.get()
                FcmTokenReader(src2)
            }
            5 -> {
                TextModelHolder()
            }
            6 -> {
                PlanStore()
            }
            7 -> {
                val ps: PurchaseSource = scope.get()
                val pr: PriceSource = scope.get(); val sm: SlotMarker = scope.get()
                // getOrNull gives null when no String definition exists, while scope.get<String>()
                // on the next line throws in that case. Both ask for the same unqualified String,
                // so when one is registered, loc and src receive the same value.
                val su: ScreenElementUpdater = scope.get(); val loc: String? = scope.getOrNull<String>()
                // getAll collects every registered Product definition and returns an empty list
                // when there are none.
                val src: String = scope.get(); val products: List<Product> = scope.getAll<Product>()
                val ms: ModelSerializer = scope.get()
                // Wrapping products in ArrayList gives the view model a separate list instance of
                // the concrete ArrayList type, built from the list getAll returned.
                PaywallViewModel(
                    ps, pr, sm, su, loc,
                    src, ArrayList(products), ms
                )
            }
            8 -> {
                // ScreenElementUpdater is returned by name, with no constructor call. Branch 7
                // resolves this same type for PaywallViewModel.
                ScreenElementUpdater
            }
            9 -> {
                val ctx: Context = scope.get()
                NorlaFenStore(ctx)
            }
            10 -> {
                // Branches 10, 14 and 28 each resolve PreferenceStore under a different string
                // qualifier: "userSettings", "shoppingList" and "config". Changing a qualifier
                // selects a different store, or fails if nothing is registered under that name.
                val store: PreferenceStore = scope.get(qualifier = StringQualifier(value = "userSettings"))
                QuizIdResolver(store)
            }
            11 -> {
                // qz.Analytics is written fully qualified because it is not among the imports.
                val ds: qz.Analytics = scope.get()
                val nav: QuizNavigator = scope.get(); val auth: AuthSource = scope.get(); val lh: PelnoZo = scope.get()
                QuizFlowScreenModel(ds, nav, auth, lh)
            }
            12 -> {
                val quizStore: QuizStorage = scope.get()
                QuizDataSource(quizStore)
            }
            13 -> {
                val ctx: Context = scope.get()
                ContextHolder(ctx)
            }
            14 -> {
                val fm: flow.RoomShoppingListDao = scope.get()
                // Two lookups and the constructor share one line here. The qualified
                // PreferenceStore is the third argument to ShoppingListRepositoryImpl.
                val db: LocalDatabase = scope.get(); val store: PreferenceStore = scope.get(qualifier = StringQualifier(value = "shoppingList"))
                ShoppingListRepositoryImpl(fm, db, store)
            }
            15 -> {
                val accountStore: AccountStore = scope.get()
                ShoppingListApi(accountStore)
            }
            16 -> {
                val ssStore: ShoppingListDao = scope.get()
                ShoppingListStore(ssStore)
            }
            17 -> {
                val src: ShoppingListSource = scope.get()
                ShoppingListCache(src)
            }
            18 -> {
                val backend: ShoppingListRepository = scope.get()
                val ls: RepositorySettings = scope.get()
                // The repository built here is the type that branch 20 later resolves for
                // SearchFilter.
                GroceryListSyncRepository(backend, ls)
            }
            19 -> {
                val sl: Listener = scope.get()
                // The listener is passed by parameter name. Branch 24 does the same for
                // SuggestionStore.
                SearchSource(listener = sl)
            }
            20 -> {
                // This resolves GroceryListSyncRepository, the type built by branch 18.
                val slf: GroceryListSyncRepository = scope.get()
                SearchFilter(slf)
            }
            21 -> {
                val lh: Context = scope.get()
                HistoryStore(lh)
            }
            22 -> {
                val cst: ShoppingListDao = scope.get()
                // Branches 16, 22, 25, 26 and 27 all take ShoppingListDao from the scope, each
                // wrapping it in a different type.
                ResultCache(cst)
            }
            23 -> {
                val lqp: Context = scope.get()
                QueryParser(lqp)
            }
            24 -> {
                val lss: Listener = scope.get()
                SuggestionStore(listener = lss)
            }
            25 -> {
                val lfs: ShoppingListDao = scope.get()
                FilterStore(lfs)
            }
            26 -> {
                val lso: ShoppingListDao = scope.get()
                SortOrder(lso)
            }
            27 -> {
                val lsp: ShoppingListDao = scope.get()
                SuggestionProvider(lsp)
            }
            28 -> {
                val store: PreferenceStore = scope.get(qualifier = StringQualifier(value = "config"))
                ConfigPairRepository(store)
            }
            else -> {
                // This is the catch-all branch. It runs for index 29 and for every unlisted value.
                val ps: PairSource = scope.get()
                SplitRepositoryImpl(ps)
            }
        }
    }
}
