package cycledb

/**
 * Room access to stored cycle info.
 */
interface CycleInfoSource
