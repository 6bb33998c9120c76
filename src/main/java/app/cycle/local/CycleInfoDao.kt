package app.cycle.local

/**
 * Room DAO of cycle info; callers reach its queries through RoomCycleInfoDao.
 */
interface CycleInfoDao
