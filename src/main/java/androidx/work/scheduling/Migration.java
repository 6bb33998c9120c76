package androidx.work.scheduling;

import androidx.room.RoomDatabase;

/**
 * The Room database callback that qg.MigrationCallback holds and the database definition adds with
 * addCallback before build(). The index picks the case, as in the other merged classes; Room's own
 * callback methods run as they are.
 */
public final class Migration extends RoomDatabase.Callback {
    public final int index;

    public Migration(int index) {
        this.index = index;
    }
}
