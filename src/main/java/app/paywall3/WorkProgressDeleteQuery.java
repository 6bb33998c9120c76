/*
 * Provides one of two WorkProgress DELETE statements through Room's shared statement, picked by
 * queryType.
 */
package app.paywall3;

import androidx.room.RoomDatabase;

public final class WorkProgressDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public final int queryType;

    public WorkProgressDeleteQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        // Type 0 deletes the rows of one work spec id. Any other value clears the whole table and
        // binds no parameters.
        switch (this.queryType) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
