package storage

/** Local data source of the workout sync (DaoHolder, holding the DAO). */
interface OrderLocal
