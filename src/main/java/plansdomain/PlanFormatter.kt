package plansdomain

/**
 * The plan's formatter, made with no arguments, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class PlanFormatter
