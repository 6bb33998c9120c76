package details

/**
 * The 4Q onboarding's navigation model, as app.navigation.ComposableRoute's route 8 reads it from its
 * "navigation_model" argument: [app.parcel.ParcelWrapper], as the main container hands it on.
 */
typealias DetailNavigationModel = app.parcel.ParcelWrapper
