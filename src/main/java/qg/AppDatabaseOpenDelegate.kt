package qg

import a8.t0_2
import a8.u0_2

import app.sylalio.database.RoomAppDatabase_Impl

import g8.i_2
import g8.j_2
import g8.k_2
import g8.l_2

import h6.u_2

import uc0.z_2

/**
 * The first string passed to the superclass is the same one written into room_master_table by a().
 * The two must be changed together, or the stored hash will no longer match what this delegate
 * expects.
 */
class AppDatabaseOpenDelegate(val database: RoomAppDatabase_Impl) : u0_2(23, "b87d4f2e2bb880cfd44ca49710be3bf4", "d4d4b91ce09c0058234b18c737c07552") {
    /**
     * Creates the full schema on an empty database. Every statement uses IF NOT EXISTS, so running
     * it again over existing tables changes nothing. That also means a table that already exists
     * with an older shape is left as it is, and only the check in g() will catch the difference.
     */
    override fun a(connection: j8.a) {
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `insight` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `workout` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `workoutAnalyticName` TEXT, `type` TEXT NOT NULL, `purpose` TEXT NOT NULL, `image` TEXT NOT NULL, `fitnessLevel` TEXT, `duration` TEXT NOT NULL, `calories` TEXT NOT NULL, `muscleGroup` TEXT, `targetMuscles` TEXT, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `active_rest` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `purpose` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The composite primary key rejects a second row with the same date and active_rest_id.
        // The same rest may still appear on different dates.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `date_active_rest_relation` (`date` TEXT NOT NULL, `active_rest_id` TEXT NOT NULL, PRIMARY KEY(`date`, `active_rest_id`))")
        // The composite primary key allows one row per workout per date. is_completed is stored as
        // INTEGER and cannot be null.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `date_workout_relation` (`date` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, PRIMARY KEY(`date`, `workout_id`))")
        // AUTOINCREMENT keeps SQLite from reusing an id after the row holding the highest id is
        // deleted. New tags therefore always get a larger id than any id handed out before.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `workout_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` TEXT NOT NULL, `tag` TEXT NOT NULL)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `workout_program_info` (`id` TEXT NOT NULL, `progressiveOverloadId` TEXT, `progressiveOverloadName` TEXT, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `cycle_info` (`date` TEXT NOT NULL, `day_number` INTEGER NOT NULL, `phase` TEXT NOT NULL, `durationDays` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `avatar` TEXT, `plan_category` TEXT, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `current_cycle_info` (`id` INTEGER NOT NULL, `day_number` INTEGER NOT NULL, `phase` TEXT NOT NULL, `duration_days` INTEGER NOT NULL, `start_date` TEXT NOT NULL, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `cycle_tracking_settings` (`id` INTEGER NOT NULL, `cycle_duration_days` INTEGER NOT NULL, `periods_duration_days` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `fitness_plan_preferences` (`id` INTEGER NOT NULL, `goal` TEXT NOT NULL, `fitness_level` TEXT NOT NULL, `workout_types` TEXT NOT NULL, `focus_workout_types` TEXT NOT NULL, `workout_days` TEXT NOT NULL, `fitness_plan_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_preferences` (`id` INTEGER NOT NULL, `meal_style` TEXT, `meals_per_day` TEXT, `restrictions` TEXT, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `personal_details_preferences` (`id` INTEGER NOT NULL, `age` INTEGER, `height` REAL, `current_weight` REAL, `target_weight` REAL, `measurement_system` TEXT, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `phases` (`type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, PRIMARY KEY(`type`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `phase_activities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `purpose` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `date` TEXT NOT NULL, `order` INTEGER NOT NULL)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `workout_play_info` (`id` TEXT NOT NULL, `durationInMillis` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `workout_time_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `time_point_in_milliseconds` INTEGER NOT NULL)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `quiz_result` (`id` INTEGER NOT NULL, `quiz_result_json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `user_subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `expired_at` TEXT, `created_at` TEXT NOT NULL, `payment_provider` TEXT NOT NULL, `payment_method` TEXT, `status` TEXT NOT NULL)")
        // id defaults to 0, so an insert that omits id lands on the same row each time; a second
        // plain insert of that kind fails the primary key. The same holds for meal_plan_state
        // below. g() expects the default as the string "0".
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `fitness_plan_state` (`id` INTEGER NOT NULL DEFAULT 0, `fitness_plan_state_json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_state` (`id` INTEGER NOT NULL DEFAULT 0, `meal_plan_state_json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `plan_body_quality_points` (`plan_start_date` TEXT NOT NULL, `earned_strength` INTEGER NOT NULL, `earned_flexibility` INTEGER NOT NULL, `earned_endurance` INTEGER NOT NULL, `earned_coordination` INTEGER NOT NULL, `possible_strength` INTEGER NOT NULL, `possible_flexibility` INTEGER NOT NULL, `possible_endurance` INTEGER NOT NULL, `possible_coordination` INTEGER NOT NULL, PRIMARY KEY(`plan_start_date`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `workout_body_quality_points` (`workout_id` TEXT NOT NULL, `strength` INTEGER NOT NULL, `flexibility` INTEGER NOT NULL, `endurance` INTEGER NOT NULL, `coordination` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `today_quality_points` (`date` TEXT NOT NULL, `strength` INTEGER, `flexibility` INTEGER, `endurance` INTEGER, `coordination` INTEGER, PRIMARY KEY(`date`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `workout_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `workoutId` TEXT NOT NULL)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `quality_points_diagram_cycle_info` (`start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `next_start_date` TEXT, `prev_start_date` TEXT, PRIMARY KEY(`start_date`))")
        // This foreign key names meal_plan_segment_to_date_relation, which is only created on the
        // next line. SQLite accepts that because it checks foreign keys when rows are written, not
        // when a table is created. The parent column date must stay covered by the unique index
        // created below. Without it, SQLite reports a foreign key mismatch on every write to this
        // table.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_for_day` (`date` TEXT NOT NULL, `meal_style` TEXT NOT NULL, `description` TEXT NOT NULL, `calories` REAL NOT NULL, `carbs` REAL NOT NULL, `fats` REAL NOT NULL, `proteins` REAL NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`date`) REFERENCES `meal_plan_segment_to_date_relation`(`date`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_segment_to_date_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `segment` TEXT NOT NULL, `date` TEXT NOT NULL)")
        // This unique index is what lets meal_plan_for_day(date) reference this column. It also
        // means a date can belong to only one segment, so a second insert with the same date fails
        // the UNIQUE constraint.
        u_2.G(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_meal_plan_segment_to_date_relation_date` ON `meal_plan_segment_to_date_relation` (`date`)")
        // Each row points at a day plan by date. Deleting that day removes its meal-time rows, and
        // each of those removals cascades on to the matching meal_plan_recipe row.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_time_to_recipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` TEXT NOT NULL, `meal_time` TEXT NOT NULL, `date` TEXT NOT NULL, FOREIGN KEY(`date`) REFERENCES `meal_plan_for_day`(`date`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Being unique, this index makes recipe_id a valid foreign key target for
        // meal_plan_recipe.id. As a result, one recipe id can appear in only one meal-time row
        // across all dates. Placing the same recipe at a second meal or on a second day fails the
        // UNIQUE constraint.
        u_2.G(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_meal_time_to_recipe_recipe_id` ON `meal_time_to_recipe` (`recipe_id`)")
        // This index is not unique, because many meal times share one date. It keeps cascade
        // deletes and lookups by date from scanning the whole table.
        u_2.G(connection, "CREATE INDEX IF NOT EXISTS `index_meal_time_to_recipe_date` ON `meal_time_to_recipe` (`date`)")
        // The primary key id is also a foreign key to meal_time_to_recipe.recipe_id. A recipe row
        // can therefore only be inserted after its meal-time row exists, and it disappears when
        // that row is deleted. calories has DEFAULT 0; the column definition in g() expects the
        // default "0", so the two must stay in step.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_recipe` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `calories` REAL NOT NULL DEFAULT 0, `carbs` REAL, `fats` REAL, `proteins` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `meal_time_to_recipe`(`recipe_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The steps, ingredients and tags tables all cascade from meal_plan_recipe.id, so deleting
        // a recipe clears all three. Each has an index on recipe_id so the cascade does not scan
        // the table.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_recipe_cooking_steps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` TEXT NOT NULL, `step` INTEGER NOT NULL, `content` TEXT NOT NULL, FOREIGN KEY(`recipe_id`) REFERENCES `meal_plan_recipe`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        u_2.G(connection, "CREATE INDEX IF NOT EXISTS `index_meal_plan_recipe_cooking_steps_recipe_id` ON `meal_plan_recipe_cooking_steps` (`recipe_id`)")
        // order is an SQL keyword. It only works as a column name because it is quoted in
        // backticks. Any hand-written query against this column needs the same quoting.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_recipe_ingredient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `optional` INTEGER NOT NULL, `primary_amount` REAL NOT NULL, `primary_unit` TEXT NOT NULL, `alternative_amount` REAL, `alternative_unit` TEXT, FOREIGN KEY(`recipe_id`) REFERENCES `meal_plan_recipe`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        u_2.G(connection, "CREATE INDEX IF NOT EXISTS `index_meal_plan_recipe_ingredient_recipe_id` ON `meal_plan_recipe_ingredient` (`recipe_id`)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `meal_plan_recipe_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` TEXT NOT NULL, `text` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`recipe_id`) REFERENCES `meal_plan_recipe`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        u_2.G(connection, "CREATE INDEX IF NOT EXISTS `index_meal_plan_recipe_tag_recipe_id` ON `meal_plan_recipe_tag` (`recipe_id`)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `product_access` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productType` TEXT NOT NULL, `expiresAt` TEXT, `source` TEXT NOT NULL)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `shopping_list_ingredient` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `essential` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `shopping_category` TEXT NOT NULL, `primary_amount` REAL, `primary_unit` TEXT, `alternative_amount` REAL, `alternative_unit` TEXT, PRIMARY KEY(`id`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `iterable_analytics_user_properties` (`property_name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`property_name`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `iterable_analytics_events` (`uuid` TEXT NOT NULL, `event_name` TEXT NOT NULL, `date` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `shopping_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `range_hash` TEXT NOT NULL)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `shopping_list_selected_range` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_range` TEXT NOT NULL, `end_range` TEXT NOT NULL)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `plan_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `section` TEXT NOT NULL, `analytic_name` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL)")
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS `workout_equipment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` TEXT NOT NULL, `equipment_type` TEXT NOT NULL, `name` TEXT NOT NULL)")
        // This bookkeeping table is created after the entity tables and is left out of b().
        // Dropping all entity tables therefore keeps the stored hash row.
        u_2.G(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE with the fixed id keeps this table at one row. Reopening overwrites the row
        // instead of failing on the primary key. The hash written here must equal the first hash
        // string passed to the superclass.
        u_2.G(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b87d4f2e2bb880cfd44ca49710be3bf4')")
    }

    /**
     * Drops every entity table named in a(). Indices go with their tables. room_master_table is
     * not dropped. IF EXISTS makes a missing table a no-op, not an error.
     */
    override fun b(connection: j8.a) {
        u_2.G(connection, "DROP TABLE IF EXISTS `insight`")
        u_2.G(connection, "DROP TABLE IF EXISTS `workout`")
        u_2.G(connection, "DROP TABLE IF EXISTS `active_rest`")
        u_2.G(connection, "DROP TABLE IF EXISTS `date_active_rest_relation`")
        u_2.G(connection, "DROP TABLE IF EXISTS `date_workout_relation`")
        u_2.G(connection, "DROP TABLE IF EXISTS `workout_tag`")
        u_2.G(connection, "DROP TABLE IF EXISTS `workout_program_info`")
        u_2.G(connection, "DROP TABLE IF EXISTS `cycle_info`")
        u_2.G(connection, "DROP TABLE IF EXISTS `user`")
        u_2.G(connection, "DROP TABLE IF EXISTS `current_cycle_info`")
        u_2.G(connection, "DROP TABLE IF EXISTS `cycle_tracking_settings`")
        u_2.G(connection, "DROP TABLE IF EXISTS `fitness_plan_preferences`")
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_plan_preferences`")
        u_2.G(connection, "DROP TABLE IF EXISTS `personal_details_preferences`")
        u_2.G(connection, "DROP TABLE IF EXISTS `phases`")
        u_2.G(connection, "DROP TABLE IF EXISTS `phase_activities`")
        u_2.G(connection, "DROP TABLE IF EXISTS `workout_play_info`")
        u_2.G(connection, "DROP TABLE IF EXISTS `workout_time_code`")
        u_2.G(connection, "DROP TABLE IF EXISTS `quiz_result`")
        u_2.G(connection, "DROP TABLE IF EXISTS `user_subscriptions`")
        u_2.G(connection, "DROP TABLE IF EXISTS `fitness_plan_state`")
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_plan_state`")
        u_2.G(connection, "DROP TABLE IF EXISTS `plan_body_quality_points`")
        u_2.G(connection, "DROP TABLE IF EXISTS `workout_body_quality_points`")
        u_2.G(connection, "DROP TABLE IF EXISTS `today_quality_points`")
        u_2.G(connection, "DROP TABLE IF EXISTS `workout_history`")
        u_2.G(connection, "DROP TABLE IF EXISTS `quality_points_diagram_cycle_info`")
        // meal_plan_for_day is dropped before its parent segment table and before its child
        // tables. SQLite runs an implicit delete when a table is dropped. While foreign_keys is
        // on, that implicit delete can fire the cascades declared in a().
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_plan_for_day`")
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_plan_segment_to_date_relation`")
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_time_to_recipe`")
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_plan_recipe`")
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_plan_recipe_cooking_steps`")
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_plan_recipe_ingredient`")
        u_2.G(connection, "DROP TABLE IF EXISTS `meal_plan_recipe_tag`")
        u_2.G(connection, "DROP TABLE IF EXISTS `product_access`")
        u_2.G(connection, "DROP TABLE IF EXISTS `shopping_list_ingredient`")
        u_2.G(connection, "DROP TABLE IF EXISTS `iterable_analytics_user_properties`")
        u_2.G(connection, "DROP TABLE IF EXISTS `iterable_analytics_events`")
        u_2.G(connection, "DROP TABLE IF EXISTS `shopping_list`")
        u_2.G(connection, "DROP TABLE IF EXISTS `shopping_list_selected_range`")
        u_2.G(connection, "DROP TABLE IF EXISTS `plan_config`")
        u_2.G(connection, "DROP TABLE IF EXISTS `workout_equipment`")
    }

    override fun c(connection: j8.a) {
    }

    /**
     * foreign_keys is a per-connection setting that SQLite leaves off by default. It must be
     * switched on here, before database.r runs, or none of the ON DELETE CASCADE clauses in a()
     * take effect on this connection.
     */
    override fun d(connection: j8.a) {
        u_2.G(connection, "PRAGMA foreign_keys = ON")
        database.r(connection)
    }

    override fun e(connection: j8.a) {
    }

    /**
     * Delegates the whole step to u_2.E with this connection and adds nothing of its own.
     */
    override fun f(connection: j8.a) {
        u_2.E(connection)
    }

    // Compares every expected table with the one found in the database and reports the first mismatch.
    override fun g(connection: j8.a): t0_2 {
        val _columnsInsight = LinkedHashMap<String, i_2>()
        // The first constructor argument is the column's position in the primary key. It is 0 for
        // columns outside the key, 1 for a single-column key, and 1 and 2 for the two columns of a
        // composite key. The boolean at the end follows NOT NULL in a(): true where the column is
        // declared NOT NULL, false where it may hold null.
        _columnsInsight.put("id", i_2(1, 1, "id", "TEXT", null, true))
        // The last column is put into the map by this call, whose result then serves as this
        // table's foreign key set. Tables with foreign keys add their entries to that same set
        // afterwards.
        val _foreignKeysInsight = o0.i_2.o(_columnsInsight, "text", i_2(0, 1, "text", "TEXT", null, true))
        val _indicesInsight = LinkedHashSet<k_2>()
        val _infoInsight = l_2("insight", _columnsInsight, _foreignKeysInsight, _indicesInsight)
        val _existingInsight = i80.e_2.s(connection, "insight")
        if (!_infoInsight.equals(_existingInsight)) {
            // The message names the table, then the entity class in parentheses, then the expected
            // and found shapes. This layout is what a failed check reports.
            return t0_2(false, xd0.u_2.j("insight(app.sylalio.feature.insight.db.entity.InsightRoomEntity).\n Expected:\n", _infoInsight, "\n Found:\n", _existingInsight))
        }
        val _columnsWorkout = LinkedHashMap<String, i_2>()
        _columnsWorkout.put("id", i_2(1, 1, "id", "TEXT", null, true))
        _columnsWorkout.put("name", i_2(0, 1, "name", "TEXT", null, true))
        _columnsWorkout.put("workoutAnalyticName", i_2(0, 1, "workoutAnalyticName", "TEXT", null, false))
        _columnsWorkout.put("type", i_2(0, 1, "type", "TEXT", null, true))
        _columnsWorkout.put("purpose", i_2(0, 1, "purpose", "TEXT", null, true))
        _columnsWorkout.put("image", i_2(0, 1, "image", "TEXT", null, true))
        _columnsWorkout.put("fitnessLevel", i_2(0, 1, "fitnessLevel", "TEXT", null, false))
        _columnsWorkout.put("duration", i_2(0, 1, "duration", "TEXT", null, true))
        _columnsWorkout.put("calories", i_2(0, 1, "calories", "TEXT", null, true))
        _columnsWorkout.put("muscleGroup", i_2(0, 1, "muscleGroup", "TEXT", null, false))
        val _foreignKeysWorkout = o0.i_2.o(_columnsWorkout, "targetMuscles", i_2(0, 1, "targetMuscles", "TEXT", null, false))
        val _indicesWorkout = LinkedHashSet<k_2>()
        val _infoWorkout = l_2("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout)
        val _existingWorkout = i80.e_2.s(connection, "workout")
        if (!_infoWorkout.equals(_existingWorkout)) {
            return t0_2(false, xd0.u_2.j("workout(app.sylalio.feature.workout.entity.RoomWorkoutEntity).\n Expected:\n", _infoWorkout, "\n Found:\n", _existingWorkout))
        }
        val _columnsActiveRest = LinkedHashMap<String, i_2>()
        _columnsActiveRest.put("id", i_2(1, 1, "id", "TEXT", null, true))
        _columnsActiveRest.put("name", i_2(0, 1, "name", "TEXT", null, true))
        _columnsActiveRest.put("description", i_2(0, 1, "description", "TEXT", null, true))
        _columnsActiveRest.put("image", i_2(0, 1, "image", "TEXT", null, true))
        val _foreignKeysActiveRest = o0.i_2.o(_columnsActiveRest, "purpose", i_2(0, 1, "purpose", "TEXT", null, true))
        val _indicesActiveRest = LinkedHashSet<k_2>()
        val _infoActiveRest = l_2("active_rest", _columnsActiveRest, _foreignKeysActiveRest, _indicesActiveRest)
        val _existingActiveRest = i80.e_2.s(connection, "active_rest")
        if (!_infoActiveRest.equals(_existingActiveRest)) {
            return t0_2(false, xd0.u_2.j("active_rest(app.sylalio.feature.workout.entity.RoomActiveRestEntity).\n Expected:\n", _infoActiveRest, "\n Found:\n", _existingActiveRest))
        }
        val _columnsDateActiveRestRelation = LinkedHashMap<String, i_2>()
        _columnsDateActiveRestRelation.put("date", i_2(1, 1, "date", "TEXT", null, true))
        // Position 2 marks active_rest_id as the second column of the composite primary key (date,
        // active_rest_id). Swapping the order here without swapping it in a() would fail the
        // check.
        val _foreignKeysDateActiveRestRelation = o0.i_2.o(_columnsDateActiveRestRelation, "active_rest_id", i_2(2, 1, "active_rest_id", "TEXT", null, true))
        val _indicesDateActiveRestRelation = LinkedHashSet<k_2>()
        val _infoDateActiveRestRelation = l_2("date_active_rest_relation", _columnsDateActiveRestRelation, _foreignKeysDateActiveRestRelation, _indicesDateActiveRestRelation)
        val _existingDateActiveRestRelation = i80.e_2.s(connection, "date_active_rest_relation")
        if (!_infoDateActiveRestRelation.equals(_existingDateActiveRestRelation)) {
            return t0_2(false, xd0.u_2.j("date_active_rest_relation(app.sylalio.feature.workout.entity.RoomDateActiveRestRelation).\n Expected:\n", _infoDateActiveRestRelation, "\n Found:\n", _existingDateActiveRestRelation))
        }
        val _columnsDateWorkoutRelation = LinkedHashMap<String, i_2>()
        _columnsDateWorkoutRelation.put("date", i_2(1, 1, "date", "TEXT", null, true))
        _columnsDateWorkoutRelation.put("workout_id", i_2(2, 1, "workout_id", "TEXT", null, true))
        val _foreignKeysDateWorkoutRelation = o0.i_2.o(_columnsDateWorkoutRelation, "is_completed", i_2(0, 1, "is_completed", "INTEGER", null, true))
        val _indicesDateWorkoutRelation = LinkedHashSet<k_2>()
        val _infoDateWorkoutRelation = l_2("date_workout_relation", _columnsDateWorkoutRelation, _foreignKeysDateWorkoutRelation, _indicesDateWorkoutRelation)
        val _existingDateWorkoutRelation = i80.e_2.s(connection, "date_workout_relation")
        if (!_infoDateWorkoutRelation.equals(_existingDateWorkoutRelation)) {
            return t0_2(false, xd0.u_2.j("date_workout_relation(app.sylalio.feature.workout.entity.RoomDateWorkoutInfoRelation).\n Expected:\n", _infoDateWorkoutRelation, "\n Found:\n", _existingDateWorkoutRelation))
        }
        val _columnsWorkoutTag = LinkedHashMap<String, i_2>()
        _columnsWorkoutTag.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsWorkoutTag.put("workout_id", i_2(0, 1, "workout_id", "TEXT", null, true))
        val _foreignKeysWorkoutTag = o0.i_2.o(_columnsWorkoutTag, "tag", i_2(0, 1, "tag", "TEXT", null, true))
        val _indicesWorkoutTag = LinkedHashSet<k_2>()
        val _infoWorkoutTag = l_2("workout_tag", _columnsWorkoutTag, _foreignKeysWorkoutTag, _indicesWorkoutTag)
        val _existingWorkoutTag = i80.e_2.s(connection, "workout_tag")
        if (!_infoWorkoutTag.equals(_existingWorkoutTag)) {
            return t0_2(false, xd0.u_2.j("workout_tag(app.sylalio.feature.workout.entity.RoomWorkoutTagEntity).\n Expected:\n", _infoWorkoutTag, "\n Found:\n", _existingWorkoutTag))
        }
        val _columnsWorkoutProgramInfo = LinkedHashMap<String, i_2>()
        _columnsWorkoutProgramInfo.put("id", i_2(1, 1, "id", "TEXT", null, true))
        _columnsWorkoutProgramInfo.put("progressiveOverloadId", i_2(0, 1, "progressiveOverloadId", "TEXT", null, false))
        val _foreignKeysWorkoutProgramInfo = o0.i_2.o(_columnsWorkoutProgramInfo, "progressiveOverloadName", i_2(0, 1, "progressiveOverloadName", "TEXT", null, false))
        val _indicesWorkoutProgramInfo = LinkedHashSet<k_2>()
        val _infoWorkoutProgramInfo = l_2("workout_program_info", _columnsWorkoutProgramInfo, _foreignKeysWorkoutProgramInfo, _indicesWorkoutProgramInfo)
        val _existingWorkoutProgramInfo = i80.e_2.s(connection, "workout_program_info")
        if (!_infoWorkoutProgramInfo.equals(_existingWorkoutProgramInfo)) {
            return t0_2(false, xd0.u_2.j("workout_program_info(app.sylalio.feature.workout.entity.RoomWorkoutProgramInfoEntity).\n Expected:\n", _infoWorkoutProgramInfo, "\n Found:\n", _existingWorkoutProgramInfo))
        }
        val _columnsCycleInfo = LinkedHashMap<String, i_2>()
        _columnsCycleInfo.put("date", i_2(1, 1, "date", "TEXT", null, true))
        _columnsCycleInfo.put("day_number", i_2(0, 1, "day_number", "INTEGER", null, true))
        _columnsCycleInfo.put("phase", i_2(0, 1, "phase", "TEXT", null, true))
        val _foreignKeysCycleInfo = o0.i_2.o(_columnsCycleInfo, "durationDays", i_2(0, 1, "durationDays", "INTEGER", null, true))
        val _indicesCycleInfo = LinkedHashSet<k_2>()
        val _infoCycleInfo = l_2("cycle_info", _columnsCycleInfo, _foreignKeysCycleInfo, _indicesCycleInfo)
        val _existingCycleInfo = i80.e_2.s(connection, "cycle_info")
        if (!_infoCycleInfo.equals(_existingCycleInfo)) {
            return t0_2(false, xd0.u_2.j("cycle_info(app.sylalio.feature.cycle.entity.RoomCycleInfoEntity).\n Expected:\n", _infoCycleInfo, "\n Found:\n", _existingCycleInfo))
        }
        val _columnsUser = LinkedHashMap<String, i_2>()
        _columnsUser.put("id", i_2(1, 1, "id", "TEXT", null, true))
        _columnsUser.put("name", i_2(0, 1, "name", "TEXT", null, false))
        _columnsUser.put("email", i_2(0, 1, "email", "TEXT", null, false))
        _columnsUser.put("avatar", i_2(0, 1, "avatar", "TEXT", null, false))
        val _foreignKeysUser = o0.i_2.o(_columnsUser, "plan_category", i_2(0, 1, "plan_category", "TEXT", null, false))
        val _indicesUser = LinkedHashSet<k_2>()
        val _infoUser = l_2("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser = i80.e_2.s(connection, "user")
        if (!_infoUser.equals(_existingUser)) {
            return t0_2(false, xd0.u_2.j("user(app.sylalio.feature.user.entity.RoomUserEntity).\n Expected:\n", _infoUser, "\n Found:\n", _existingUser))
        }
        val _columnsCurrentCycleInfo = LinkedHashMap<String, i_2>()
        _columnsCurrentCycleInfo.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsCurrentCycleInfo.put("day_number", i_2(0, 1, "day_number", "INTEGER", null, true))
        _columnsCurrentCycleInfo.put("phase", i_2(0, 1, "phase", "TEXT", null, true))
        _columnsCurrentCycleInfo.put("duration_days", i_2(0, 1, "duration_days", "INTEGER", null, true))
        val _foreignKeysCurrentCycleInfo = o0.i_2.o(_columnsCurrentCycleInfo, "start_date", i_2(0, 1, "start_date", "TEXT", null, true))
        val _indicesCurrentCycleInfo = LinkedHashSet<k_2>()
        val _infoCurrentCycleInfo = l_2("current_cycle_info", _columnsCurrentCycleInfo, _foreignKeysCurrentCycleInfo, _indicesCurrentCycleInfo)
        val _existingCurrentCycleInfo = i80.e_2.s(connection, "current_cycle_info")
        if (!_infoCurrentCycleInfo.equals(_existingCurrentCycleInfo)) {
            return t0_2(false, xd0.u_2.j("current_cycle_info(app.sylalio.feature.cycle.entity.RoomCurrentCycleInfoEntity).\n Expected:\n", _infoCurrentCycleInfo, "\n Found:\n", _existingCurrentCycleInfo))
        }
        val _columnsCycleTrackingSettings = LinkedHashMap<String, i_2>()
        _columnsCycleTrackingSettings.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsCycleTrackingSettings.put("cycle_duration_days", i_2(0, 1, "cycle_duration_days", "INTEGER", null, true))
        val _foreignKeysCycleTrackingSettings = o0.i_2.o(_columnsCycleTrackingSettings, "periods_duration_days", i_2(0, 1, "periods_duration_days", "INTEGER", null, true))
        val _indicesCycleTrackingSettings = LinkedHashSet<k_2>()
        val _infoCycleTrackingSettings = l_2("cycle_tracking_settings", _columnsCycleTrackingSettings, _foreignKeysCycleTrackingSettings, _indicesCycleTrackingSettings)
        val _existingCycleTrackingSettings = i80.e_2.s(connection, "cycle_tracking_settings")
        if (!_infoCycleTrackingSettings.equals(_existingCycleTrackingSettings)) {
            return t0_2(false, xd0.u_2.j("cycle_tracking_settings(app.sylalio.feature.cycle.entity.RoomCycleTrackingSettingsEntity).\n Expected:\n", _infoCycleTrackingSettings, "\n Found:\n", _existingCycleTrackingSettings))
        }
        val _columnsBelreBexPreferences = LinkedHashMap<String, i_2>()
        _columnsBelreBexPreferences.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsBelreBexPreferences.put("goal", i_2(0, 1, "goal", "TEXT", null, true))
        _columnsBelreBexPreferences.put("fitness_level", i_2(0, 1, "fitness_level", "TEXT", null, true))
        _columnsBelreBexPreferences.put("workout_types", i_2(0, 1, "workout_types", "TEXT", null, true))
        _columnsBelreBexPreferences.put("focus_workout_types", i_2(0, 1, "focus_workout_types", "TEXT", null, true))
        _columnsBelreBexPreferences.put("workout_days", i_2(0, 1, "workout_days", "TEXT", null, true))
        val _foreignKeysBelreBexPreferences = o0.i_2.o(_columnsBelreBexPreferences, "fitness_plan_type", i_2(0, 1, "fitness_plan_type", "TEXT", null, true))
        val _indicesBelreBexPreferences = LinkedHashSet<k_2>()
        val _infoBelreBexPreferences = l_2("fitness_plan_preferences", _columnsBelreBexPreferences, _foreignKeysBelreBexPreferences, _indicesBelreBexPreferences)
        val _existingBelreBexPreferences = i80.e_2.s(connection, "fitness_plan_preferences")
        if (!_infoBelreBexPreferences.equals(_existingBelreBexPreferences)) {
            return t0_2(false, xd0.u_2.j("fitness_plan_preferences(app.sylalio.feature.plan.entity.belrebex.RoomBelreBexPreferencesEntity).\n Expected:\n", _infoBelreBexPreferences, "\n Found:\n", _existingBelreBexPreferences))
        }
        val _columnsMealPlanPreferences = LinkedHashMap<String, i_2>()
        _columnsMealPlanPreferences.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsMealPlanPreferences.put("meal_style", i_2(0, 1, "meal_style", "TEXT", null, false))
        _columnsMealPlanPreferences.put("meals_per_day", i_2(0, 1, "meals_per_day", "TEXT", null, false))
        val _foreignKeysMealPlanPreferences = o0.i_2.o(_columnsMealPlanPreferences, "restrictions", i_2(0, 1, "restrictions", "TEXT", null, false))
        val _indicesMealPlanPreferences = LinkedHashSet<k_2>()
        val _infoMealPlanPreferences = l_2("meal_plan_preferences", _columnsMealPlanPreferences, _foreignKeysMealPlanPreferences, _indicesMealPlanPreferences)
        val _existingMealPlanPreferences = i80.e_2.s(connection, "meal_plan_preferences")
        if (!_infoMealPlanPreferences.equals(_existingMealPlanPreferences)) {
            return t0_2(false, xd0.u_2.j("meal_plan_preferences(app.sylalio.feature.plan.entity.mealplan.RoomMealPlanPreferencesEntity).\n Expected:\n", _infoMealPlanPreferences, "\n Found:\n", _existingMealPlanPreferences))
        }
        val _columnsPersonalDetailsPreferences = LinkedHashMap<String, i_2>()
        _columnsPersonalDetailsPreferences.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsPersonalDetailsPreferences.put("age", i_2(0, 1, "age", "INTEGER", null, false))
        _columnsPersonalDetailsPreferences.put("height", i_2(0, 1, "height", "REAL", null, false))
        _columnsPersonalDetailsPreferences.put("current_weight", i_2(0, 1, "current_weight", "REAL", null, false))
        _columnsPersonalDetailsPreferences.put("target_weight", i_2(0, 1, "target_weight", "REAL", null, false))
        val _foreignKeysPersonalDetailsPreferences = o0.i_2.o(_columnsPersonalDetailsPreferences, "measurement_system", i_2(0, 1, "measurement_system", "TEXT", null, false))
        val _indicesPersonalDetailsPreferences = LinkedHashSet<k_2>()
        val _infoPersonalDetailsPreferences = l_2("personal_details_preferences", _columnsPersonalDetailsPreferences, _foreignKeysPersonalDetailsPreferences, _indicesPersonalDetailsPreferences)
        val _existingPersonalDetailsPreferences = i80.e_2.s(connection, "personal_details_preferences")
        if (!_infoPersonalDetailsPreferences.equals(_existingPersonalDetailsPreferences)) {
            return t0_2(false, xd0.u_2.j("personal_details_preferences(app.sylalio.feature.plan.entity.personaldetails.RoomPersonalDetailsPreferencesEntity).\n Expected:\n", _infoPersonalDetailsPreferences, "\n Found:\n", _existingPersonalDetailsPreferences))
        }
        val _columnsPhases = LinkedHashMap<String, i_2>()
        _columnsPhases.put("type", i_2(1, 1, "type", "TEXT", null, true))
        _columnsPhases.put("start_date", i_2(0, 1, "start_date", "TEXT", null, true))
        val _foreignKeysPhases = o0.i_2.o(_columnsPhases, "end_date", i_2(0, 1, "end_date", "TEXT", null, true))
        val _indicesPhases = LinkedHashSet<k_2>()
        val _infoPhases = l_2("phases", _columnsPhases, _foreignKeysPhases, _indicesPhases)
        val _existingPhases = i80.e_2.s(connection, "phases")
        if (!_infoPhases.equals(_existingPhases)) {
            return t0_2(false, xd0.u_2.j("phases(app.sylalio.feature.current.phase.entity.RoomPhaseEntity).\n Expected:\n", _infoPhases, "\n Found:\n", _existingPhases))
        }
        val _columnsPhaseActivities = LinkedHashMap<String, i_2>()
        _columnsPhaseActivities.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsPhaseActivities.put("type", i_2(0, 1, "type", "TEXT", null, true))
        _columnsPhaseActivities.put("purpose", i_2(0, 1, "purpose", "TEXT", null, true))
        _columnsPhaseActivities.put("activity_id", i_2(0, 1, "activity_id", "TEXT", null, true))
        _columnsPhaseActivities.put("date", i_2(0, 1, "date", "TEXT", null, true))
        val _foreignKeysPhaseActivities = o0.i_2.o(_columnsPhaseActivities, "order", i_2(0, 1, "order", "INTEGER", null, true))
        val _indicesPhaseActivities = LinkedHashSet<k_2>()
        val _infoPhaseActivities = l_2("phase_activities", _columnsPhaseActivities, _foreignKeysPhaseActivities, _indicesPhaseActivities)
        val _existingPhaseActivities = i80.e_2.s(connection, "phase_activities")
        if (!_infoPhaseActivities.equals(_existingPhaseActivities)) {
            return t0_2(false, xd0.u_2.j("phase_activities(app.sylalio.feature.current.phase.entity.RoomPhaseActivityEntity).\n Expected:\n", _infoPhaseActivities, "\n Found:\n", _existingPhaseActivities))
        }
        val _columnsWorkoutPlayInfo = LinkedHashMap<String, i_2>()
        _columnsWorkoutPlayInfo.put("id", i_2(1, 1, "id", "TEXT", null, true))
        _columnsWorkoutPlayInfo.put("durationInMillis", i_2(0, 1, "durationInMillis", "INTEGER", null, true))
        val _foreignKeysWorkoutPlayInfo = o0.i_2.o(_columnsWorkoutPlayInfo, "videoUrl", i_2(0, 1, "videoUrl", "TEXT", null, true))
        val _indicesWorkoutPlayInfo = LinkedHashSet<k_2>()
        val _infoWorkoutPlayInfo = l_2("workout_play_info", _columnsWorkoutPlayInfo, _foreignKeysWorkoutPlayInfo, _indicesWorkoutPlayInfo)
        val _existingWorkoutPlayInfo = i80.e_2.s(connection, "workout_play_info")
        if (!_infoWorkoutPlayInfo.equals(_existingWorkoutPlayInfo)) {
            return t0_2(false, xd0.u_2.j("workout_play_info(app.sylalio.feature.workout.play.entity.RoomWorkoutPlayInfoEntity).\n Expected:\n", _infoWorkoutPlayInfo, "\n Found:\n", _existingWorkoutPlayInfo))
        }
        val _columnsWorkoutTimeCode = LinkedHashMap<String, i_2>()
        _columnsWorkoutTimeCode.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsWorkoutTimeCode.put("workout_id", i_2(0, 1, "workout_id", "TEXT", null, true))
        _columnsWorkoutTimeCode.put("type", i_2(0, 1, "type", "TEXT", null, true))
        _columnsWorkoutTimeCode.put("name", i_2(0, 1, "name", "TEXT", null, true))
        val _foreignKeysWorkoutTimeCode = o0.i_2.o(_columnsWorkoutTimeCode, "time_point_in_milliseconds", i_2(0, 1, "time_point_in_milliseconds", "INTEGER", null, true))
        val _indicesWorkoutTimeCode = LinkedHashSet<k_2>()
        val _infoWorkoutTimeCode = l_2("workout_time_code", _columnsWorkoutTimeCode, _foreignKeysWorkoutTimeCode, _indicesWorkoutTimeCode)
        val _existingWorkoutTimeCode = i80.e_2.s(connection, "workout_time_code")
        if (!_infoWorkoutTimeCode.equals(_existingWorkoutTimeCode)) {
            return t0_2(false, xd0.u_2.j("workout_time_code(app.sylalio.feature.workout.play.entity.RoomTimeCodeEntity).\n Expected:\n", _infoWorkoutTimeCode, "\n Found:\n", _existingWorkoutTimeCode))
        }
        val _columnsQuizResult = LinkedHashMap<String, i_2>()
        _columnsQuizResult.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        val _foreignKeysQuizResult = o0.i_2.o(_columnsQuizResult, "quiz_result_json", i_2(0, 1, "quiz_result_json", "TEXT", null, true))
        val _indicesQuizResult = LinkedHashSet<k_2>()
        val _infoQuizResult = l_2("quiz_result", _columnsQuizResult, _foreignKeysQuizResult, _indicesQuizResult)
        val _existingQuizResult = i80.e_2.s(connection, "quiz_result")
        if (!_infoQuizResult.equals(_existingQuizResult)) {
            return t0_2(false, xd0.u_2.j("quiz_result(app.sylalio.feature.quiz.result.entity.RoomQuizResultEntity).\n Expected:\n", _infoQuizResult, "\n Found:\n", _existingQuizResult))
        }
        val _columnsUserSubscriptions = LinkedHashMap<String, i_2>()
        _columnsUserSubscriptions.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsUserSubscriptions.put("product_id", i_2(0, 1, "product_id", "TEXT", null, true))
        _columnsUserSubscriptions.put("expired_at", i_2(0, 1, "expired_at", "TEXT", null, false))
        _columnsUserSubscriptions.put("created_at", i_2(0, 1, "created_at", "TEXT", null, true))
        _columnsUserSubscriptions.put("payment_provider", i_2(0, 1, "payment_provider", "TEXT", null, true))
        _columnsUserSubscriptions.put("payment_method", i_2(0, 1, "payment_method", "TEXT", null, false))
        val _foreignKeysUserSubscriptions = o0.i_2.o(_columnsUserSubscriptions, "status", i_2(0, 1, "status", "TEXT", null, true))
        val _indicesUserSubscriptions = LinkedHashSet<k_2>()
        val _infoUserSubscriptions = l_2("user_subscriptions", _columnsUserSubscriptions, _foreignKeysUserSubscriptions, _indicesUserSubscriptions)
        val _existingUserSubscriptions = i80.e_2.s(connection, "user_subscriptions")
        if (!_infoUserSubscriptions.equals(_existingUserSubscriptions)) {
            return t0_2(false, xd0.u_2.j("user_subscriptions(app.sylalio.feature.subscriptions.entity.RoomSubscriptionEntity).\n Expected:\n", _infoUserSubscriptions, "\n Found:\n", _existingUserSubscriptions))
        }
        val _columnsBelreBexState = LinkedHashMap<String, i_2>()
        // The default is given as the text "0" to match DEFAULT 0 in the CREATE statement. Both
        // places must change together.
        _columnsBelreBexState.put("id", i_2(1, 1, "id", "INTEGER", "0", true))
        val _foreignKeysBelreBexState = o0.i_2.o(_columnsBelreBexState, "fitness_plan_state_json", i_2(0, 1, "fitness_plan_state_json", "TEXT", null, true))
        val _indicesBelreBexState = LinkedHashSet<k_2>()
        val _infoBelreBexState = l_2("fitness_plan_state", _columnsBelreBexState, _foreignKeysBelreBexState, _indicesBelreBexState)
        val _existingBelreBexState = i80.e_2.s(connection, "fitness_plan_state")
        if (!_infoBelreBexState.equals(_existingBelreBexState)) {
            return t0_2(false, xd0.u_2.j("fitness_plan_state(app.sylalio.feature.plan.generate.entity.RoomBelreBexStateEntity).\n Expected:\n", _infoBelreBexState, "\n Found:\n", _existingBelreBexState))
        }
        val _columnsMealPlanState = LinkedHashMap<String, i_2>()
        _columnsMealPlanState.put("id", i_2(1, 1, "id", "INTEGER", "0", true))
        val _foreignKeysMealPlanState = o0.i_2.o(_columnsMealPlanState, "meal_plan_state_json", i_2(0, 1, "meal_plan_state_json", "TEXT", null, true))
        val _indicesMealPlanState = LinkedHashSet<k_2>()
        val _infoMealPlanState = l_2("meal_plan_state", _columnsMealPlanState, _foreignKeysMealPlanState, _indicesMealPlanState)
        val _existingMealPlanState = i80.e_2.s(connection, "meal_plan_state")
        if (!_infoMealPlanState.equals(_existingMealPlanState)) {
            return t0_2(false, xd0.u_2.j("meal_plan_state(app.sylalio.feature.plan.generate.entity.RoomMealPlanStateEntity).\n Expected:\n", _infoMealPlanState, "\n Found:\n", _existingMealPlanState))
        }
        val _columnsPlanBodyQualityPoints = LinkedHashMap<String, i_2>()
        _columnsPlanBodyQualityPoints.put("plan_start_date", i_2(1, 1, "plan_start_date", "TEXT", null, true))
        _columnsPlanBodyQualityPoints.put("earned_strength", i_2(0, 1, "earned_strength", "INTEGER", null, true))
        _columnsPlanBodyQualityPoints.put("earned_flexibility", i_2(0, 1, "earned_flexibility", "INTEGER", null, true))
        _columnsPlanBodyQualityPoints.put("earned_endurance", i_2(0, 1, "earned_endurance", "INTEGER", null, true))
        _columnsPlanBodyQualityPoints.put("earned_coordination", i_2(0, 1, "earned_coordination", "INTEGER", null, true))
        _columnsPlanBodyQualityPoints.put("possible_strength", i_2(0, 1, "possible_strength", "INTEGER", null, true))
        _columnsPlanBodyQualityPoints.put("possible_flexibility", i_2(0, 1, "possible_flexibility", "INTEGER", null, true))
        _columnsPlanBodyQualityPoints.put("possible_endurance", i_2(0, 1, "possible_endurance", "INTEGER", null, true))
        val _foreignKeysPlanBodyQualityPoints = o0.i_2.o(_columnsPlanBodyQualityPoints, "possible_coordination", i_2(0, 1, "possible_coordination", "INTEGER", null, true))
        val _indicesPlanBodyQualityPoints = LinkedHashSet<k_2>()
        val _infoPlanBodyQualityPoints = l_2("plan_body_quality_points", _columnsPlanBodyQualityPoints, _foreignKeysPlanBodyQualityPoints, _indicesPlanBodyQualityPoints)
        val _existingPlanBodyQualityPoints = i80.e_2.s(connection, "plan_body_quality_points")
        if (!_infoPlanBodyQualityPoints.equals(_existingPlanBodyQualityPoints)) {
            return t0_2(false, xd0.u_2.j("plan_body_quality_points(app.sylalio.feature.quality.points.entity.RoomPlanQualityPointsEntity).\n Expected:\n", _infoPlanBodyQualityPoints, "\n Found:\n", _existingPlanBodyQualityPoints))
        }
        val _columnsWorkoutBodyQualityPoints = LinkedHashMap<String, i_2>()
        _columnsWorkoutBodyQualityPoints.put("workout_id", i_2(1, 1, "workout_id", "TEXT", null, true))
        _columnsWorkoutBodyQualityPoints.put("strength", i_2(0, 1, "strength", "INTEGER", null, true))
        _columnsWorkoutBodyQualityPoints.put("flexibility", i_2(0, 1, "flexibility", "INTEGER", null, true))
        _columnsWorkoutBodyQualityPoints.put("endurance", i_2(0, 1, "endurance", "INTEGER", null, true))
        val _foreignKeysWorkoutBodyQualityPoints = o0.i_2.o(_columnsWorkoutBodyQualityPoints, "coordination", i_2(0, 1, "coordination", "INTEGER", null, true))
        val _indicesWorkoutBodyQualityPoints = LinkedHashSet<k_2>()
        val _infoWorkoutBodyQualityPoints = l_2("workout_body_quality_points", _columnsWorkoutBodyQualityPoints, _foreignKeysWorkoutBodyQualityPoints, _indicesWorkoutBodyQualityPoints)
        val _existingWorkoutBodyQualityPoints = i80.e_2.s(connection, "workout_body_quality_points")
        if (!_infoWorkoutBodyQualityPoints.equals(_existingWorkoutBodyQualityPoints)) {
            return t0_2(false, xd0.u_2.j("workout_body_quality_points(app.sylalio.feature.quality.points.entity.RoomWorkoutQualityPointsEntity).\n Expected:\n", _infoWorkoutBodyQualityPoints, "\n Found:\n", _existingWorkoutBodyQualityPoints))
        }
        val _columnsTodayQualityPoints = LinkedHashMap<String, i_2>()
        _columnsTodayQualityPoints.put("date", i_2(1, 1, "date", "TEXT", null, true))
        _columnsTodayQualityPoints.put("strength", i_2(0, 1, "strength", "INTEGER", null, false))
        _columnsTodayQualityPoints.put("flexibility", i_2(0, 1, "flexibility", "INTEGER", null, false))
        _columnsTodayQualityPoints.put("endurance", i_2(0, 1, "endurance", "INTEGER", null, false))
        val _foreignKeysTodayQualityPoints = o0.i_2.o(_columnsTodayQualityPoints, "coordination", i_2(0, 1, "coordination", "INTEGER", null, false))
        val _indicesTodayQualityPoints = LinkedHashSet<k_2>()
        val _infoTodayQualityPoints = l_2("today_quality_points", _columnsTodayQualityPoints, _foreignKeysTodayQualityPoints, _indicesTodayQualityPoints)
        val _existingTodayQualityPoints = i80.e_2.s(connection, "today_quality_points")
        if (!_infoTodayQualityPoints.equals(_existingTodayQualityPoints)) {
            return t0_2(false, xd0.u_2.j("today_quality_points(app.sylalio.feature.quality.points.entity.RoomTodayQualityPointsEntity).\n Expected:\n", _infoTodayQualityPoints, "\n Found:\n", _existingTodayQualityPoints))
        }
        val _columnsWorkoutHistory = LinkedHashMap<String, i_2>()
        _columnsWorkoutHistory.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsWorkoutHistory.put("date", i_2(0, 1, "date", "TEXT", null, true))
        val _foreignKeysWorkoutHistory = o0.i_2.o(_columnsWorkoutHistory, "workoutId", i_2(0, 1, "workoutId", "TEXT", null, true))
        val _indicesWorkoutHistory = LinkedHashSet<k_2>()
        val _infoWorkoutHistory = l_2("workout_history", _columnsWorkoutHistory, _foreignKeysWorkoutHistory, _indicesWorkoutHistory)
        val _existingWorkoutHistory = i80.e_2.s(connection, "workout_history")
        if (!_infoWorkoutHistory.equals(_existingWorkoutHistory)) {
            return t0_2(false, xd0.u_2.j("workout_history(app.sylalio.feature.workout.history.entity.RoomWorkoutHistoryEntity).\n Expected:\n", _infoWorkoutHistory, "\n Found:\n", _existingWorkoutHistory))
        }
        val _columnsQualityPointsDiagramCycleInfo = LinkedHashMap<String, i_2>()
        _columnsQualityPointsDiagramCycleInfo.put("start_date", i_2(1, 1, "start_date", "TEXT", null, true))
        _columnsQualityPointsDiagramCycleInfo.put("end_date", i_2(0, 1, "end_date", "TEXT", null, true))
        _columnsQualityPointsDiagramCycleInfo.put("next_start_date", i_2(0, 1, "next_start_date", "TEXT", null, false))
        val _foreignKeysQualityPointsDiagramCycleInfo = o0.i_2.o(_columnsQualityPointsDiagramCycleInfo, "prev_start_date", i_2(0, 1, "prev_start_date", "TEXT", null, false))
        val _indicesQualityPointsDiagramCycleInfo = LinkedHashSet<k_2>()
        val _infoQualityPointsDiagramCycleInfo = l_2("quality_points_diagram_cycle_info", _columnsQualityPointsDiagramCycleInfo, _foreignKeysQualityPointsDiagramCycleInfo, _indicesQualityPointsDiagramCycleInfo)
        val _existingQualityPointsDiagramCycleInfo = i80.e_2.s(connection, "quality_points_diagram_cycle_info")
        if (!_infoQualityPointsDiagramCycleInfo.equals(_existingQualityPointsDiagramCycleInfo)) {
            return t0_2(false, xd0.u_2.j("quality_points_diagram_cycle_info(app.sylalio.feature.quality.points.diagram.db.entities.RoomCycleInfoEntity).\n Expected:\n", _infoQualityPointsDiagramCycleInfo, "\n Found:\n", _existingQualityPointsDiagramCycleInfo))
        }
        val _columnsMealPlanForDay = LinkedHashMap<String, i_2>()
        _columnsMealPlanForDay.put("date", i_2(1, 1, "date", "TEXT", null, true))
        _columnsMealPlanForDay.put("meal_style", i_2(0, 1, "meal_style", "TEXT", null, true))
        _columnsMealPlanForDay.put("description", i_2(0, 1, "description", "TEXT", null, true))
        _columnsMealPlanForDay.put("calories", i_2(0, 1, "calories", "REAL", null, true))
        _columnsMealPlanForDay.put("carbs", i_2(0, 1, "carbs", "REAL", null, true))
        _columnsMealPlanForDay.put("fats", i_2(0, 1, "fats", "REAL", null, true))
        val _foreignKeysMealPlanForDay = o0.i_2.o(_columnsMealPlanForDay, "proteins", i_2(0, 1, "proteins", "REAL", null, true))
        // The foreign key entry lists the parent table, ON DELETE CASCADE, ON UPDATE NO ACTION,
        // and then the child and parent columns. These must match the FOREIGN KEY clause in a()
        // exactly.
        _foreignKeysMealPlanForDay.add(j_2("meal_plan_segment_to_date_relation", "CASCADE", "NO ACTION", z_2.c("date"), z_2.c("date")))
        val _indicesMealPlanForDay = LinkedHashSet<k_2>()
        val _infoMealPlanForDay = l_2("meal_plan_for_day", _columnsMealPlanForDay, _foreignKeysMealPlanForDay, _indicesMealPlanForDay)
        val _existingMealPlanForDay = i80.e_2.s(connection, "meal_plan_for_day")
        if (!_infoMealPlanForDay.equals(_existingMealPlanForDay)) {
            return t0_2(false, xd0.u_2.j("meal_plan_for_day(app.sylalio.feature.meal.plan.entity.RoomMealPlanForDayEntity).\n Expected:\n", _infoMealPlanForDay, "\n Found:\n", _existingMealPlanForDay))
        }
        val _columnsMealPlanSegmentToDateRelation = LinkedHashMap<String, i_2>()
        _columnsMealPlanSegmentToDateRelation.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsMealPlanSegmentToDateRelation.put("segment", i_2(0, 1, "segment", "TEXT", null, true))
        val _foreignKeysMealPlanSegmentToDateRelation = o0.i_2.o(_columnsMealPlanSegmentToDateRelation, "date", i_2(0, 1, "date", "TEXT", null, true))
        val _indicesMealPlanSegmentToDateRelation = LinkedHashSet<k_2>()
        // The true flag marks the index as unique, matching CREATE UNIQUE INDEX in a(). The column
        // list and its "ASC" order list have one entry per indexed column.
        _indicesMealPlanSegmentToDateRelation.add(k_2("index_meal_plan_segment_to_date_relation_date", true, z_2.c("date"), z_2.c("ASC")))
        val _infoMealPlanSegmentToDateRelation = l_2("meal_plan_segment_to_date_relation", _columnsMealPlanSegmentToDateRelation, _foreignKeysMealPlanSegmentToDateRelation, _indicesMealPlanSegmentToDateRelation)
        val _existingMealPlanSegmentToDateRelation = i80.e_2.s(connection, "meal_plan_segment_to_date_relation")
        if (!_infoMealPlanSegmentToDateRelation.equals(_existingMealPlanSegmentToDateRelation)) {
            return t0_2(false, xd0.u_2.j("meal_plan_segment_to_date_relation(app.sylalio.feature.meal.plan.entity.RoomMealPlanSegmentToDateEntity).\n Expected:\n", _infoMealPlanSegmentToDateRelation, "\n Found:\n", _existingMealPlanSegmentToDateRelation))
        }
        val _columnsMealTimeToRecipe = LinkedHashMap<String, i_2>()
        _columnsMealTimeToRecipe.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsMealTimeToRecipe.put("recipe_id", i_2(0, 1, "recipe_id", "TEXT", null, true))
        _columnsMealTimeToRecipe.put("meal_time", i_2(0, 1, "meal_time", "TEXT", null, true))
        val _foreignKeysMealTimeToRecipe = o0.i_2.o(_columnsMealTimeToRecipe, "date", i_2(0, 1, "date", "TEXT", null, true))
        _foreignKeysMealTimeToRecipe.add(j_2("meal_plan_for_day", "CASCADE", "NO ACTION", z_2.c("date"), z_2.c("date")))
        val _indicesMealTimeToRecipe = LinkedHashSet<k_2>()
        // Two indices are expected here. The recipe_id index is unique and the date index is not.
        // Changing either index's uniqueness in a() requires changing the flag here as well.
        _indicesMealTimeToRecipe.add(k_2("index_meal_time_to_recipe_recipe_id", true, z_2.c("recipe_id"), z_2.c("ASC")))
        _indicesMealTimeToRecipe.add(k_2("index_meal_time_to_recipe_date", false, z_2.c("date"), z_2.c("ASC")))
        val _infoMealTimeToRecipe = l_2("meal_time_to_recipe", _columnsMealTimeToRecipe, _foreignKeysMealTimeToRecipe, _indicesMealTimeToRecipe)
        val _existingMealTimeToRecipe = i80.e_2.s(connection, "meal_time_to_recipe")
        if (!_infoMealTimeToRecipe.equals(_existingMealTimeToRecipe)) {
            return t0_2(false, xd0.u_2.j("meal_time_to_recipe(app.sylalio.feature.meal.plan.entity.RoomMealTimeToRecipeRelationEntity).\n Expected:\n", _infoMealTimeToRecipe, "\n Found:\n", _existingMealTimeToRecipe))
        }
        val _columnsMealPlanRecipe = LinkedHashMap<String, i_2>()
        _columnsMealPlanRecipe.put("id", i_2(1, 1, "id", "TEXT", null, true))
        _columnsMealPlanRecipe.put("name", i_2(0, 1, "name", "TEXT", null, true))
        _columnsMealPlanRecipe.put("image", i_2(0, 1, "image", "TEXT", null, true))
        // calories is the only column in this table with a default. It is NOT NULL with default
        // "0", while carbs, fats and proteins may hold null.
        _columnsMealPlanRecipe.put("calories", i_2(0, 1, "calories", "REAL", "0", true))
        _columnsMealPlanRecipe.put("carbs", i_2(0, 1, "carbs", "REAL", null, false))
        _columnsMealPlanRecipe.put("fats", i_2(0, 1, "fats", "REAL", null, false))
        val _foreignKeysMealPlanRecipe = o0.i_2.o(_columnsMealPlanRecipe, "proteins", i_2(0, 1, "proteins", "REAL", null, false))
        // Here the child column is id and the parent column is recipe_id, the reverse of the other
        // recipe tables. This matches meal_plan_recipe.id referencing
        // meal_time_to_recipe.recipe_id.
        _foreignKeysMealPlanRecipe.add(j_2("meal_time_to_recipe", "CASCADE", "NO ACTION", z_2.c("id"), z_2.c("recipe_id")))
        val _indicesMealPlanRecipe = LinkedHashSet<k_2>()
        val _infoMealPlanRecipe = l_2("meal_plan_recipe", _columnsMealPlanRecipe, _foreignKeysMealPlanRecipe, _indicesMealPlanRecipe)
        val _existingMealPlanRecipe = i80.e_2.s(connection, "meal_plan_recipe")
        if (!_infoMealPlanRecipe.equals(_existingMealPlanRecipe)) {
            return t0_2(false, xd0.u_2.j("meal_plan_recipe(app.sylalio.feature.meal.plan.entity.RoomRecipeEntity).\n Expected:\n", _infoMealPlanRecipe, "\n Found:\n", _existingMealPlanRecipe))
        }
        val _columnsMealPlanRecipeCookingSteps = LinkedHashMap<String, i_2>()
        _columnsMealPlanRecipeCookingSteps.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsMealPlanRecipeCookingSteps.put("recipe_id", i_2(0, 1, "recipe_id", "TEXT", null, true))
        _columnsMealPlanRecipeCookingSteps.put("step", i_2(0, 1, "step", "INTEGER", null, true))
        val _foreignKeysMealPlanRecipeCookingSteps = o0.i_2.o(_columnsMealPlanRecipeCookingSteps, "content", i_2(0, 1, "content", "TEXT", null, true))
        _foreignKeysMealPlanRecipeCookingSteps.add(j_2("meal_plan_recipe", "CASCADE", "NO ACTION", z_2.c("recipe_id"), z_2.c("id")))
        val _indicesMealPlanRecipeCookingSteps = LinkedHashSet<k_2>()
        _indicesMealPlanRecipeCookingSteps.add(k_2("index_meal_plan_recipe_cooking_steps_recipe_id", false, z_2.c("recipe_id"), z_2.c("ASC")))
        val _infoMealPlanRecipeCookingSteps = l_2("meal_plan_recipe_cooking_steps", _columnsMealPlanRecipeCookingSteps, _foreignKeysMealPlanRecipeCookingSteps, _indicesMealPlanRecipeCookingSteps)
        val _existingMealPlanRecipeCookingSteps = i80.e_2.s(connection, "meal_plan_recipe_cooking_steps")
        if (!_infoMealPlanRecipeCookingSteps.equals(_existingMealPlanRecipeCookingSteps)) {
            return t0_2(false, xd0.u_2.j("meal_plan_recipe_cooking_steps(app.sylalio.feature.meal.plan.entity.RoomMealPlanRecipeCookingStep).\n Expected:\n", _infoMealPlanRecipeCookingSteps, "\n Found:\n", _existingMealPlanRecipeCookingSteps))
        }
        val _columnsMealPlanRecipeIngredient = LinkedHashMap<String, i_2>()
        _columnsMealPlanRecipeIngredient.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsMealPlanRecipeIngredient.put("recipe_id", i_2(0, 1, "recipe_id", "TEXT", null, true))
        _columnsMealPlanRecipeIngredient.put("name", i_2(0, 1, "name", "TEXT", null, true))
        _columnsMealPlanRecipeIngredient.put("order", i_2(0, 1, "order", "INTEGER", null, true))
        _columnsMealPlanRecipeIngredient.put("optional", i_2(0, 1, "optional", "INTEGER", null, true))
        _columnsMealPlanRecipeIngredient.put("primary_amount", i_2(0, 1, "primary_amount", "REAL", null, true))
        _columnsMealPlanRecipeIngredient.put("primary_unit", i_2(0, 1, "primary_unit", "TEXT", null, true))
        _columnsMealPlanRecipeIngredient.put("alternative_amount", i_2(0, 1, "alternative_amount", "REAL", null, false))
        val _foreignKeysMealPlanRecipeIngredient = o0.i_2.o(_columnsMealPlanRecipeIngredient, "alternative_unit", i_2(0, 1, "alternative_unit", "TEXT", null, false))
        _foreignKeysMealPlanRecipeIngredient.add(j_2("meal_plan_recipe", "CASCADE", "NO ACTION", z_2.c("recipe_id"), z_2.c("id")))
        val _indicesMealPlanRecipeIngredient = LinkedHashSet<k_2>()
        _indicesMealPlanRecipeIngredient.add(k_2("index_meal_plan_recipe_ingredient_recipe_id", false, z_2.c("recipe_id"), z_2.c("ASC")))
        val _infoMealPlanRecipeIngredient = l_2("meal_plan_recipe_ingredient", _columnsMealPlanRecipeIngredient, _foreignKeysMealPlanRecipeIngredient, _indicesMealPlanRecipeIngredient)
        val _existingMealPlanRecipeIngredient = i80.e_2.s(connection, "meal_plan_recipe_ingredient")
        if (!_infoMealPlanRecipeIngredient.equals(_existingMealPlanRecipeIngredient)) {
            return t0_2(false, xd0.u_2.j("meal_plan_recipe_ingredient(app.sylalio.feature.meal.plan.entity.RoomMealPlanRecipeIngredient).\n Expected:\n", _infoMealPlanRecipeIngredient, "\n Found:\n", _existingMealPlanRecipeIngredient))
        }
        val _columnsMealPlanRecipeTag = LinkedHashMap<String, i_2>()
        _columnsMealPlanRecipeTag.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsMealPlanRecipeTag.put("recipe_id", i_2(0, 1, "recipe_id", "TEXT", null, true))
        _columnsMealPlanRecipeTag.put("text", i_2(0, 1, "text", "TEXT", null, true))
        _columnsMealPlanRecipeTag.put("icon", i_2(0, 1, "icon", "TEXT", null, true))
        val _foreignKeysMealPlanRecipeTag = o0.i_2.o(_columnsMealPlanRecipeTag, "order", i_2(0, 1, "order", "INTEGER", null, true))
        _foreignKeysMealPlanRecipeTag.add(j_2("meal_plan_recipe", "CASCADE", "NO ACTION", z_2.c("recipe_id"), z_2.c("id")))
        val _indicesMealPlanRecipeTag = LinkedHashSet<k_2>()
        _indicesMealPlanRecipeTag.add(k_2("index_meal_plan_recipe_tag_recipe_id", false, z_2.c("recipe_id"), z_2.c("ASC")))
        val _infoMealPlanRecipeTag = l_2("meal_plan_recipe_tag", _columnsMealPlanRecipeTag, _foreignKeysMealPlanRecipeTag, _indicesMealPlanRecipeTag)
        val _existingMealPlanRecipeTag = i80.e_2.s(connection, "meal_plan_recipe_tag")
        if (!_infoMealPlanRecipeTag.equals(_existingMealPlanRecipeTag)) {
            return t0_2(false, xd0.u_2.j("meal_plan_recipe_tag(app.sylalio.feature.meal.plan.entity.RoomMealPlanRecipeTag).\n Expected:\n", _infoMealPlanRecipeTag, "\n Found:\n", _existingMealPlanRecipeTag))
        }
        val _columnsProductAccess = LinkedHashMap<String, i_2>()
        _columnsProductAccess.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsProductAccess.put("productType", i_2(0, 1, "productType", "TEXT", null, true))
        _columnsProductAccess.put("expiresAt", i_2(0, 1, "expiresAt", "TEXT", null, false))
        val _foreignKeysProductAccess = o0.i_2.o(_columnsProductAccess, "source", i_2(0, 1, "source", "TEXT", null, true))
        val _indicesProductAccess = LinkedHashSet<k_2>()
        val _infoProductAccess = l_2("product_access", _columnsProductAccess, _foreignKeysProductAccess, _indicesProductAccess)
        val _existingProductAccess = i80.e_2.s(connection, "product_access")
        if (!_infoProductAccess.equals(_existingProductAccess)) {
            return t0_2(false, xd0.u_2.j("product_access(app.sylalio.feature.product.access.entity.RoomProductAccessEntity).\n Expected:\n", _infoProductAccess, "\n Found:\n", _existingProductAccess))
        }
        val _columnsShoppingListIngredient = LinkedHashMap<String, i_2>()
        _columnsShoppingListIngredient.put("id", i_2(1, 1, "id", "TEXT", null, true))
        _columnsShoppingListIngredient.put("name", i_2(0, 1, "name", "TEXT", null, true))
        _columnsShoppingListIngredient.put("image", i_2(0, 1, "image", "TEXT", null, true))
        _columnsShoppingListIngredient.put("essential", i_2(0, 1, "essential", "INTEGER", null, true))
        _columnsShoppingListIngredient.put("checked", i_2(0, 1, "checked", "INTEGER", null, true))
        _columnsShoppingListIngredient.put("shopping_category", i_2(0, 1, "shopping_category", "TEXT", null, true))
        _columnsShoppingListIngredient.put("primary_amount", i_2(0, 1, "primary_amount", "REAL", null, false))
        _columnsShoppingListIngredient.put("primary_unit", i_2(0, 1, "primary_unit", "TEXT", null, false))
        _columnsShoppingListIngredient.put("alternative_amount", i_2(0, 1, "alternative_amount", "REAL", null, false))
        val _foreignKeysShoppingListIngredient = o0.i_2.o(_columnsShoppingListIngredient, "alternative_unit", i_2(0, 1, "alternative_unit", "TEXT", null, false))
        val _indicesShoppingListIngredient = LinkedHashSet<k_2>()
        val _infoShoppingListIngredient = l_2("shopping_list_ingredient", _columnsShoppingListIngredient, _foreignKeysShoppingListIngredient, _indicesShoppingListIngredient)
        val _existingShoppingListIngredient = i80.e_2.s(connection, "shopping_list_ingredient")
        if (!_infoShoppingListIngredient.equals(_existingShoppingListIngredient)) {
            return t0_2(false, xd0.u_2.j("shopping_list_ingredient(app.sylalio.feature.shopping.list.entity.RoomShoppingListIngredientEntity).\n Expected:\n", _infoShoppingListIngredient, "\n Found:\n", _existingShoppingListIngredient))
        }
        val _columnsIterableAnalyticsUserProperties = LinkedHashMap<String, i_2>()
        _columnsIterableAnalyticsUserProperties.put("property_name", i_2(1, 1, "property_name", "TEXT", null, true))
        val _foreignKeysIterableAnalyticsUserProperties = o0.i_2.o(_columnsIterableAnalyticsUserProperties, "value", i_2(0, 1, "value", "TEXT", null, true))
        val _indicesIterableAnalyticsUserProperties = LinkedHashSet<k_2>()
        val _infoIterableAnalyticsUserProperties = l_2("iterable_analytics_user_properties", _columnsIterableAnalyticsUserProperties, _foreignKeysIterableAnalyticsUserProperties, _indicesIterableAnalyticsUserProperties)
        val _existingIterableAnalyticsUserProperties = i80.e_2.s(connection, "iterable_analytics_user_properties")
        if (!_infoIterableAnalyticsUserProperties.equals(_existingIterableAnalyticsUserProperties)) {
            return t0_2(false, xd0.u_2.j("iterable_analytics_user_properties(app.sylalio.feature.analytics.iterable.data.datasource.local.entitites.RoomIterableAnalyticsUserPropertyEntity).\n Expected:\n", _infoIterableAnalyticsUserProperties, "\n Found:\n", _existingIterableAnalyticsUserProperties))
        }
        val _columnsIterableAnalyticsEvents = LinkedHashMap<String, i_2>()
        _columnsIterableAnalyticsEvents.put("uuid", i_2(1, 1, "uuid", "TEXT", null, true))
        _columnsIterableAnalyticsEvents.put("event_name", i_2(0, 1, "event_name", "TEXT", null, true))
        _columnsIterableAnalyticsEvents.put("date", i_2(0, 1, "date", "TEXT", null, true))
        val _foreignKeysIterableAnalyticsEvents = o0.i_2.o(_columnsIterableAnalyticsEvents, "payload", i_2(0, 1, "payload", "TEXT", null, true))
        val _indicesIterableAnalyticsEvents = LinkedHashSet<k_2>()
        val _infoIterableAnalyticsEvents = l_2("iterable_analytics_events", _columnsIterableAnalyticsEvents, _foreignKeysIterableAnalyticsEvents, _indicesIterableAnalyticsEvents)
        val _existingIterableAnalyticsEvents = i80.e_2.s(connection, "iterable_analytics_events")
        if (!_infoIterableAnalyticsEvents.equals(_existingIterableAnalyticsEvents)) {
            return t0_2(false, xd0.u_2.j("iterable_analytics_events(app.sylalio.feature.analytics.iterable.data.datasource.local.entitites.RoomIterableAnalyticsEventEntity).\n Expected:\n", _infoIterableAnalyticsEvents, "\n Found:\n", _existingIterableAnalyticsEvents))
        }
        val _columnsShoppingList = LinkedHashMap<String, i_2>()
        _columnsShoppingList.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        val _foreignKeysShoppingList = o0.i_2.o(_columnsShoppingList, "range_hash", i_2(0, 1, "range_hash", "TEXT", null, true))
        val _indicesShoppingList = LinkedHashSet<k_2>()
        val _infoShoppingList = l_2("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList)
        val _existingShoppingList = i80.e_2.s(connection, "shopping_list")
        if (!_infoShoppingList.equals(_existingShoppingList)) {
            return t0_2(false, xd0.u_2.j("shopping_list(app.sylalio.feature.shopping.list.entity.RoomShoppingListEntity).\n Expected:\n", _infoShoppingList, "\n Found:\n", _existingShoppingList))
        }
        val _columnsShoppingListSelectedRange = LinkedHashMap<String, i_2>()
        _columnsShoppingListSelectedRange.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsShoppingListSelectedRange.put("start_range", i_2(0, 1, "start_range", "TEXT", null, true))
        val _foreignKeysShoppingListSelectedRange = o0.i_2.o(_columnsShoppingListSelectedRange, "end_range", i_2(0, 1, "end_range", "TEXT", null, true))
        val _indicesShoppingListSelectedRange = LinkedHashSet<k_2>()
        val _infoShoppingListSelectedRange = l_2("shopping_list_selected_range", _columnsShoppingListSelectedRange, _foreignKeysShoppingListSelectedRange, _indicesShoppingListSelectedRange)
        val _existingShoppingListSelectedRange = i80.e_2.s(connection, "shopping_list_selected_range")
        if (!_infoShoppingListSelectedRange.equals(_existingShoppingListSelectedRange)) {
            return t0_2(false, xd0.u_2.j("shopping_list_selected_range(app.sylalio.feature.shopping.list.entity.RoomShoppingListSelectedRangeEntity).\n Expected:\n", _infoShoppingListSelectedRange, "\n Found:\n", _existingShoppingListSelectedRange))
        }
        val _columnsPlanConfig = LinkedHashMap<String, i_2>()
        _columnsPlanConfig.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsPlanConfig.put("section", i_2(0, 1, "section", "TEXT", null, true))
        _columnsPlanConfig.put("analytic_name", i_2(0, 1, "analytic_name", "TEXT", null, true))
        _columnsPlanConfig.put("name", i_2(0, 1, "name", "TEXT", null, true))
        _columnsPlanConfig.put("description", i_2(0, 1, "description", "TEXT", null, false))
        val _foreignKeysPlanConfig = o0.i_2.o(_columnsPlanConfig, "type", i_2(0, 1, "type", "TEXT", null, true))
        val _indicesPlanConfig = LinkedHashSet<k_2>()
        val _infoPlanConfig = l_2("plan_config", _columnsPlanConfig, _foreignKeysPlanConfig, _indicesPlanConfig)
        val _existingPlanConfig = i80.e_2.s(connection, "plan_config")
        if (!_infoPlanConfig.equals(_existingPlanConfig)) {
            return t0_2(false, xd0.u_2.j("plan_config(app.sylalio.feature.plan.config.entity.RoomPlanConfigEntity).\n Expected:\n", _infoPlanConfig, "\n Found:\n", _existingPlanConfig))
        }
        val _columnsWorkoutEquipment = LinkedHashMap<String, i_2>()
        _columnsWorkoutEquipment.put("id", i_2(1, 1, "id", "INTEGER", null, true))
        _columnsWorkoutEquipment.put("workout_id", i_2(0, 1, "workout_id", "TEXT", null, true))
        _columnsWorkoutEquipment.put("equipment_type", i_2(0, 1, "equipment_type", "TEXT", null, true))
        val _foreignKeysWorkoutEquipment = o0.i_2.o(_columnsWorkoutEquipment, "name", i_2(0, 1, "name", "TEXT", null, true))
        val _indicesWorkoutEquipment = LinkedHashSet<k_2>()
        val _infoWorkoutEquipment = l_2("workout_equipment", _columnsWorkoutEquipment, _foreignKeysWorkoutEquipment, _indicesWorkoutEquipment)
        val _existingWorkoutEquipment = i80.e_2.s(connection, "workout_equipment")
        if (!_infoWorkoutEquipment.equals(_existingWorkoutEquipment)) {
            return t0_2(false, xd0.u_2.j("workout_equipment(app.sylalio.feature.workout.entity.RoomWorkoutEquipmentEntity).\n Expected:\n", _infoWorkoutEquipment, "\n Found:\n", _existingWorkoutEquipment))
        }
        // Reached only when every table matched, so the true result with a null message means the
        // whole schema matched.
        return t0_2(true, null)
    }
}
