package app.promoaccess.data

/** The PromoAccessRepository that app.di.ModuleLoader's AccountDefinitions(9) builds: the class app.promo.PromoAccessRepository itself. */
typealias PromoAccessRepositoryImpl = app.promo.PromoAccessRepository
