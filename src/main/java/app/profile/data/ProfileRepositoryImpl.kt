package app.profile.data

import app.profile.data.ProfileRepository

/** The ProfileRepository that app.di.ModuleLoader's FeatureDefinitions(27) builds. */
class ProfileRepositoryImpl : ProfileRepository
