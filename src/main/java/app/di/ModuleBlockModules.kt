package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

// The modules that ModuleBlock's branches include: each is the module of the branch its comment names.

/** Branch 1 includes it; branch 2 declares the token fetcher and holder. */
val tokenModule: Module = module(moduleDeclaration = ModuleBlock(2))

/** Branch 7 includes it; branch 8 declares the search types. */
val searchModule: Module = module(moduleDeclaration = ModuleBlock(8))

/** Branch 10 includes it; branch 12 declares StoreRepository. */
val storeModule: Module = module(moduleDeclaration = ModuleBlock(12))

/** Branch 13 includes it; branch 14 declares ComponentBridge, SubscriptionsRefresher and SubscriptionsSource. */
val componentBridgeModule: Module = module(moduleDeclaration = ModuleBlock(14))

/** Branch 15 includes it; branch 16 declares TimeZoneUpdater. */
val timeZoneUpdaterModule: Module = module(moduleDeclaration = ModuleBlock(16))

/** Branch 19 includes it; branch 20 declares VideoPreviewHolder. */
val videoPreviewHolderModule: Module = module(moduleDeclaration = ModuleBlock(20))

/** Branch 24 includes it; the next index, 25, declares nothing. */
val zendeskExtrasModule: Module = module(moduleDeclaration = ModuleBlock(25))
