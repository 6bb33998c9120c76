package app.sylalio.dao

/** The active rest DAO ActiveRestByDateQuery runs its date query on, as app.di's FactoryDefinition looks it up. */
typealias PaymentApi = ActiveRestDao
