package app.sylalio.user

/**
 * The user table's DAO as UserRepository carries it; RoomUserDao implements it and declares no
 * queries of its own.
 */
interface ReportApi
