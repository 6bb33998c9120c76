package cycle

/**
 * Remote source of cycle info.
 */
interface RemoteDataSource
