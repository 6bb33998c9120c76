package app.history;

/**
 * A marker interface that adds no members beyond those it inherits from WorkoutHistoryDao.
 */
public interface FlowMarker extends WorkoutHistoryDao {
}
