package app.promoaccess.state

import app.promoaccess.state.PromoAccessStateHolder

/** The PromoAccessStateHolder that app.di.ModuleLoader's AccountDefinitions(8) builds. */
class PromoAccessStateHolderImpl : PromoAccessStateHolder
