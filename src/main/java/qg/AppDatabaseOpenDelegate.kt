/*
 * Defines a fixed SQLite schema for a Room database and checks a live database against it.
 * AppDatabaseOpenDelegate gives Room the schema version and identity hashes. It creates every
 * table, index and the room_master_table identity row when the database is created, and drops the
 * same tables when Room asks for them to be removed. On open it turns on foreign-key enforcement
 * before handing the connection to the database's r method. onValidateSchema builds an expected
 * TableInfo for each table, reads the live one and returns the first difference, so the DDL in
 * createAllTables and the literals in onValidateSchema must always be edited together.
 */
package qg

import androidx.room.RoomOpenDelegate.ValidationResult as t0_2
import androidx.room.RoomOpenDelegate as u0_2

import app.sylalio.database.RoomAppDatabase_Impl

import androidx.room.util.TableInfo.Column as i_2
import androidx.room.util.TableInfo.ForeignKey as j_2
import androidx.room.util.TableInfo.Index as k_2
import androidx.room.util.TableInfo as l_2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.util.dropFtsSyncTriggers


/**
 * The superclass receives the schema version (23), the identity hash and a second, legacy hash.
 * The identity hash also appears as the value written into room_master_table at the end of
 * createAllTables, so the two strings must stay identical. Changing any table in either
 * createAllTables or onValidateSchema without changing the version and hashes leaves Room
 * comparing a stored hash that no longer matches the schema this class describes. The database
 * reference is kept only so onOpen can call into it.
 */
