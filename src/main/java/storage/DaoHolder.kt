package storage

import hooks2.Hook

/**
 * Реализация [OrderLocal], хранящая DAO.
 *
 * @param dao DAO-интерфейс
 */
class DaoHolder(val dao: Hook) : OrderLocal
