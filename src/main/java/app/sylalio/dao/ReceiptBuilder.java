/*
 * Marker interface adding no members of its own to WorkoutTagDao.
 */
package app.sylalio.dao;

public interface ReceiptBuilder extends WorkoutTagDao {
}