class AppDatabaseOpenDelegate(val database: RoomAppDatabase_Impl) : u0_2(23, "b87d4f2e2bb880cfd44ca49710be3bf4", "d46edaa5df7867e97887605f2756e84d") {
    /**
     * Room calls this on a database that has no tables yet. Each statement uses IF NOT EXISTS, so
     * running it over a partly built file adds only what is absent and leaves existing tables as
     * they are, even if their columns differ. Statement order matters only for the unique indexes,
     * which must come after their own table. Child tables may name a parent that is created later
     * in the list, because SQLite checks foreign keys when rows are written, not when the table is
     * created.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // A text primary key with no AUTOINCREMENT, so callers must supply the id. Inserting a
        // second row with the same id fails unless the insert uses a replace strategy.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `insight` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Four columns (workoutAnalyticName, fitnessLevel, muscleGroup, targetMuscles) allow NULL
        // and all others are NOT NULL. duration and calories are declared TEXT, not numeric, so
        // any arithmetic on them has to happen after they are read back. The nullability pattern
        // here must match the notNull flags in the workout block of onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `workoutAnalyticName` TEXT, `type` TEXT NOT NULL, `purpose` TEXT NOT NULL, `image` TEXT NOT NULL, `fitnessLevel` TEXT, `duration` TEXT NOT NULL, `calories` TEXT NOT NULL, `muscleGroup` TEXT, `targetMuscles` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `active_rest` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `purpose` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The primary key is the pair (date, active_rest_id). One date can hold several
        // active-rest ids, and one id can appear on several dates, but the same pair cannot be
        // inserted twice. For example, ("d1","a") and ("d1","b") may coexist, while a second
        // ("d1","a") is rejected.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `date_active_rest_relation` (`date` TEXT NOT NULL, `active_rest_id` TEXT NOT NULL, PRIMARY KEY(`date`, `active_rest_id`))")
        // The primary key is the pair (date, workout_id), so each workout appears at most once per
        // date. is_completed is an INTEGER column holding the completion flag and cannot be NULL,
        // so every insert must give it a value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `date_workout_relation` (`date` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, PRIMARY KEY(`date`, `workout_id`))")
        // The id is assigned by SQLite through AUTOINCREMENT, which never reuses a value even
        // after rows are deleted. workout_id carries no foreign key, so tags can outlive the
        // workout row they name, and nothing prevents duplicate (workout_id, tag) pairs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` TEXT NOT NULL, `tag` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_program_info` (`id` TEXT NOT NULL, `progressiveOverloadId` TEXT, `progressiveOverloadName` TEXT, PRIMARY KEY(`id`))")
        // Keyed by date alone, so this table holds at most one row per date. It mixes snake_case
        // (day_number) and camelCase (durationDays) column names, and the validation block expects
        // exactly these spellings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cycle_info` (`date` TEXT NOT NULL, `day_number` INTEGER NOT NULL, `phase` TEXT NOT NULL, `durationDays` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `avatar` TEXT, `plan_category` TEXT, PRIMARY KEY(`id`))")
        // The id is a plain INTEGER primary key without AUTOINCREMENT. Here SQLite fills in a
        // missing id itself, but a caller that always writes the same id keeps overwriting one row
        // when it uses a replace strategy.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `current_cycle_info` (`id` INTEGER NOT NULL, `day_number` INTEGER NOT NULL, `phase` TEXT NOT NULL, `duration_days` INTEGER NOT NULL, `start_date` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cycle_tracking_settings` (`id` INTEGER NOT NULL, `cycle_duration_days` INTEGER NOT NULL, `periods_duration_days` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Every column other than id is NOT NULL TEXT, so a row can only be stored once every
        // preference field has a value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fitness_plan_preferences` (`id` INTEGER NOT NULL, `goal` TEXT NOT NULL, `fitness_level` TEXT NOT NULL, `workout_types` TEXT NOT NULL, `focus_workout_types` TEXT NOT NULL, `workout_days` TEXT NOT NULL, `fitness_plan_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_preferences` (`id` INTEGER NOT NULL, `meal_style` TEXT, `meals_per_day` TEXT, `restrictions` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `personal_details_preferences` (`id` INTEGER NOT NULL, `age` INTEGER, `height` REAL, `current_weight` REAL, `target_weight` REAL, `measurement_system` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `phases` (`type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, PRIMARY KEY(`type`))")
        // The column name order is quoted with backticks because ORDER is an SQL keyword. Any
        // hand-written query against this column needs the same quoting or it fails to parse.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `phase_activities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `purpose` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `date` TEXT NOT NULL, `order` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_play_info` (`id` TEXT NOT NULL, `durationInMillis` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_time_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `time_point_in_milliseconds` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quiz_result` (`id` INTEGER NOT NULL, `quiz_result_json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // expired_at and payment_method are the only nullable columns. The AUTOINCREMENT id means
        // several subscription rows can exist side by side, and nothing in the schema enforces
        // uniqueness of product_id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `expired_at` TEXT, `created_at` TEXT NOT NULL, `payment_provider` TEXT NOT NULL, `payment_method` TEXT, `status` TEXT NOT NULL)")
        // DEFAULT 0 on the key means an insert that omits id stores id 0. Two such inserts hit the
        // same key, so writes without an explicit id always target one row. The validation block
        // expects this default as the string "0".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fitness_plan_state` (`id` INTEGER NOT NULL DEFAULT 0, `fitness_plan_state_json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_state` (`id` INTEGER NOT NULL DEFAULT 0, `meal_plan_state_json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by plan_start_date, with four earned and four possible point counts per row, all
        // NOT NULL INTEGER. A second write for the same start date conflicts with the existing row
        // instead of adding another.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `plan_body_quality_points` (`plan_start_date` TEXT NOT NULL, `earned_strength` INTEGER NOT NULL, `earned_flexibility` INTEGER NOT NULL, `earned_endurance` INTEGER NOT NULL, `earned_coordination` INTEGER NOT NULL, `possible_strength` INTEGER NOT NULL, `possible_flexibility` INTEGER NOT NULL, `possible_endurance` INTEGER NOT NULL, `possible_coordination` INTEGER NOT NULL, PRIMARY KEY(`plan_start_date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_body_quality_points` (`workout_id` TEXT NOT NULL, `strength` INTEGER NOT NULL, `flexibility` INTEGER NOT NULL, `endurance` INTEGER NOT NULL, `coordination` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))")
        // Unlike workout_body_quality_points, the four point columns here are nullable, so a date
        // row can exist with some or all of its values unset.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `today_quality_points` (`date` TEXT NOT NULL, `strength` INTEGER, `flexibility` INTEGER, `endurance` INTEGER, `coordination` INTEGER, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `workoutId` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quality_points_diagram_cycle_info` (`start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `next_start_date` TEXT, `prev_start_date` TEXT, PRIMARY KEY(`start_date`))")
        // The date key of each row must also exist as a date in
        // meal_plan_segment_to_date_relation. With ON DELETE CASCADE, deleting that parent row
        // removes this day's plan. This works only because the parent's date column has the unique
        // index created two statements later.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_for_day` (`date` TEXT NOT NULL, `meal_style` TEXT NOT NULL, `description` TEXT NOT NULL, `calories` REAL NOT NULL, `carbs` REAL NOT NULL, `fats` REAL NOT NULL, `proteins` REAL NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`date`) REFERENCES `meal_plan_segment_to_date_relation`(`date`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Parent of meal_plan_for_day. Its id is an AUTOINCREMENT integer, but children link to it
        // through the date column, not through id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_segment_to_date_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `segment` TEXT NOT NULL, `date` TEXT NOT NULL)")
        // SQLite needs the parent columns of a foreign key to be a primary key or to carry a
        // unique index. This index is what makes date a valid parent key for meal_plan_for_day,
        // and it also forbids two segment rows with the same date.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_meal_plan_segment_to_date_relation_date` ON `meal_plan_segment_to_date_relation` (`date`)")
        // Each meal-time row belongs to one meal_plan_for_day row through date. Deleting that day
        // row cascades here, and these deletions in turn cascade into meal_plan_recipe through
        // recipe_id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_time_to_recipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` TEXT NOT NULL, `meal_time` TEXT NOT NULL, `date` TEXT NOT NULL, FOREIGN KEY(`date`) REFERENCES `meal_plan_for_day`(`date`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This unique index lets recipe_id serve as the parent key for meal_plan_recipe. As a
        // result, any recipe id can be linked to only one meal time and date across the whole
        // table, and a second insert with the same recipe_id fails.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_meal_time_to_recipe_recipe_id` ON `meal_time_to_recipe` (`recipe_id`)")
        // A non-unique index on the child column of the cascade from meal_plan_for_day. Without
        // it, each day deletion would scan the whole table to find matching rows.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_meal_time_to_recipe_date` ON `meal_time_to_recipe` (`date`)")
        // Here the recipe is the child, so a recipe row can exist only while a meal_time_to_recipe
        // row has recipe_id equal to this id. Worked chain: deleting segment date D removes
        // meal_plan_for_day D, then every meal_time_to_recipe row dated D, then each recipe those
        // rows named, then those recipes' steps, ingredients and tags. calories falls back to 0
        // when omitted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_recipe` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `calories` REAL NOT NULL DEFAULT 0, `carbs` REAL, `fats` REAL, `proteins` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `meal_time_to_recipe`(`recipe_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Cooking steps cascade away with their recipe. Nothing makes (recipe_id, step) unique, so
        // duplicate step numbers for one recipe are accepted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_recipe_cooking_steps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` TEXT NOT NULL, `step` INTEGER NOT NULL, `content` TEXT NOT NULL, FOREIGN KEY(`recipe_id`) REFERENCES `meal_plan_recipe`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the child column of the recipe foreign key, so cascading deletes and per-recipe
        // lookups avoid a full scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_meal_plan_recipe_cooking_steps_recipe_id` ON `meal_plan_recipe_cooking_steps` (`recipe_id`)")
        // Each ingredient has a required primary amount and unit plus an optional alternative
        // pair, and is removed with its recipe. optional is stored as an INTEGER flag, and order
        // again needs backtick quoting.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_recipe_ingredient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `optional` INTEGER NOT NULL, `primary_amount` REAL NOT NULL, `primary_unit` TEXT NOT NULL, `alternative_amount` REAL, `alternative_unit` TEXT, FOREIGN KEY(`recipe_id`) REFERENCES `meal_plan_recipe`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_meal_plan_recipe_ingredient_recipe_id` ON `meal_plan_recipe_ingredient` (`recipe_id`)")
        // Recipe tags also cascade with their recipe. The text, icon and display order are all
        // required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plan_recipe_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` TEXT NOT NULL, `text` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`recipe_id`) REFERENCES `meal_plan_recipe`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_meal_plan_recipe_tag_recipe_id` ON `meal_plan_recipe_tag` (`recipe_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_access` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productType` TEXT NOT NULL, `expiresAt` TEXT, `source` TEXT NOT NULL)")
        // The text id is supplied by the caller, and there is no foreign key to any recipe, so
        // shopping entries stay when meal plans are deleted. Amounts and units are nullable here,
        // unlike meal_plan_recipe_ingredient, where the primary pair is required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_ingredient` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `essential` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `shopping_category` TEXT NOT NULL, `primary_amount` REAL, `primary_unit` TEXT, `alternative_amount` REAL, `alternative_unit` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `iterable_analytics_user_properties` (`property_name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`property_name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `iterable_analytics_events` (`uuid` TEXT NOT NULL, `event_name` TEXT NOT NULL, `date` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        // One AUTOINCREMENT row per stored list with a required range_hash. The schema allows more
        // than one row with the same hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `range_hash` TEXT NOT NULL)")
        // Start and end of a selected range are stored as TEXT, so any ordering between them
        // depends on how the caller formats them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_selected_range` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_range` TEXT NOT NULL, `end_range` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `plan_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `section` TEXT NOT NULL, `analytic_name` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_equipment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` TEXT NOT NULL, `equipment_type` TEXT NOT NULL, `name` TEXT NOT NULL)")
        // room_master_table is Room's own bookkeeping table. It is created without IF NOT EXISTS
        // quoting on its column names, and dropAllTables does not drop it, so it persists across a
        // drop and recreate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed row key means repeated runs leave exactly one row. The
        // stored hash must equal the identity hash passed to the superclass constructor, or Room's
        // identity check on open will not match.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b87d4f2e2bb880cfd44ca49710be3bf4')")
    }

    /**
     * Removes every application table with IF EXISTS, so dropping from a partly created file does
     * not fail. Indexes go with their tables. The room_master_table row is kept here and
     * overwritten by the next createAllTables call.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `insight`")
        connection.execSQL("DROP TABLE IF EXISTS `workout`")
        connection.execSQL("DROP TABLE IF EXISTS `active_rest`")
        connection.execSQL("DROP TABLE IF EXISTS `date_active_rest_relation`")
        connection.execSQL("DROP TABLE IF EXISTS `date_workout_relation`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_tag`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_program_info`")
        connection.execSQL("DROP TABLE IF EXISTS `cycle_info`")
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `current_cycle_info`")
        connection.execSQL("DROP TABLE IF EXISTS `cycle_tracking_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `fitness_plan_preferences`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_plan_preferences`")
        connection.execSQL("DROP TABLE IF EXISTS `personal_details_preferences`")
        connection.execSQL("DROP TABLE IF EXISTS `phases`")
        connection.execSQL("DROP TABLE IF EXISTS `phase_activities`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_play_info`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_time_code`")
        connection.execSQL("DROP TABLE IF EXISTS `quiz_result`")
        connection.execSQL("DROP TABLE IF EXISTS `user_subscriptions`")
        connection.execSQL("DROP TABLE IF EXISTS `fitness_plan_state`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_plan_state`")
        connection.execSQL("DROP TABLE IF EXISTS `plan_body_quality_points`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_body_quality_points`")
        connection.execSQL("DROP TABLE IF EXISTS `today_quality_points`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_history`")
        connection.execSQL("DROP TABLE IF EXISTS `quality_points_diagram_cycle_info`")
        // meal_plan_for_day is dropped before its parent meal_plan_segment_to_date_relation. With
        // foreign keys on, dropping a table first deletes its rows, and those deletions cascade
        // into the meal tables that are dropped next, so the same order should be kept when tables
        // are added.
        connection.execSQL("DROP TABLE IF EXISTS `meal_plan_for_day`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_plan_segment_to_date_relation`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_time_to_recipe`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_plan_recipe`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_plan_recipe_cooking_steps`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_plan_recipe_ingredient`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_plan_recipe_tag`")
        connection.execSQL("DROP TABLE IF EXISTS `product_access`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_list_ingredient`")
        connection.execSQL("DROP TABLE IF EXISTS `iterable_analytics_user_properties`")
        connection.execSQL("DROP TABLE IF EXISTS `iterable_analytics_events`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_list`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_list_selected_range`")
        connection.execSQL("DROP TABLE IF EXISTS `plan_config`")
        // Any table added to createAllTables needs a matching DROP here. Otherwise a leftover
        // table survives a drop and recreate, and its old columns stay in place because of IF NOT
        // EXISTS.
        connection.execSQL("DROP TABLE IF EXISTS `workout_equipment`")
    }

    /**
     * Left empty: createAllTables already writes all tables and the identity row, and no seed data
     * is inserted on creation.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs each time Room opens the database, after creation or migration has finished.
     */
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.r(connection)
    }

    /**
     * Left empty; no work runs after migrations beyond the schema validation Room performs.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step. dropFtsSyncTriggers comes from Room's util package and
        // removes the triggers Room keeps for FTS tables, so migrations can alter tables without
        // those triggers in the way.
        dropFtsSyncTriggers(connection)
    }

    // Compares every expected table with the one found in the database and reports the first mismatch.
    override fun onValidateSchema(connection: SQLiteConnection): t0_2 {
        // i_2 is TableInfo.Column, with arguments name, declared type, notNull, primary-key
        // position (0 = not in the key, 1.. = position in the key), default value text and a
        // source flag. A LinkedHashMap keyed by column name is used so columns are looked up by
        // name when the maps are compared.
        val _columnsInsight = LinkedHashMap<String, i_2>()
        _columnsInsight.put("id", i_2("id", "TEXT", true, 1, null, 1))
        // The last column is put into the map inside the also block, just before the empty
        // foreign-key set is assigned. The column map is therefore complete before it is passed to
        // l_2 two lines later. The same pattern repeats for every table below.
        val _foreignKeysInsight = LinkedHashSet<j_2>().also { _columnsInsight.put("text", i_2("text", "TEXT", true, 0, null, 1)) }
        // An empty index set means no indexes are expected. Only the meal tables further down add
        // entries to their index sets.
        val _indicesInsight = LinkedHashSet<k_2>()
        // l_2 is TableInfo, built from the table name, the expected columns, foreign keys and
        // indexes. Its text form is what appears under Expected in the failure message.
        val _infoInsight = l_2("insight", _columnsInsight, _foreignKeysInsight, _indicesInsight)
        // Reads the live layout of the named table from the open connection, so the comparison
        // reflects what is actually on disk and not what createAllTables intended.
        val _existingInsight = l_2.read(connection, "insight")
        // A mismatch in any column name, type, nullability, key position, foreign key or index
        // makes the two TableInfo values unequal and ends validation at this table.
        if (!_infoInsight.equals(_existingInsight)) {
            // t0_2 is RoomOpenDelegate.ValidationResult. The message joins the table name, an
            // entity class name and both layouts with newlines, so a single failure shows exactly
            // which column differs.
            return t0_2(false, "insight(app.sylalio.feature.insight.db.entity.InsightRoomEntity).\n Expected:\n" + _infoInsight + "\n Found:\n" + _existingInsight)
        }
        // Each notNull flag here must mirror the DDL: true for NOT NULL, false for the four
        // nullable columns. For example, flipping fitnessLevel to NOT NULL in createAllTables
        // alone would fail this block on newly created databases.
        val _columnsWorkout = LinkedHashMap<String, i_2>()
        _columnsWorkout.put("id", i_2("id", "TEXT", true, 1, null, 1))
        _columnsWorkout.put("name", i_2("name", "TEXT", true, 0, null, 1))
        _columnsWorkout.put("workoutAnalyticName", i_2("workoutAnalyticName", "TEXT", false, 0, null, 1))
        _columnsWorkout.put("type", i_2("type", "TEXT", true, 0, null, 1))
        _columnsWorkout.put("purpose", i_2("purpose", "TEXT", true, 0, null, 1))
        _columnsWorkout.put("image", i_2("image", "TEXT", true, 0, null, 1))
        _columnsWorkout.put("fitnessLevel", i_2("fitnessLevel", "TEXT", false, 0, null, 1))
        _columnsWorkout.put("duration", i_2("duration", "TEXT", true, 0, null, 1))
        // calories is expected as TEXT here to match the workout DDL. Changing the column to a
        // numeric type requires changing both places.
        _columnsWorkout.put("calories", i_2("calories", "TEXT", true, 0, null, 1))
        _columnsWorkout.put("muscleGroup", i_2("muscleGroup", "TEXT", false, 0, null, 1))
        val _foreignKeysWorkout = LinkedHashSet<j_2>().also { _columnsWorkout.put("targetMuscles", i_2("targetMuscles", "TEXT", false, 0, null, 1)) }
        val _indicesWorkout = LinkedHashSet<k_2>()
        val _infoWorkout = l_2("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout)
        val _existingWorkout = l_2.read(connection, "workout")
        if (!_infoWorkout.equals(_existingWorkout)) {
            return t0_2(false, "workout(app.sylalio.feature.workout.entity.RoomWorkoutEntity).\n Expected:\n" + _infoWorkout + "\n Found:\n" + _existingWorkout)
        }
        val _columnsActiveRest = LinkedHashMap<String, i_2>()
        _columnsActiveRest.put("id", i_2("id", "TEXT", true, 1, null, 1))
        _columnsActiveRest.put("name", i_2("name", "TEXT", true, 0, null, 1))
        _columnsActiveRest.put("description", i_2("description", "TEXT", true, 0, null, 1))
        _columnsActiveRest.put("image", i_2("image", "TEXT", true, 0, null, 1))
        val _foreignKeysActiveRest = LinkedHashSet<j_2>().also { _columnsActiveRest.put("purpose", i_2("purpose", "TEXT", true, 0, null, 1)) }
        val _indicesActiveRest = LinkedHashSet<k_2>()
        val _infoActiveRest = l_2("active_rest", _columnsActiveRest, _foreignKeysActiveRest, _indicesActiveRest)
        val _existingActiveRest = l_2.read(connection, "active_rest")
        if (!_infoActiveRest.equals(_existingActiveRest)) {
            return t0_2(false, "active_rest(app.sylalio.feature.workout.entity.RoomActiveRestEntity).\n Expected:\n" + _infoActiveRest + "\n Found:\n" + _existingActiveRest)
        }
        val _columnsDateActiveRestRelation = LinkedHashMap<String, i_2>()
        // The composite key shows up as primary-key positions: date is 1 and active_rest_id, added
        // in the also block, is 2. Swapping them would not match a table declared as PRIMARY
        // KEY(date, active_rest_id).
        _columnsDateActiveRestRelation.put("date", i_2("date", "TEXT", true, 1, null, 1))
        val _foreignKeysDateActiveRestRelation = LinkedHashSet<j_2>().also { _columnsDateActiveRestRelation.put("active_rest_id", i_2("active_rest_id", "TEXT", true, 2, null, 1)) }
        val _indicesDateActiveRestRelation = LinkedHashSet<k_2>()
        val _infoDateActiveRestRelation = l_2("date_active_rest_relation", _columnsDateActiveRestRelation, _foreignKeysDateActiveRestRelation, _indicesDateActiveRestRelation)
        val _existingDateActiveRestRelation = l_2.read(connection, "date_active_rest_relation")
        if (!_infoDateActiveRestRelation.equals(_existingDateActiveRestRelation)) {
            return t0_2(false, "date_active_rest_relation(app.sylalio.feature.workout.entity.RoomDateActiveRestRelation).\n Expected:\n" + _infoDateActiveRestRelation + "\n Found:\n" + _existingDateActiveRestRelation)
        }
        val _columnsDateWorkoutRelation = LinkedHashMap<String, i_2>()
        // date and workout_id carry key positions 1 and 2 in the order of the DDL's PRIMARY KEY
        // clause, while is_completed has position 0 because it is not part of the key.
        _columnsDateWorkoutRelation.put("date", i_2("date", "TEXT", true, 1, null, 1))
        _columnsDateWorkoutRelation.put("workout_id", i_2("workout_id", "TEXT", true, 2, null, 1))
        val _foreignKeysDateWorkoutRelation = LinkedHashSet<j_2>().also { _columnsDateWorkoutRelation.put("is_completed", i_2("is_completed", "INTEGER", true, 0, null, 1)) }
        val _indicesDateWorkoutRelation = LinkedHashSet<k_2>()
        val _infoDateWorkoutRelation = l_2("date_workout_relation", _columnsDateWorkoutRelation, _foreignKeysDateWorkoutRelation, _indicesDateWorkoutRelation)
        val _existingDateWorkoutRelation = l_2.read(connection, "date_workout_relation")
        if (!_infoDateWorkoutRelation.equals(_existingDateWorkoutRelation)) {
            return t0_2(false, "date_workout_relation(app.sylalio.feature.workout.entity.RoomDateWorkoutInfoRelation).\n Expected:\n" + _infoDateWorkoutRelation + "\n Found:\n" + _existingDateWorkoutRelation)
        }
        val _columnsWorkoutTag = LinkedHashMap<String, i_2>()
        // An INTEGER PRIMARY KEY AUTOINCREMENT column is expected as INTEGER, NOT NULL and key
        // position 1. AUTOINCREMENT itself is not one of the compared fields.
        _columnsWorkoutTag.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsWorkoutTag.put("workout_id", i_2("workout_id", "TEXT", true, 0, null, 1))
        val _foreignKeysWorkoutTag = LinkedHashSet<j_2>().also { _columnsWorkoutTag.put("tag", i_2("tag", "TEXT", true, 0, null, 1)) }
        val _indicesWorkoutTag = LinkedHashSet<k_2>()
        val _infoWorkoutTag = l_2("workout_tag", _columnsWorkoutTag, _foreignKeysWorkoutTag, _indicesWorkoutTag)
        val _existingWorkoutTag = l_2.read(connection, "workout_tag")
        if (!_infoWorkoutTag.equals(_existingWorkoutTag)) {
            return t0_2(false, "workout_tag(app.sylalio.feature.workout.entity.RoomWorkoutTagEntity).\n Expected:\n" + _infoWorkoutTag + "\n Found:\n" + _existingWorkoutTag)
        }
        val _columnsWorkoutProgramInfo = LinkedHashMap<String, i_2>()
        _columnsWorkoutProgramInfo.put("id", i_2("id", "TEXT", true, 1, null, 1))
        _columnsWorkoutProgramInfo.put("progressiveOverloadId", i_2("progressiveOverloadId", "TEXT", false, 0, null, 1))
        val _foreignKeysWorkoutProgramInfo = LinkedHashSet<j_2>().also { _columnsWorkoutProgramInfo.put("progressiveOverloadName", i_2("progressiveOverloadName", "TEXT", false, 0, null, 1)) }
        val _indicesWorkoutProgramInfo = LinkedHashSet<k_2>()
        val _infoWorkoutProgramInfo = l_2("workout_program_info", _columnsWorkoutProgramInfo, _foreignKeysWorkoutProgramInfo, _indicesWorkoutProgramInfo)
        val _existingWorkoutProgramInfo = l_2.read(connection, "workout_program_info")
        if (!_infoWorkoutProgramInfo.equals(_existingWorkoutProgramInfo)) {
            return t0_2(false, "workout_program_info(app.sylalio.feature.workout.entity.RoomWorkoutProgramInfoEntity).\n Expected:\n" + _infoWorkoutProgramInfo + "\n Found:\n" + _existingWorkoutProgramInfo)
        }
        val _columnsCycleInfo = LinkedHashMap<String, i_2>()
        _columnsCycleInfo.put("date", i_2("date", "TEXT", true, 1, null, 1))
        _columnsCycleInfo.put("day_number", i_2("day_number", "INTEGER", true, 0, null, 1))
        _columnsCycleInfo.put("phase", i_2("phase", "TEXT", true, 0, null, 1))
        // durationDays keeps its camelCase spelling, while the neighbouring columns are
        // snake_case. A rename in either direction has to change the DDL and this name together.
        val _foreignKeysCycleInfo = LinkedHashSet<j_2>().also { _columnsCycleInfo.put("durationDays", i_2("durationDays", "INTEGER", true, 0, null, 1)) }
        val _indicesCycleInfo = LinkedHashSet<k_2>()
        val _infoCycleInfo = l_2("cycle_info", _columnsCycleInfo, _foreignKeysCycleInfo, _indicesCycleInfo)
        val _existingCycleInfo = l_2.read(connection, "cycle_info")
        if (!_infoCycleInfo.equals(_existingCycleInfo)) {
            return t0_2(false, "cycle_info(app.sylalio.feature.cycle.entity.RoomCycleInfoEntity).\n Expected:\n" + _infoCycleInfo + "\n Found:\n" + _existingCycleInfo)
        }
        val _columnsUser = LinkedHashMap<String, i_2>()
        _columnsUser.put("id", i_2("id", "TEXT", true, 1, null, 1))
        _columnsUser.put("name", i_2("name", "TEXT", false, 0, null, 1))
        _columnsUser.put("email", i_2("email", "TEXT", false, 0, null, 1))
        _columnsUser.put("avatar", i_2("avatar", "TEXT", false, 0, null, 1))
        val _foreignKeysUser = LinkedHashSet<j_2>().also { _columnsUser.put("plan_category", i_2("plan_category", "TEXT", false, 0, null, 1)) }
        val _indicesUser = LinkedHashSet<k_2>()
        val _infoUser = l_2("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser = l_2.read(connection, "user")
        if (!_infoUser.equals(_existingUser)) {
            return t0_2(false, "user(app.sylalio.feature.user.entity.RoomUserEntity).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser)
        }
        val _columnsCurrentCycleInfo = LinkedHashMap<String, i_2>()
        _columnsCurrentCycleInfo.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsCurrentCycleInfo.put("day_number", i_2("day_number", "INTEGER", true, 0, null, 1))
        _columnsCurrentCycleInfo.put("phase", i_2("phase", "TEXT", true, 0, null, 1))
        _columnsCurrentCycleInfo.put("duration_days", i_2("duration_days", "INTEGER", true, 0, null, 1))
        val _foreignKeysCurrentCycleInfo = LinkedHashSet<j_2>().also { _columnsCurrentCycleInfo.put("start_date", i_2("start_date", "TEXT", true, 0, null, 1)) }
        val _indicesCurrentCycleInfo = LinkedHashSet<k_2>()
        val _infoCurrentCycleInfo = l_2("current_cycle_info", _columnsCurrentCycleInfo, _foreignKeysCurrentCycleInfo, _indicesCurrentCycleInfo)
        val _existingCurrentCycleInfo = l_2.read(connection, "current_cycle_info")
        if (!_infoCurrentCycleInfo.equals(_existingCurrentCycleInfo)) {
            return t0_2(false, "current_cycle_info(app.sylalio.feature.cycle.entity.RoomCurrentCycleInfoEntity).\n Expected:\n" + _infoCurrentCycleInfo + "\n Found:\n" + _existingCurrentCycleInfo)
        }
        val _columnsCycleTrackingSettings = LinkedHashMap<String, i_2>()
        _columnsCycleTrackingSettings.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsCycleTrackingSettings.put("cycle_duration_days", i_2("cycle_duration_days", "INTEGER", true, 0, null, 1))
        val _foreignKeysCycleTrackingSettings = LinkedHashSet<j_2>().also { _columnsCycleTrackingSettings.put("periods_duration_days", i_2("periods_duration_days", "INTEGER", true, 0, null, 1)) }
        val _indicesCycleTrackingSettings = LinkedHashSet<k_2>()
        val _infoCycleTrackingSettings = l_2("cycle_tracking_settings", _columnsCycleTrackingSettings, _foreignKeysCycleTrackingSettings, _indicesCycleTrackingSettings)
        val _existingCycleTrackingSettings = l_2.read(connection, "cycle_tracking_settings")
        if (!_infoCycleTrackingSettings.equals(_existingCycleTrackingSettings)) {
            return t0_2(false, "cycle_tracking_settings(app.sylalio.feature.cycle.entity.RoomCycleTrackingSettingsEntity).\n Expected:\n" + _infoCycleTrackingSettings + "\n Found:\n" + _existingCycleTrackingSettings)
        }
        // The local variable names differ from the table they describe. The string passed to l_2
        // and l_2.read, fitness_plan_preferences, is what decides which table is checked.
        val _columnsBelreBexPreferences = LinkedHashMap<String, i_2>()
        _columnsBelreBexPreferences.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsBelreBexPreferences.put("goal", i_2("goal", "TEXT", true, 0, null, 1))
        _columnsBelreBexPreferences.put("fitness_level", i_2("fitness_level", "TEXT", true, 0, null, 1))
        _columnsBelreBexPreferences.put("workout_types", i_2("workout_types", "TEXT", true, 0, null, 1))
        _columnsBelreBexPreferences.put("focus_workout_types", i_2("focus_workout_types", "TEXT", true, 0, null, 1))
        _columnsBelreBexPreferences.put("workout_days", i_2("workout_days", "TEXT", true, 0, null, 1))
        val _foreignKeysBelreBexPreferences = LinkedHashSet<j_2>().also { _columnsBelreBexPreferences.put("fitness_plan_type", i_2("fitness_plan_type", "TEXT", true, 0, null, 1)) }
        val _indicesBelreBexPreferences = LinkedHashSet<k_2>()
        val _infoBelreBexPreferences = l_2("fitness_plan_preferences", _columnsBelreBexPreferences, _foreignKeysBelreBexPreferences, _indicesBelreBexPreferences)
        val _existingBelreBexPreferences = l_2.read(connection, "fitness_plan_preferences")
        if (!_infoBelreBexPreferences.equals(_existingBelreBexPreferences)) {
            return t0_2(false, "fitness_plan_preferences(app.sylalio.feature.plan.entity.belrebex.RoomBelreBexPreferencesEntity).\n Expected:\n" + _infoBelreBexPreferences + "\n Found:\n" + _existingBelreBexPreferences)
        }
        val _columnsMealPlanPreferences = LinkedHashMap<String, i_2>()
        _columnsMealPlanPreferences.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsMealPlanPreferences.put("meal_style", i_2("meal_style", "TEXT", false, 0, null, 1))
        _columnsMealPlanPreferences.put("meals_per_day", i_2("meals_per_day", "TEXT", false, 0, null, 1))
        val _foreignKeysMealPlanPreferences = LinkedHashSet<j_2>().also { _columnsMealPlanPreferences.put("restrictions", i_2("restrictions", "TEXT", false, 0, null, 1)) }
        val _indicesMealPlanPreferences = LinkedHashSet<k_2>()
        val _infoMealPlanPreferences = l_2("meal_plan_preferences", _columnsMealPlanPreferences, _foreignKeysMealPlanPreferences, _indicesMealPlanPreferences)
        val _existingMealPlanPreferences = l_2.read(connection, "meal_plan_preferences")
        if (!_infoMealPlanPreferences.equals(_existingMealPlanPreferences)) {
            return t0_2(false, "meal_plan_preferences(app.sylalio.feature.plan.entity.mealplan.RoomMealPlanPreferencesEntity).\n Expected:\n" + _infoMealPlanPreferences + "\n Found:\n" + _existingMealPlanPreferences)
        }
        val _columnsPersonalDetailsPreferences = LinkedHashMap<String, i_2>()
        _columnsPersonalDetailsPreferences.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsPersonalDetailsPreferences.put("age", i_2("age", "INTEGER", false, 0, null, 1))
        // The height and weight columns are expected as REAL and nullable, matching the DDL, so a
        // missing measurement is stored as NULL rather than as 0.
        _columnsPersonalDetailsPreferences.put("height", i_2("height", "REAL", false, 0, null, 1))
        _columnsPersonalDetailsPreferences.put("current_weight", i_2("current_weight", "REAL", false, 0, null, 1))
        _columnsPersonalDetailsPreferences.put("target_weight", i_2("target_weight", "REAL", false, 0, null, 1))
        val _foreignKeysPersonalDetailsPreferences = LinkedHashSet<j_2>().also { _columnsPersonalDetailsPreferences.put("measurement_system", i_2("measurement_system", "TEXT", false, 0, null, 1)) }
        val _indicesPersonalDetailsPreferences = LinkedHashSet<k_2>()
        val _infoPersonalDetailsPreferences = l_2("personal_details_preferences", _columnsPersonalDetailsPreferences, _foreignKeysPersonalDetailsPreferences, _indicesPersonalDetailsPreferences)
        val _existingPersonalDetailsPreferences = l_2.read(connection, "personal_details_preferences")
        if (!_infoPersonalDetailsPreferences.equals(_existingPersonalDetailsPreferences)) {
            return t0_2(false, "personal_details_preferences(app.sylalio.feature.plan.entity.personaldetails.RoomPersonalDetailsPreferencesEntity).\n Expected:\n" + _infoPersonalDetailsPreferences + "\n Found:\n" + _existingPersonalDetailsPreferences)
        }
        val _columnsPhases = LinkedHashMap<String, i_2>()
        // The primary key here is the text column type, so the phases table holds at most one row
        // per type value.
        _columnsPhases.put("type", i_2("type", "TEXT", true, 1, null, 1))
        _columnsPhases.put("start_date", i_2("start_date", "TEXT", true, 0, null, 1))
        val _foreignKeysPhases = LinkedHashSet<j_2>().also { _columnsPhases.put("end_date", i_2("end_date", "TEXT", true, 0, null, 1)) }
        val _indicesPhases = LinkedHashSet<k_2>()
        val _infoPhases = l_2("phases", _columnsPhases, _foreignKeysPhases, _indicesPhases)
        val _existingPhases = l_2.read(connection, "phases")
        if (!_infoPhases.equals(_existingPhases)) {
            return t0_2(false, "phases(app.sylalio.feature.current.phase.entity.RoomPhaseEntity).\n Expected:\n" + _infoPhases + "\n Found:\n" + _existingPhases)
        }
        val _columnsPhaseActivities = LinkedHashMap<String, i_2>()
        _columnsPhaseActivities.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsPhaseActivities.put("type", i_2("type", "TEXT", true, 0, null, 1))
        _columnsPhaseActivities.put("purpose", i_2("purpose", "TEXT", true, 0, null, 1))
        _columnsPhaseActivities.put("activity_id", i_2("activity_id", "TEXT", true, 0, null, 1))
        _columnsPhaseActivities.put("date", i_2("date", "TEXT", true, 0, null, 1))
        // The column name order is passed as a plain string here. Quoting is needed only in SQL
        // text, not in the names compared by TableInfo.
        val _foreignKeysPhaseActivities = LinkedHashSet<j_2>().also { _columnsPhaseActivities.put("order", i_2("order", "INTEGER", true, 0, null, 1)) }
        val _indicesPhaseActivities = LinkedHashSet<k_2>()
        val _infoPhaseActivities = l_2("phase_activities", _columnsPhaseActivities, _foreignKeysPhaseActivities, _indicesPhaseActivities)
        val _existingPhaseActivities = l_2.read(connection, "phase_activities")
        if (!_infoPhaseActivities.equals(_existingPhaseActivities)) {
            return t0_2(false, "phase_activities(app.sylalio.feature.current.phase.entity.RoomPhaseActivityEntity).\n Expected:\n" + _infoPhaseActivities + "\n Found:\n" + _existingPhaseActivities)
        }
        val _columnsWorkoutPlayInfo = LinkedHashMap<String, i_2>()
        _columnsWorkoutPlayInfo.put("id", i_2("id", "TEXT", true, 1, null, 1))
        _columnsWorkoutPlayInfo.put("durationInMillis", i_2("durationInMillis", "INTEGER", true, 0, null, 1))
        val _foreignKeysWorkoutPlayInfo = LinkedHashSet<j_2>().also { _columnsWorkoutPlayInfo.put("videoUrl", i_2("videoUrl", "TEXT", true, 0, null, 1)) }
        val _indicesWorkoutPlayInfo = LinkedHashSet<k_2>()
        val _infoWorkoutPlayInfo = l_2("workout_play_info", _columnsWorkoutPlayInfo, _foreignKeysWorkoutPlayInfo, _indicesWorkoutPlayInfo)
        val _existingWorkoutPlayInfo = l_2.read(connection, "workout_play_info")
        if (!_infoWorkoutPlayInfo.equals(_existingWorkoutPlayInfo)) {
            return t0_2(false, "workout_play_info(app.sylalio.feature.workout.play.entity.RoomWorkoutPlayInfoEntity).\n Expected:\n" + _infoWorkoutPlayInfo + "\n Found:\n" + _existingWorkoutPlayInfo)
        }
        val _columnsWorkoutTimeCode = LinkedHashMap<String, i_2>()
        _columnsWorkoutTimeCode.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsWorkoutTimeCode.put("workout_id", i_2("workout_id", "TEXT", true, 0, null, 1))
        _columnsWorkoutTimeCode.put("type", i_2("type", "TEXT", true, 0, null, 1))
        _columnsWorkoutTimeCode.put("name", i_2("name", "TEXT", true, 0, null, 1))
        // time_point_in_milliseconds is expected as INTEGER and required, matching the DDL column
        // of the same name.
        val _foreignKeysWorkoutTimeCode = LinkedHashSet<j_2>().also { _columnsWorkoutTimeCode.put("time_point_in_milliseconds", i_2("time_point_in_milliseconds", "INTEGER", true, 0, null, 1)) }
        val _indicesWorkoutTimeCode = LinkedHashSet<k_2>()
        val _infoWorkoutTimeCode = l_2("workout_time_code", _columnsWorkoutTimeCode, _foreignKeysWorkoutTimeCode, _indicesWorkoutTimeCode)
        val _existingWorkoutTimeCode = l_2.read(connection, "workout_time_code")
        if (!_infoWorkoutTimeCode.equals(_existingWorkoutTimeCode)) {
            return t0_2(false, "workout_time_code(app.sylalio.feature.workout.play.entity.RoomTimeCodeEntity).\n Expected:\n" + _infoWorkoutTimeCode + "\n Found:\n" + _existingWorkoutTimeCode)
        }
        val _columnsQuizResult = LinkedHashMap<String, i_2>()
        _columnsQuizResult.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysQuizResult = LinkedHashSet<j_2>().also { _columnsQuizResult.put("quiz_result_json", i_2("quiz_result_json", "TEXT", true, 0, null, 1)) }
        val _indicesQuizResult = LinkedHashSet<k_2>()
        val _infoQuizResult = l_2("quiz_result", _columnsQuizResult, _foreignKeysQuizResult, _indicesQuizResult)
        val _existingQuizResult = l_2.read(connection, "quiz_result")
        if (!_infoQuizResult.equals(_existingQuizResult)) {
            return t0_2(false, "quiz_result(app.sylalio.feature.quiz.result.entity.RoomQuizResultEntity).\n Expected:\n" + _infoQuizResult + "\n Found:\n" + _existingQuizResult)
        }
        val _columnsUserSubscriptions = LinkedHashMap<String, i_2>()
        _columnsUserSubscriptions.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsUserSubscriptions.put("product_id", i_2("product_id", "TEXT", true, 0, null, 1))
        _columnsUserSubscriptions.put("expired_at", i_2("expired_at", "TEXT", false, 0, null, 1))
        _columnsUserSubscriptions.put("created_at", i_2("created_at", "TEXT", true, 0, null, 1))
        _columnsUserSubscriptions.put("payment_provider", i_2("payment_provider", "TEXT", true, 0, null, 1))
        _columnsUserSubscriptions.put("payment_method", i_2("payment_method", "TEXT", false, 0, null, 1))
        val _foreignKeysUserSubscriptions = LinkedHashSet<j_2>().also { _columnsUserSubscriptions.put("status", i_2("status", "TEXT", true, 0, null, 1)) }
        val _indicesUserSubscriptions = LinkedHashSet<k_2>()
        val _infoUserSubscriptions = l_2("user_subscriptions", _columnsUserSubscriptions, _foreignKeysUserSubscriptions, _indicesUserSubscriptions)
        val _existingUserSubscriptions = l_2.read(connection, "user_subscriptions")
        if (!_infoUserSubscriptions.equals(_existingUserSubscriptions)) {
            return t0_2(false, "user_subscriptions(app.sylalio.feature.subscriptions.entity.RoomSubscriptionEntity).\n Expected:\n" + _infoUserSubscriptions + "\n Found:\n" + _existingUserSubscriptions)
        }
        val _columnsBelreBexState = LinkedHashMap<String, i_2>()
        // The default value "0" must match the DDL's DEFAULT 0 for the id column. Dropping the
        // DEFAULT from createAllTables while keeping "0" here, or the reverse, makes this table
        // fail validation.
        _columnsBelreBexState.put("id", i_2("id", "INTEGER", true, 1, "0", 1))
        val _foreignKeysBelreBexState = LinkedHashSet<j_2>().also { _columnsBelreBexState.put("fitness_plan_state_json", i_2("fitness_plan_state_json", "TEXT", true, 0, null, 1)) }
        val _indicesBelreBexState = LinkedHashSet<k_2>()
        val _infoBelreBexState = l_2("fitness_plan_state", _columnsBelreBexState, _foreignKeysBelreBexState, _indicesBelreBexState)
        val _existingBelreBexState = l_2.read(connection, "fitness_plan_state")
        if (!_infoBelreBexState.equals(_existingBelreBexState)) {
            return t0_2(false, "fitness_plan_state(app.sylalio.feature.plan.generate.entity.RoomBelreBexStateEntity).\n Expected:\n" + _infoBelreBexState + "\n Found:\n" + _existingBelreBexState)
        }
        val _columnsMealPlanState = LinkedHashMap<String, i_2>()
        // Same single default-keyed layout as fitness_plan_state: id defaults to 0 and the JSON
        // payload column is required.
        _columnsMealPlanState.put("id", i_2("id", "INTEGER", true, 1, "0", 1))
        val _foreignKeysMealPlanState = LinkedHashSet<j_2>().also { _columnsMealPlanState.put("meal_plan_state_json", i_2("meal_plan_state_json", "TEXT", true, 0, null, 1)) }
        val _indicesMealPlanState = LinkedHashSet<k_2>()
        val _infoMealPlanState = l_2("meal_plan_state", _columnsMealPlanState, _foreignKeysMealPlanState, _indicesMealPlanState)
        val _existingMealPlanState = l_2.read(connection, "meal_plan_state")
        if (!_infoMealPlanState.equals(_existingMealPlanState)) {
            return t0_2(false, "meal_plan_state(app.sylalio.feature.plan.generate.entity.RoomMealPlanStateEntity).\n Expected:\n" + _infoMealPlanState + "\n Found:\n" + _existingMealPlanState)
        }
        val _columnsPlanBodyQualityPoints = LinkedHashMap<String, i_2>()
        _columnsPlanBodyQualityPoints.put("plan_start_date", i_2("plan_start_date", "TEXT", true, 1, null, 1))
        _columnsPlanBodyQualityPoints.put("earned_strength", i_2("earned_strength", "INTEGER", true, 0, null, 1))
        _columnsPlanBodyQualityPoints.put("earned_flexibility", i_2("earned_flexibility", "INTEGER", true, 0, null, 1))
        _columnsPlanBodyQualityPoints.put("earned_endurance", i_2("earned_endurance", "INTEGER", true, 0, null, 1))
        _columnsPlanBodyQualityPoints.put("earned_coordination", i_2("earned_coordination", "INTEGER", true, 0, null, 1))
        _columnsPlanBodyQualityPoints.put("possible_strength", i_2("possible_strength", "INTEGER", true, 0, null, 1))
        _columnsPlanBodyQualityPoints.put("possible_flexibility", i_2("possible_flexibility", "INTEGER", true, 0, null, 1))
        _columnsPlanBodyQualityPoints.put("possible_endurance", i_2("possible_endurance", "INTEGER", true, 0, null, 1))
        // All eight point columns are required integers. possible_coordination is the last one and
        // is added inside the also block like the other tables' final columns.
        val _foreignKeysPlanBodyQualityPoints = LinkedHashSet<j_2>().also { _columnsPlanBodyQualityPoints.put("possible_coordination", i_2("possible_coordination", "INTEGER", true, 0, null, 1)) }
        val _indicesPlanBodyQualityPoints = LinkedHashSet<k_2>()
        val _infoPlanBodyQualityPoints = l_2("plan_body_quality_points", _columnsPlanBodyQualityPoints, _foreignKeysPlanBodyQualityPoints, _indicesPlanBodyQualityPoints)
        val _existingPlanBodyQualityPoints = l_2.read(connection, "plan_body_quality_points")
        if (!_infoPlanBodyQualityPoints.equals(_existingPlanBodyQualityPoints)) {
            return t0_2(false, "plan_body_quality_points(app.sylalio.feature.quality.points.entity.RoomPlanQualityPointsEntity).\n Expected:\n" + _infoPlanBodyQualityPoints + "\n Found:\n" + _existingPlanBodyQualityPoints)
        }
        val _columnsWorkoutBodyQualityPoints = LinkedHashMap<String, i_2>()
        _columnsWorkoutBodyQualityPoints.put("workout_id", i_2("workout_id", "TEXT", true, 1, null, 1))
        _columnsWorkoutBodyQualityPoints.put("strength", i_2("strength", "INTEGER", true, 0, null, 1))
        _columnsWorkoutBodyQualityPoints.put("flexibility", i_2("flexibility", "INTEGER", true, 0, null, 1))
        _columnsWorkoutBodyQualityPoints.put("endurance", i_2("endurance", "INTEGER", true, 0, null, 1))
        val _foreignKeysWorkoutBodyQualityPoints = LinkedHashSet<j_2>().also { _columnsWorkoutBodyQualityPoints.put("coordination", i_2("coordination", "INTEGER", true, 0, null, 1)) }
        val _indicesWorkoutBodyQualityPoints = LinkedHashSet<k_2>()
        val _infoWorkoutBodyQualityPoints = l_2("workout_body_quality_points", _columnsWorkoutBodyQualityPoints, _foreignKeysWorkoutBodyQualityPoints, _indicesWorkoutBodyQualityPoints)
        val _existingWorkoutBodyQualityPoints = l_2.read(connection, "workout_body_quality_points")
        if (!_infoWorkoutBodyQualityPoints.equals(_existingWorkoutBodyQualityPoints)) {
            return t0_2(false, "workout_body_quality_points(app.sylalio.feature.quality.points.entity.RoomWorkoutQualityPointsEntity).\n Expected:\n" + _infoWorkoutBodyQualityPoints + "\n Found:\n" + _existingWorkoutBodyQualityPoints)
        }
        val _columnsTodayQualityPoints = LinkedHashMap<String, i_2>()
        _columnsTodayQualityPoints.put("date", i_2("date", "TEXT", true, 1, null, 1))
        // These point columns are expected as nullable, matching today_quality_points in the DDL,
        // unlike the NOT NULL points in workout_body_quality_points above.
        _columnsTodayQualityPoints.put("strength", i_2("strength", "INTEGER", false, 0, null, 1))
        _columnsTodayQualityPoints.put("flexibility", i_2("flexibility", "INTEGER", false, 0, null, 1))
        _columnsTodayQualityPoints.put("endurance", i_2("endurance", "INTEGER", false, 0, null, 1))
        val _foreignKeysTodayQualityPoints = LinkedHashSet<j_2>().also { _columnsTodayQualityPoints.put("coordination", i_2("coordination", "INTEGER", false, 0, null, 1)) }
        val _indicesTodayQualityPoints = LinkedHashSet<k_2>()
        val _infoTodayQualityPoints = l_2("today_quality_points", _columnsTodayQualityPoints, _foreignKeysTodayQualityPoints, _indicesTodayQualityPoints)
        val _existingTodayQualityPoints = l_2.read(connection, "today_quality_points")
        if (!_infoTodayQualityPoints.equals(_existingTodayQualityPoints)) {
            return t0_2(false, "today_quality_points(app.sylalio.feature.quality.points.entity.RoomTodayQualityPointsEntity).\n Expected:\n" + _infoTodayQualityPoints + "\n Found:\n" + _existingTodayQualityPoints)
        }
        val _columnsWorkoutHistory = LinkedHashMap<String, i_2>()
        _columnsWorkoutHistory.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsWorkoutHistory.put("date", i_2("date", "TEXT", true, 0, null, 1))
        // workoutId is camelCase here while other tables use workout_id. Both spellings are
        // literal column names and must match the DDL exactly.
        val _foreignKeysWorkoutHistory = LinkedHashSet<j_2>().also { _columnsWorkoutHistory.put("workoutId", i_2("workoutId", "TEXT", true, 0, null, 1)) }
        val _indicesWorkoutHistory = LinkedHashSet<k_2>()
        val _infoWorkoutHistory = l_2("workout_history", _columnsWorkoutHistory, _foreignKeysWorkoutHistory, _indicesWorkoutHistory)
        val _existingWorkoutHistory = l_2.read(connection, "workout_history")
        if (!_infoWorkoutHistory.equals(_existingWorkoutHistory)) {
            return t0_2(false, "workout_history(app.sylalio.feature.workout.history.entity.RoomWorkoutHistoryEntity).\n Expected:\n" + _infoWorkoutHistory + "\n Found:\n" + _existingWorkoutHistory)
        }
        val _columnsQualityPointsDiagramCycleInfo = LinkedHashMap<String, i_2>()
        _columnsQualityPointsDiagramCycleInfo.put("start_date", i_2("start_date", "TEXT", true, 1, null, 1))
        _columnsQualityPointsDiagramCycleInfo.put("end_date", i_2("end_date", "TEXT", true, 0, null, 1))
        // next_start_date and prev_start_date are the only nullable columns, so a row with no
        // neighbouring cycle stores NULL in them.
        _columnsQualityPointsDiagramCycleInfo.put("next_start_date", i_2("next_start_date", "TEXT", false, 0, null, 1))
        val _foreignKeysQualityPointsDiagramCycleInfo = LinkedHashSet<j_2>().also { _columnsQualityPointsDiagramCycleInfo.put("prev_start_date", i_2("prev_start_date", "TEXT", false, 0, null, 1)) }
        val _indicesQualityPointsDiagramCycleInfo = LinkedHashSet<k_2>()
        val _infoQualityPointsDiagramCycleInfo = l_2("quality_points_diagram_cycle_info", _columnsQualityPointsDiagramCycleInfo, _foreignKeysQualityPointsDiagramCycleInfo, _indicesQualityPointsDiagramCycleInfo)
        val _existingQualityPointsDiagramCycleInfo = l_2.read(connection, "quality_points_diagram_cycle_info")
        if (!_infoQualityPointsDiagramCycleInfo.equals(_existingQualityPointsDiagramCycleInfo)) {
            return t0_2(false, "quality_points_diagram_cycle_info(app.sylalio.feature.quality.points.diagram.db.entities.RoomCycleInfoEntity).\n Expected:\n" + _infoQualityPointsDiagramCycleInfo + "\n Found:\n" + _existingQualityPointsDiagramCycleInfo)
        }
        val _columnsMealPlanForDay = LinkedHashMap<String, i_2>()
        _columnsMealPlanForDay.put("date", i_2("date", "TEXT", true, 1, null, 1))
        _columnsMealPlanForDay.put("meal_style", i_2("meal_style", "TEXT", true, 0, null, 1))
        _columnsMealPlanForDay.put("description", i_2("description", "TEXT", true, 0, null, 1))
        _columnsMealPlanForDay.put("calories", i_2("calories", "REAL", true, 0, null, 1))
        _columnsMealPlanForDay.put("carbs", i_2("carbs", "REAL", true, 0, null, 1))
        _columnsMealPlanForDay.put("fats", i_2("fats", "REAL", true, 0, null, 1))
        val _foreignKeysMealPlanForDay = LinkedHashSet<j_2>().also { _columnsMealPlanForDay.put("proteins", i_2("proteins", "REAL", true, 0, null, 1)) }
        // j_2 is TableInfo.ForeignKey, with arguments referenced table, ON DELETE action, ON
        // UPDATE action, local columns and referenced columns. This entry must match the DDL's
        // FOREIGN KEY clause on date with CASCADE and NO ACTION.
        _foreignKeysMealPlanForDay.add(j_2("meal_plan_segment_to_date_relation", "CASCADE", "NO ACTION", listOf("date"), listOf("date")))
        val _indicesMealPlanForDay = LinkedHashSet<k_2>()
        val _infoMealPlanForDay = l_2("meal_plan_for_day", _columnsMealPlanForDay, _foreignKeysMealPlanForDay, _indicesMealPlanForDay)
        val _existingMealPlanForDay = l_2.read(connection, "meal_plan_for_day")
        if (!_infoMealPlanForDay.equals(_existingMealPlanForDay)) {
            return t0_2(false, "meal_plan_for_day(app.sylalio.feature.meal.plan.entity.RoomMealPlanForDayEntity).\n Expected:\n" + _infoMealPlanForDay + "\n Found:\n" + _existingMealPlanForDay)
        }
        val _columnsMealPlanSegmentToDateRelation = LinkedHashMap<String, i_2>()
        _columnsMealPlanSegmentToDateRelation.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsMealPlanSegmentToDateRelation.put("segment", i_2("segment", "TEXT", true, 0, null, 1))
        val _foreignKeysMealPlanSegmentToDateRelation = LinkedHashSet<j_2>().also { _columnsMealPlanSegmentToDateRelation.put("date", i_2("date", "TEXT", true, 0, null, 1)) }
        val _indicesMealPlanSegmentToDateRelation = LinkedHashSet<k_2>()
        // k_2 is TableInfo.Index, with arguments name, unique flag, columns and sort orders. The
        // name must equal the one in the CREATE UNIQUE INDEX statement, and the unique flag must
        // be true.
        _indicesMealPlanSegmentToDateRelation.add(k_2("index_meal_plan_segment_to_date_relation_date", true, listOf("date"), listOf("ASC")))
        val _infoMealPlanSegmentToDateRelation = l_2("meal_plan_segment_to_date_relation", _columnsMealPlanSegmentToDateRelation, _foreignKeysMealPlanSegmentToDateRelation, _indicesMealPlanSegmentToDateRelation)
        val _existingMealPlanSegmentToDateRelation = l_2.read(connection, "meal_plan_segment_to_date_relation")
        if (!_infoMealPlanSegmentToDateRelation.equals(_existingMealPlanSegmentToDateRelation)) {
            return t0_2(false, "meal_plan_segment_to_date_relation(app.sylalio.feature.meal.plan.entity.RoomMealPlanSegmentToDateEntity).\n Expected:\n" + _infoMealPlanSegmentToDateRelation + "\n Found:\n" + _existingMealPlanSegmentToDateRelation)
        }
        val _columnsMealTimeToRecipe = LinkedHashMap<String, i_2>()
        _columnsMealTimeToRecipe.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsMealTimeToRecipe.put("recipe_id", i_2("recipe_id", "TEXT", true, 0, null, 1))
        _columnsMealTimeToRecipe.put("meal_time", i_2("meal_time", "TEXT", true, 0, null, 1))
        val _foreignKeysMealTimeToRecipe = LinkedHashSet<j_2>().also { _columnsMealTimeToRecipe.put("date", i_2("date", "TEXT", true, 0, null, 1)) }
        // The foreign key on date points at meal_plan_for_day's date key with the same CASCADE and
        // NO ACTION actions as the DDL.
        _foreignKeysMealTimeToRecipe.add(j_2("meal_plan_for_day", "CASCADE", "NO ACTION", listOf("date"), listOf("date")))
        val _indicesMealTimeToRecipe = LinkedHashSet<k_2>()
        // Both indexes on meal_time_to_recipe are listed: the unique one on recipe_id, which backs
        // the recipe foreign key, and the plain one on date. Leaving either out of this set, or
        // out of the DDL, fails this table.
        _indicesMealTimeToRecipe.add(k_2("index_meal_time_to_recipe_recipe_id", true, listOf("recipe_id"), listOf("ASC")))
        _indicesMealTimeToRecipe.add(k_2("index_meal_time_to_recipe_date", false, listOf("date"), listOf("ASC")))
        val _infoMealTimeToRecipe = l_2("meal_time_to_recipe", _columnsMealTimeToRecipe, _foreignKeysMealTimeToRecipe, _indicesMealTimeToRecipe)
        val _existingMealTimeToRecipe = l_2.read(connection, "meal_time_to_recipe")
        if (!_infoMealTimeToRecipe.equals(_existingMealTimeToRecipe)) {
            return t0_2(false, "meal_time_to_recipe(app.sylalio.feature.meal.plan.entity.RoomMealTimeToRecipeRelationEntity).\n Expected:\n" + _infoMealTimeToRecipe + "\n Found:\n" + _existingMealTimeToRecipe)
        }
        val _columnsMealPlanRecipe = LinkedHashMap<String, i_2>()
        _columnsMealPlanRecipe.put("id", i_2("id", "TEXT", true, 1, null, 1))
        _columnsMealPlanRecipe.put("name", i_2("name", "TEXT", true, 0, null, 1))
        _columnsMealPlanRecipe.put("image", i_2("image", "TEXT", true, 0, null, 1))
        // The only non-null column default in the meal tables: calories is expected with default
        // "0", matching DEFAULT 0 in the DDL. The macro columns carbs, fats and proteins are
        // nullable with no default.
        _columnsMealPlanRecipe.put("calories", i_2("calories", "REAL", true, 0, "0", 1))
        _columnsMealPlanRecipe.put("carbs", i_2("carbs", "REAL", false, 0, null, 1))
        _columnsMealPlanRecipe.put("fats", i_2("fats", "REAL", false, 0, null, 1))
        val _foreignKeysMealPlanRecipe = LinkedHashSet<j_2>().also { _columnsMealPlanRecipe.put("proteins", i_2("proteins", "REAL", false, 0, null, 1)) }
        // Local column id references recipe_id in meal_time_to_recipe. The column lists are in the
        // order local then referenced, the reverse direction from the step, ingredient and tag
        // tables below.
        _foreignKeysMealPlanRecipe.add(j_2("meal_time_to_recipe", "CASCADE", "NO ACTION", listOf("id"), listOf("recipe_id")))
        val _indicesMealPlanRecipe = LinkedHashSet<k_2>()
        val _infoMealPlanRecipe = l_2("meal_plan_recipe", _columnsMealPlanRecipe, _foreignKeysMealPlanRecipe, _indicesMealPlanRecipe)
        val _existingMealPlanRecipe = l_2.read(connection, "meal_plan_recipe")
        if (!_infoMealPlanRecipe.equals(_existingMealPlanRecipe)) {
            return t0_2(false, "meal_plan_recipe(app.sylalio.feature.meal.plan.entity.RoomRecipeEntity).\n Expected:\n" + _infoMealPlanRecipe + "\n Found:\n" + _existingMealPlanRecipe)
        }
        val _columnsMealPlanRecipeCookingSteps = LinkedHashMap<String, i_2>()
        _columnsMealPlanRecipeCookingSteps.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsMealPlanRecipeCookingSteps.put("recipe_id", i_2("recipe_id", "TEXT", true, 0, null, 1))
        _columnsMealPlanRecipeCookingSteps.put("step", i_2("step", "INTEGER", true, 0, null, 1))
        val _foreignKeysMealPlanRecipeCookingSteps = LinkedHashSet<j_2>().also { _columnsMealPlanRecipeCookingSteps.put("content", i_2("content", "TEXT", true, 0, null, 1)) }
        // Cooking steps point from recipe_id to meal_plan_recipe.id, with a matching non-unique
        // index expected right after.
        _foreignKeysMealPlanRecipeCookingSteps.add(j_2("meal_plan_recipe", "CASCADE", "NO ACTION", listOf("recipe_id"), listOf("id")))
        val _indicesMealPlanRecipeCookingSteps = LinkedHashSet<k_2>()
        _indicesMealPlanRecipeCookingSteps.add(k_2("index_meal_plan_recipe_cooking_steps_recipe_id", false, listOf("recipe_id"), listOf("ASC")))
        val _infoMealPlanRecipeCookingSteps = l_2("meal_plan_recipe_cooking_steps", _columnsMealPlanRecipeCookingSteps, _foreignKeysMealPlanRecipeCookingSteps, _indicesMealPlanRecipeCookingSteps)
        val _existingMealPlanRecipeCookingSteps = l_2.read(connection, "meal_plan_recipe_cooking_steps")
        if (!_infoMealPlanRecipeCookingSteps.equals(_existingMealPlanRecipeCookingSteps)) {
            return t0_2(false, "meal_plan_recipe_cooking_steps(app.sylalio.feature.meal.plan.entity.RoomMealPlanRecipeCookingStep).\n Expected:\n" + _infoMealPlanRecipeCookingSteps + "\n Found:\n" + _existingMealPlanRecipeCookingSteps)
        }
        val _columnsMealPlanRecipeIngredient = LinkedHashMap<String, i_2>()
        _columnsMealPlanRecipeIngredient.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsMealPlanRecipeIngredient.put("recipe_id", i_2("recipe_id", "TEXT", true, 0, null, 1))
        _columnsMealPlanRecipeIngredient.put("name", i_2("name", "TEXT", true, 0, null, 1))
        _columnsMealPlanRecipeIngredient.put("order", i_2("order", "INTEGER", true, 0, null, 1))
        _columnsMealPlanRecipeIngredient.put("optional", i_2("optional", "INTEGER", true, 0, null, 1))
        _columnsMealPlanRecipeIngredient.put("primary_amount", i_2("primary_amount", "REAL", true, 0, null, 1))
        _columnsMealPlanRecipeIngredient.put("primary_unit", i_2("primary_unit", "TEXT", true, 0, null, 1))
        _columnsMealPlanRecipeIngredient.put("alternative_amount", i_2("alternative_amount", "REAL", false, 0, null, 1))
        val _foreignKeysMealPlanRecipeIngredient = LinkedHashSet<j_2>().also { _columnsMealPlanRecipeIngredient.put("alternative_unit", i_2("alternative_unit", "TEXT", false, 0, null, 1)) }
        // Same foreign key shape as the cooking steps: recipe_id to meal_plan_recipe.id, cascading
        // on delete and taking no action on update.
        _foreignKeysMealPlanRecipeIngredient.add(j_2("meal_plan_recipe", "CASCADE", "NO ACTION", listOf("recipe_id"), listOf("id")))
        val _indicesMealPlanRecipeIngredient = LinkedHashSet<k_2>()
        _indicesMealPlanRecipeIngredient.add(k_2("index_meal_plan_recipe_ingredient_recipe_id", false, listOf("recipe_id"), listOf("ASC")))
        val _infoMealPlanRecipeIngredient = l_2("meal_plan_recipe_ingredient", _columnsMealPlanRecipeIngredient, _foreignKeysMealPlanRecipeIngredient, _indicesMealPlanRecipeIngredient)
        val _existingMealPlanRecipeIngredient = l_2.read(connection, "meal_plan_recipe_ingredient")
        if (!_infoMealPlanRecipeIngredient.equals(_existingMealPlanRecipeIngredient)) {
            return t0_2(false, "meal_plan_recipe_ingredient(app.sylalio.feature.meal.plan.entity.RoomMealPlanRecipeIngredient).\n Expected:\n" + _infoMealPlanRecipeIngredient + "\n Found:\n" + _existingMealPlanRecipeIngredient)
        }
        val _columnsMealPlanRecipeTag = LinkedHashMap<String, i_2>()
        _columnsMealPlanRecipeTag.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsMealPlanRecipeTag.put("recipe_id", i_2("recipe_id", "TEXT", true, 0, null, 1))
        _columnsMealPlanRecipeTag.put("text", i_2("text", "TEXT", true, 0, null, 1))
        _columnsMealPlanRecipeTag.put("icon", i_2("icon", "TEXT", true, 0, null, 1))
        val _foreignKeysMealPlanRecipeTag = LinkedHashSet<j_2>().also { _columnsMealPlanRecipeTag.put("order", i_2("order", "INTEGER", true, 0, null, 1)) }
        // Recipe tags follow the same foreign key and index pattern as steps and ingredients, so a
        // change to the recipe key must touch all three blocks.
        _foreignKeysMealPlanRecipeTag.add(j_2("meal_plan_recipe", "CASCADE", "NO ACTION", listOf("recipe_id"), listOf("id")))
        val _indicesMealPlanRecipeTag = LinkedHashSet<k_2>()
        _indicesMealPlanRecipeTag.add(k_2("index_meal_plan_recipe_tag_recipe_id", false, listOf("recipe_id"), listOf("ASC")))
        val _infoMealPlanRecipeTag = l_2("meal_plan_recipe_tag", _columnsMealPlanRecipeTag, _foreignKeysMealPlanRecipeTag, _indicesMealPlanRecipeTag)
        val _existingMealPlanRecipeTag = l_2.read(connection, "meal_plan_recipe_tag")
        if (!_infoMealPlanRecipeTag.equals(_existingMealPlanRecipeTag)) {
            return t0_2(false, "meal_plan_recipe_tag(app.sylalio.feature.meal.plan.entity.RoomMealPlanRecipeTag).\n Expected:\n" + _infoMealPlanRecipeTag + "\n Found:\n" + _existingMealPlanRecipeTag)
        }
        val _columnsProductAccess = LinkedHashMap<String, i_2>()
        _columnsProductAccess.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsProductAccess.put("productType", i_2("productType", "TEXT", true, 0, null, 1))
        _columnsProductAccess.put("expiresAt", i_2("expiresAt", "TEXT", false, 0, null, 1))
        val _foreignKeysProductAccess = LinkedHashSet<j_2>().also { _columnsProductAccess.put("source", i_2("source", "TEXT", true, 0, null, 1)) }
        val _indicesProductAccess = LinkedHashSet<k_2>()
        val _infoProductAccess = l_2("product_access", _columnsProductAccess, _foreignKeysProductAccess, _indicesProductAccess)
        val _existingProductAccess = l_2.read(connection, "product_access")
        if (!_infoProductAccess.equals(_existingProductAccess)) {
            return t0_2(false, "product_access(app.sylalio.feature.product.access.entity.RoomProductAccessEntity).\n Expected:\n" + _infoProductAccess + "\n Found:\n" + _existingProductAccess)
        }
        val _columnsShoppingListIngredient = LinkedHashMap<String, i_2>()
        _columnsShoppingListIngredient.put("id", i_2("id", "TEXT", true, 1, null, 1))
        _columnsShoppingListIngredient.put("name", i_2("name", "TEXT", true, 0, null, 1))
        _columnsShoppingListIngredient.put("image", i_2("image", "TEXT", true, 0, null, 1))
        _columnsShoppingListIngredient.put("essential", i_2("essential", "INTEGER", true, 0, null, 1))
        _columnsShoppingListIngredient.put("checked", i_2("checked", "INTEGER", true, 0, null, 1))
        _columnsShoppingListIngredient.put("shopping_category", i_2("shopping_category", "TEXT", true, 0, null, 1))
        // The amount and unit columns are expected as nullable here, unlike the required primary
        // pair in meal_plan_recipe_ingredient. Copying one table's column definitions into the
        // other would break validation.
        _columnsShoppingListIngredient.put("primary_amount", i_2("primary_amount", "REAL", false, 0, null, 1))
        _columnsShoppingListIngredient.put("primary_unit", i_2("primary_unit", "TEXT", false, 0, null, 1))
        _columnsShoppingListIngredient.put("alternative_amount", i_2("alternative_amount", "REAL", false, 0, null, 1))
        val _foreignKeysShoppingListIngredient = LinkedHashSet<j_2>().also { _columnsShoppingListIngredient.put("alternative_unit", i_2("alternative_unit", "TEXT", false, 0, null, 1)) }
        val _indicesShoppingListIngredient = LinkedHashSet<k_2>()
        val _infoShoppingListIngredient = l_2("shopping_list_ingredient", _columnsShoppingListIngredient, _foreignKeysShoppingListIngredient, _indicesShoppingListIngredient)
        val _existingShoppingListIngredient = l_2.read(connection, "shopping_list_ingredient")
        if (!_infoShoppingListIngredient.equals(_existingShoppingListIngredient)) {
            return t0_2(false, "shopping_list_ingredient(app.sylalio.feature.shopping.list.entity.RoomShoppingListIngredientEntity).\n Expected:\n" + _infoShoppingListIngredient + "\n Found:\n" + _existingShoppingListIngredient)
        }
        // This properties table is keyed by property_name, so each property holds a single value
        // row and a write for an existing name conflicts with it.
        val _columnsIterableAnalyticsUserProperties = LinkedHashMap<String, i_2>()
        _columnsIterableAnalyticsUserProperties.put("property_name", i_2("property_name", "TEXT", true, 1, null, 1))
        val _foreignKeysIterableAnalyticsUserProperties = LinkedHashSet<j_2>().also { _columnsIterableAnalyticsUserProperties.put("value", i_2("value", "TEXT", true, 0, null, 1)) }
        val _indicesIterableAnalyticsUserProperties = LinkedHashSet<k_2>()
        val _infoIterableAnalyticsUserProperties = l_2("iterable_analytics_user_properties", _columnsIterableAnalyticsUserProperties, _foreignKeysIterableAnalyticsUserProperties, _indicesIterableAnalyticsUserProperties)
        val _existingIterableAnalyticsUserProperties = l_2.read(connection, "iterable_analytics_user_properties")
        if (!_infoIterableAnalyticsUserProperties.equals(_existingIterableAnalyticsUserProperties)) {
            return t0_2(false, "iterable_analytics_user_properties(app.sylalio.feature.analytics.iterable.data.datasource.local.entitites.RoomIterableAnalyticsUserPropertyEntity).\n Expected:\n" + _infoIterableAnalyticsUserProperties + "\n Found:\n" + _existingIterableAnalyticsUserProperties)
        }
        val _columnsIterableAnalyticsEvents = LinkedHashMap<String, i_2>()
        // The events table is keyed by a caller-supplied uuid text rather than an AUTOINCREMENT
        // id.
        _columnsIterableAnalyticsEvents.put("uuid", i_2("uuid", "TEXT", true, 1, null, 1))
        _columnsIterableAnalyticsEvents.put("event_name", i_2("event_name", "TEXT", true, 0, null, 1))
        _columnsIterableAnalyticsEvents.put("date", i_2("date", "TEXT", true, 0, null, 1))
        val _foreignKeysIterableAnalyticsEvents = LinkedHashSet<j_2>().also { _columnsIterableAnalyticsEvents.put("payload", i_2("payload", "TEXT", true, 0, null, 1)) }
        val _indicesIterableAnalyticsEvents = LinkedHashSet<k_2>()
        val _infoIterableAnalyticsEvents = l_2("iterable_analytics_events", _columnsIterableAnalyticsEvents, _foreignKeysIterableAnalyticsEvents, _indicesIterableAnalyticsEvents)
        val _existingIterableAnalyticsEvents = l_2.read(connection, "iterable_analytics_events")
        if (!_infoIterableAnalyticsEvents.equals(_existingIterableAnalyticsEvents)) {
            return t0_2(false, "iterable_analytics_events(app.sylalio.feature.analytics.iterable.data.datasource.local.entitites.RoomIterableAnalyticsEventEntity).\n Expected:\n" + _infoIterableAnalyticsEvents + "\n Found:\n" + _existingIterableAnalyticsEvents)
        }
        val _columnsShoppingList = LinkedHashMap<String, i_2>()
        _columnsShoppingList.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysShoppingList = LinkedHashSet<j_2>().also { _columnsShoppingList.put("range_hash", i_2("range_hash", "TEXT", true, 0, null, 1)) }
        val _indicesShoppingList = LinkedHashSet<k_2>()
        val _infoShoppingList = l_2("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList)
        val _existingShoppingList = l_2.read(connection, "shopping_list")
        if (!_infoShoppingList.equals(_existingShoppingList)) {
            return t0_2(false, "shopping_list(app.sylalio.feature.shopping.list.entity.RoomShoppingListEntity).\n Expected:\n" + _infoShoppingList + "\n Found:\n" + _existingShoppingList)
        }
        val _columnsShoppingListSelectedRange = LinkedHashMap<String, i_2>()
        _columnsShoppingListSelectedRange.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsShoppingListSelectedRange.put("start_range", i_2("start_range", "TEXT", true, 0, null, 1))
        val _foreignKeysShoppingListSelectedRange = LinkedHashSet<j_2>().also { _columnsShoppingListSelectedRange.put("end_range", i_2("end_range", "TEXT", true, 0, null, 1)) }
        val _indicesShoppingListSelectedRange = LinkedHashSet<k_2>()
        val _infoShoppingListSelectedRange = l_2("shopping_list_selected_range", _columnsShoppingListSelectedRange, _foreignKeysShoppingListSelectedRange, _indicesShoppingListSelectedRange)
        val _existingShoppingListSelectedRange = l_2.read(connection, "shopping_list_selected_range")
        if (!_infoShoppingListSelectedRange.equals(_existingShoppingListSelectedRange)) {
            return t0_2(false, "shopping_list_selected_range(app.sylalio.feature.shopping.list.entity.RoomShoppingListSelectedRangeEntity).\n Expected:\n" + _infoShoppingListSelectedRange + "\n Found:\n" + _existingShoppingListSelectedRange)
        }
        val _columnsPlanConfig = LinkedHashMap<String, i_2>()
        _columnsPlanConfig.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsPlanConfig.put("section", i_2("section", "TEXT", true, 0, null, 1))
        _columnsPlanConfig.put("analytic_name", i_2("analytic_name", "TEXT", true, 0, null, 1))
        _columnsPlanConfig.put("name", i_2("name", "TEXT", true, 0, null, 1))
        _columnsPlanConfig.put("description", i_2("description", "TEXT", false, 0, null, 1))
        val _foreignKeysPlanConfig = LinkedHashSet<j_2>().also { _columnsPlanConfig.put("type", i_2("type", "TEXT", true, 0, null, 1)) }
        val _indicesPlanConfig = LinkedHashSet<k_2>()
        val _infoPlanConfig = l_2("plan_config", _columnsPlanConfig, _foreignKeysPlanConfig, _indicesPlanConfig)
        val _existingPlanConfig = l_2.read(connection, "plan_config")
        if (!_infoPlanConfig.equals(_existingPlanConfig)) {
            return t0_2(false, "plan_config(app.sylalio.feature.plan.config.entity.RoomPlanConfigEntity).\n Expected:\n" + _infoPlanConfig + "\n Found:\n" + _existingPlanConfig)
        }
        // The last table checked. Every table in createAllTables has a block in this method, and a
        // new table needs a new block, or its layout is never compared.
        val _columnsWorkoutEquipment = LinkedHashMap<String, i_2>()
        _columnsWorkoutEquipment.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsWorkoutEquipment.put("workout_id", i_2("workout_id", "TEXT", true, 0, null, 1))
        _columnsWorkoutEquipment.put("equipment_type", i_2("equipment_type", "TEXT", true, 0, null, 1))
        val _foreignKeysWorkoutEquipment = LinkedHashSet<j_2>().also { _columnsWorkoutEquipment.put("name", i_2("name", "TEXT", true, 0, null, 1)) }
        val _indicesWorkoutEquipment = LinkedHashSet<k_2>()
        val _infoWorkoutEquipment = l_2("workout_equipment", _columnsWorkoutEquipment, _foreignKeysWorkoutEquipment, _indicesWorkoutEquipment)
        val _existingWorkoutEquipment = l_2.read(connection, "workout_equipment")
        if (!_infoWorkoutEquipment.equals(_existingWorkoutEquipment)) {
            return t0_2(false, "workout_equipment(app.sylalio.feature.workout.entity.RoomWorkoutEquipmentEntity).\n Expected:\n" + _infoWorkoutEquipment + "\n Found:\n" + _existingWorkoutEquipment)
        }
        // Reached only when every table matched. The null message carries no detail because there
        // is nothing to report.
        return t0_2(true, null)
    }
}
