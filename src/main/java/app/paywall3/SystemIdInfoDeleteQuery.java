/*
 * Provides three DELETE statements through Room's shared statement: queryType picks one. The value
 * in argument is kept alongside the statement.
 */
package app.paywall3;

import androidx.room.RoomDatabase;

public final class SystemIdInfoDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public final int queryType;
    public final Object argument;

    public SystemIdInfoDeleteQuery(Object argument, RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override
    public final String createQuery() {
        // Type 0 needs two bindings (spec id and generation) and type 1 needs only the spec id.
        // Any other value targets worktag instead of SystemIdInfo.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 1:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
