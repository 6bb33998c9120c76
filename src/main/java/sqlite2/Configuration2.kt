/*
 * Holder of SQLite open-helper settings whose build() validates the current values and returns a
 * new, fully specified Configuration2.
 */
package sqlite2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as OpenCallback

class Configuration2 {
    val context: Context
    var name: String?
    var callback: OpenCallback?
    var noBackupDirectory: Boolean
    var multiInstance: Boolean

    constructor(
        context: Context,
        name: String?,
        callback: OpenCallback,
        noBackupDirectory: Boolean,
        multiInstance: Boolean,
    ) {
        this.context = context
        this.name = name
        this.callback = callback
        this.noBackupDirectory = noBackupDirectory
        this.multiInstance = multiInstance
    }

    /**
     * Starts with every setting unset or false; callers assign the vars before calling build().
     */
    constructor(context: Context) {
        this.context = context
        this.name = null
        this.callback = null
        this.noBackupDirectory = false
        this.multiInstance = false
    }

    /**
     * Throws IllegalArgumentException when callback is null, or when noBackupDirectory is true and
     * name is null or empty; otherwise copies all five values into a new instance.
     */
    fun build(): Configuration2 {
        // The local copy lets the compiler smart-cast the mutable property to non-null for the
        // constructor call.
        val callback = callback
        require(callback != null) {
            "Must set a callback to create the configuration."
        }
        if (noBackupDirectory) {
            require(!name.isNullOrEmpty()) {
                ("Must set a non-null database name to a configuration that uses the " +
                        "no backup directory.")
            }
        }
        return Configuration2(
            context,
            name,
            callback,
            noBackupDirectory,
            multiInstance,
        )
    }
}
