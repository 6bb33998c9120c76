package app.user2

/**
 * The user store as a data source: [UserRepository] (over the report source) implements it and
 * declares nothing of its own.
 */
interface UserDataSource
