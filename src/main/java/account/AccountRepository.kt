package account

/** The quiz result repository's holder (app.plan3's), as app.di's ModuleFactory looks it up (case 22). */
typealias AccountRepository = app.plan3.AccountRepository
