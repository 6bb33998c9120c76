package plansettings

/** The plan state settings' DAO, as the compiled Koin definitions of app.di name it. */
typealias PlanStateSettingsDao = app.config3.PlanStateSettingsDao
