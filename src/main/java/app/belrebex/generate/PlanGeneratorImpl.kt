package app.belrebex.generate

import app.plan.PlanGenerator

/** The PlanGenerator that app.di.ModuleLoader's AccountDefinitions(0) builds. */
class PlanGeneratorImpl : PlanGenerator
