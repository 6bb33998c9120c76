package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

// The modules ModuleLoader's groups include. The storage, prompt and account ones are the groups
// that include nothing themselves; the remote modules (the groups' API clients) stand nowhere in the
// tree and declare nothing, as app.di.ModuleFactoryModules' do.

val analyticsRemoteModule: Module = module {}

val belreBexRemoteModule: Module = module {}

val chatRemoteModule: Module = module {}

/** ModuleLoader id 23 (the community's local data sources), as id 6's comment says. */
val communityStorageModule: Module = module(moduleDeclaration = ModuleLoader(23))

val feedRemoteModule: Module = module {}

val historyRemoteModule: Module = module {}

/** ModuleLoader id 28 (the Intercom account manager and its use cases). */
val intercomAccountModule: Module = module(moduleDeclaration = ModuleLoader(28))

val iterableRemoteModule: Module = module {}

val locationRemoteModule: Module = module {}

val mediaRemoteModule: Module = module {}

val notificationRemoteModule: Module = module {}

val obvaBexRemoteModule: Module = module {}

/** ModuleLoader id 3 (the purchase mappers), as the comment there says. */
val paywallPurchaseModule: Module = module(moduleDeclaration = ModuleLoader(3))

val profileRemoteModule: Module = module {}

/** ModuleLoader id 25 (the promo access local data source). */
val promoAccessStorageModule: Module = module(moduleDeclaration = ModuleLoader(25))

val purchaseRemoteModule: Module = module {}

val quizResultRemoteModule: Module = module {}

/** ModuleLoader id 15 (the review prompt checks). */
val reviewPromptModule: Module = module(moduleDeclaration = ModuleLoader(15))

val subscriptionRemoteModule: Module = module {}

val syncRemoteModule: Module = module {}

val userRemoteModule: Module = module {}

val workoutPlanRemoteModule: Module = module {}
