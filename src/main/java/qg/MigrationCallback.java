/*
 * Holds one shared Migration, built with argument 1 at class load.
 */
package qg;

import androidx.work.scheduling.Migration;

public abstract class MigrationCallback {
    public static final Migration limiter = new Migration(1);
}
