package app.marker2;

/**
 * Empty marker type with no members.
 */
public interface Marker {

    /**
     * The active rests linked to each of the dates (app.sylalio.dao.ActiveRestByDateQuery runs it on the
     * date relations): a Kotlin suspend function, its continuation last.
     */
    Object findRestsByDates(java.util.List<String> dates,
            kotlin.coroutines.Continuation<? super java.util.List<app.workout4.ActiveRestEntity>> continuation);
}
