package profile

/** The profile refresher, AdditionalQuestionsViewModel's fourth argument in DefinitionFactory3 (case 26). */
typealias ProfileUpdater = profile.sync.ProfileRefresher
