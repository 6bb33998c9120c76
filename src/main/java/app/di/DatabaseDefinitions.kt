/*
 * Creates the app's database and its data-access objects for dependency injection, with the
 * constructor's index choosing what invoke returns. Index 0 builds a RoomAppDatabase named
 * "sylalio" from a Context found in the scope. Every other index gets that RoomAppDatabase from
 * the same scope through getDatabase. It then returns one of the database's DAO accessors, or the
 * database itself for index 11.
 */
package app.di

import android.content.Context
import app.sylalio.config.ContextHolder
import qg.MigrationCallback
import app.sylalio.database.RoomAppDatabase
import app.sylalio.migration.Migration
import app.params.ParameterHolder
import app.room.RoomDatabaseFactory
import app.scope.Scope2
import io.sentry.hints.ModuleInstance

/**
 * Each instance serves a single definition: index is fixed at construction, so an instance always
 * takes the same branch, and any index outside 0 to 23 falls to the else branch.
 */
internal class DatabaseDefinitions(
    private val moduleInstance: ModuleInstance,
    private val index: Int
) : Function2<Scope2, ParameterHolder, Any?> {
    /**
     * The return type is Any? so one class can serve every definition; the caller must know which
     * type its index yields, for example index 5 yields the result of dao5().
     */
    override fun invoke(scope: Scope2, params: ParameterHolder): Any? =
        when (index) {
            0 -> {
                // The Context is resolved with no qualifier and no extra properties, so the scope
                // must supply an unqualified Context binding before the database can be built.
                val ctx: Context = scope.get(
                    clazz = Context::class,
                    qualifier = null,
                    extraProperties = null,
                )
                with(moduleInstance) {
                    // The context handed to the builder is the one exposed by a ContextHolder
                    // wrapping ctx with 0, and the database class and the name "sylalio" are fixed
                    // here.
                    RoomDatabaseFactory.databaseBuilder(
                        ContextHolder(ctx, 0).context,
                        RoomAppDatabase::class.java,
                        "sylalio",
                    ).apply {
                        // The callback is registered on the builder before build() runs, so it is
                        // attached to the database instance that build() returns.
                        addCallback(MigrationCallback)
                        // Six migrations are added, each built from one integer: 19 first, then 14
                        // through 18 in ascending order.
                        addMigration(Migration(19))
                        addMigration(Migration(14))
                        addMigration(Migration(15))
                        addMigration(Migration(16))
                        addMigration(Migration(17))
                        addMigration(Migration(18))
                    }.build()
                }
            }
            // Indexes 1 through 23, except 11, map to the accessor with the same number; for
            // example, index 7 resolves the database and returns dao7().
            1 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao1()
                }
            }
            2 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao2()
                }
            }
            3 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao3()
                }
            }
            4 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao4()
                }
            }
            5 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao5()
                }
            }
            6 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao6()
                }
            }
            7 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao7()
                }
            }
            8 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao8()
                }
            }
            9 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao9()
                }
            }
            10 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao10()
                }
            }
            // Index 11 returns the resolved RoomAppDatabase itself rather than a DAO, so this
            // definition hands out the database object.
            11 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl
                }
            }
            12 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao12()
                }
            }
            13 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao13()
                }
            }
            14 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao14()
                }
            }
            15 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao15()
                }
            }
            16 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao16()
                }
            }
            17 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao17()
                }
            }
            18 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao18()
                }
            }
            19 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao19()
                }
            }
            20 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao20()
                }
            }
            21 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao21()
                }
            }
            22 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao22()
                }
            }
            23 -> {
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao23()
                }
            }
            else -> {
                // Every index not matched above lands here, including 24, any larger value and any
                // negative value, and each of them returns dao24().
                val mdl = scope.getDatabase()
                with(moduleInstance) {
                    mdl.dao24()
                }
            }
        }

    /**
     * All DAO branches share this lookup. It resolves the unqualified RoomAppDatabase from the
     * scope given to invoke, so those branches work only when that scope can supply the database.
     */
    private fun Scope2.getDatabase(): RoomAppDatabase =
        get(
            clazz = RoomAppDatabase::class,
            qualifier = null,
            extraProperties = null,
        )
}
