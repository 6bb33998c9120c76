package app.screen

/** A settings row's press tracking (ComposeLambda's kind 0: the help row's, case 0): ProfileSectionClick under this name. */
typealias SettingsClickLambda = ProfileSectionClick
