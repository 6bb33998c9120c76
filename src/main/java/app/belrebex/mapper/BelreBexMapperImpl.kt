package app.belrebex.mapper

import app.belrebex.api.BelreBexMapper

/** The BelreBexMapper that app.di.ModuleLoader's AccountDefinitions(3) builds. */
class BelreBexMapperImpl : BelreBexMapper
