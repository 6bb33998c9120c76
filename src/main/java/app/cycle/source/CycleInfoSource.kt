package app.cycle.source

/**
 * Source of the stored cycle info.
 */
interface CycleInfoSource
