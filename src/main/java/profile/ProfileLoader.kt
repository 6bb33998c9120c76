package profile

/** The profile's remote loader (app.profile.domain's), as DefinitionFactory3 looks it up (case 21). */
typealias ProfileLoader = app.profile.domain.ProfileLoader
