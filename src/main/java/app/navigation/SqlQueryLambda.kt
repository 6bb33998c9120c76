/*
 * Runs one prepared SQL statement, whose text is held in [bindingPair], on an SQLiteConnection and
 * maps the rows. Three navigation builders also use [bindingPair], as a default argument value or
 * a route. Every SQL branch follows the same path: CoachLayout.prepareStatement builds a statement
 * from the SQL and the connection, columns are looked up by name, step() advances through the
 * rows, and close() runs in a finally block whether the mapping succeeds or throws. Read branches
 * return a list, a single record or null, and the others step once and return Unit.
 */
package app.navigation

import app.dao.ActivityTypeDao
import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import app.cycle.storage.CyclePeriodRecord
import app.flow.states.MealPlanStateDao
import app.flow5.RoomProductAccessDao_Impl as RoomProductAccessDao
import app.sylalio.dao.WorkoutDaoImpl
import app.insight.model.InsightRoomEntity
import app.mealplan.store.MealPlanDaoImpl
import app.room.shopping.RoomShoppingListEntity as ShoppingListEntity
import app.room.shopping.RoomShoppingListSelectedRangeEntity as ShoppingListSelectedRangeEntity
import app.subscriptions4.RoomSubscriptionDao
import coach.CoachLayout
import converters.Clock
import flow.RoomShoppingListDaoImpl
import androidx.navigation.NavType as NavArgType
import androidx.navigation.NavArgumentBuilder
import planstate.BelreBexStateRecord
import planstate.MealPlanStateRecord
import androidx.navigation.NavOptionsBuilder as ProviderIterator
import quality.points.RoomQualityPointsDao
import quizresult.RoomQuizResultDao
import quiz.RoomQuizResultEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * Several lambda bodies merged into one class; [originClass] picks the body.
 * Most of them run the SQL in [bindingPair] on the connection passed to [invoke].
 */
class SqlQueryLambda(@JvmField val bindingPair: String, @JvmField val originClass: Int) : Function1<Any?, Any?> {
    /**
     * The input is either a navigation builder or the connection to run on, depending on
     * originClass. A wrong type fails the cast in the argument position, before any statement is
     * prepared.
     */
    override fun invoke(input: Any?): Any? {
        when (originClass) {
            0 -> {
                // Branches 0 and 1 declare a nullable string argument whose default is the
                // bindingPair text, used when the route leaves the argument out.
                val assertThat = input as NavArgumentBuilder
                assertThat.type = NavArgType.StringType
                assertThat.defaultValue = bindingPair
                assertThat.nullable = true
                return Unit
            }

            1 -> {
                val assertThat2 = input as NavArgumentBuilder
                assertThat2.type = NavArgType.StringType
                assertThat2.defaultValue = bindingPair
                assertThat2.nullable = true
                return Unit
            }

            2 -> {
                val popUpTo = input as ProviderIterator
                // popUpTo without a builder leaves inclusive false, so the bindingPair destination
                // stays on the back stack and only the destinations above it are popped.
                popUpTo.popUpTo(bindingPair)
                return Unit
            }

            3 -> {
                // One step() executes the statement. Its boolean is dropped, so the caller learns
                // nothing about rows, and close() in finally releases the statement even if step
                // throws.
                val prepare = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    prepare.step()
                } finally {
                    prepare.close()
                }
                return Unit
            }

            4 -> {
                val customerKey = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                // Rows are collected in the order step() delivers them; a query with no rows
                // yields an empty list, never null.
                val result: MutableList<Any> = ArrayList()
                try {
                    // The column indexes are looked up inside try, so a missing column throws but
                    // the statement still gets closed.
                    val analyticsEvent2 = getColumnIndexOrThrow(customerKey, "uuid")
                    val analyticsEvent3 = getColumnIndexOrThrow(customerKey, "event_name")
                    val analyticsEvent4 = getColumnIndexOrThrow(customerKey, "date")
                    val analyticsEvent5 = getColumnIndexOrThrow(customerKey, "payload")
                    // Each step() that returns true exposes the next row, and the loop ends on the
                    // first false.
                    while (customerKey.step()) {
                        // uuid, event_name and date are passed on as text, and the payload text is
                        // turned into the event's map by Clock.stringToMap.
                        val analyticsEvent = AnalyticsEvent(
                            customerKey.getText(analyticsEvent2),
                            customerKey.getText(analyticsEvent3),
                            customerKey.getText(analyticsEvent4),
                            Clock.stringToMap(customerKey.getText(analyticsEvent5))
                        )
                        result.add(analyticsEvent)
                    }
                } finally {
                    customerKey.close()
                }
                return result
            }

            5 -> {
                val customerKey2 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                val result2: MutableList<Any> = ArrayList()
                try {
                    // Follows the same loop as branch 4, turning each property_name and value pair
                    // into a UserProperty. No rows gives an empty list.
                    val analyticsEvent = getColumnIndexOrThrow(customerKey2, "property_name")
                    val analyticsEvent2 = getColumnIndexOrThrow(customerKey2, "value")
                    while (customerKey2.step()) {
                        val connection2 = customerKey2.getText(analyticsEvent)
                        val n = UserProperty(
                            connection2,
                            customerKey2.getText(analyticsEvent2)
                        )
                        result2.add(n)
                    }
                } finally {
                    customerKey2.close()
                }
                return result2
            }

            6 -> {
                // Branches 6, 7 and 8 run identical code, so only the SQL in bindingPair decides
                // what each one does.
                val customerKey3 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey3.step()
                } finally {
                    customerKey3.close()
                }
                return Unit
            }

            7 -> {
                val customerKey4 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey4.step()
                } finally {
                    customerKey4.close()
                }
                return Unit
            }

            8 -> {
                val customerKey5 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey5.step()
                } finally {
                    customerKey5.close()
                }
                return Unit
            }

            9 -> {
                val customerKey6 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                // Stays null when the query yields no row, so the caller receives null and not an
                // exception.
                var result3: Any? = null
                try {
                    val analyticsEvent2222 = getColumnIndexOrThrow(customerKey6, "id")
                    val analyticsEvent2 = getColumnIndexOrThrow(customerKey6, "cycle_duration_days")
                    val analyticsEvent222 = getColumnIndexOrThrow(customerKey6, "periods_duration_days")
                    // Only the first row is read; any further rows are left unread when the
                    // statement closes.
                    if (customerKey6.step()) {
                        // The day counts are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits: 28 stays 28, but 4294967324 would also become 28.
                        // The id stays a Long.
                        result3 = CyclePeriodRecord(
                            customerKey6.getLong(analyticsEvent2222),
                            customerKey6.getLong(analyticsEvent2).toInt(),
                            customerKey6.getLong(analyticsEvent222).toInt()
                        )
                    }
                } finally {
                    customerKey6.close()
                }
                return result3
            }

            10 -> {
                // Executes the statement once for its effect and returns Unit, the same as branch
                // 3.
                val customerKey7 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey7.step()
                } finally {
                    customerKey7.close()
                }
                return Unit
            }

            11 -> {
                val customerKey8 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                var result4: Any? = null
                try {
                    val prepare = getColumnIndexOrThrow(customerKey8, "id")
                    val N = getColumnIndexOrThrow(customerKey8, "text")
                    // Both id and text are read with getText, so here the id is taken as text,
                    // unlike the Long ids in the other record branches.
                    if (customerKey8.step()) {
                        result4 = InsightRoomEntity(
                            customerKey8.getText(prepare),
                            customerKey8.getText(N)
                        )
                    }
                } finally {
                    customerKey8.close()
                }
                return result4
            }

            12 -> {
                val companion = MealPlanDaoImpl.Companion
                val customerKey9 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey9.step()
                } finally {
                    customerKey9.close()
                }
                return Unit
            }

            13 -> {
                val companion = ActivityTypeDao.Companion
                val customerKey10 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey10.step()
                } finally {
                    customerKey10.close()
                }
                return Unit
            }

            14 -> {
                val query = MealPlanStateDao.Companion
                val customerKey11 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                // The name belreBexStateRecord belongs to another record type, but this branch
                // builds a MealPlanStateRecord from meal_plan_state_json.
                var belreBexStateRecord: Any? = null
                try {
                    // If no row comes back, the result is null. Otherwise the first row's Long id
                    // and meal_plan_state_json text are returned, with the JSON left as raw text.
                    val text = getColumnIndexOrThrow(customerKey11, "id")
                    val str = getColumnIndexOrThrow(customerKey11, "meal_plan_state_json")
                    if (customerKey11.step()) {
                        belreBexStateRecord = MealPlanStateRecord(
                            customerKey11.getLong(text),
                            customerKey11.getText(str)
                        )
                    }
                } finally {
                    customerKey11.close()
                }
                return belreBexStateRecord
            }

            15 -> {
                val query3 = MealPlanStateDao.Companion
                val customerKey12 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                var belreBexStateRecord2: Any? = null
                try {
                    // Branches 15 and 16 read the same two columns into a BelreBexStateRecord. The
                    // fitness plan JSON stays raw text, and no row gives null.
                    val bindDouble = getColumnIndexOrThrow(customerKey12, "id")
                    val query4 = getColumnIndexOrThrow(customerKey12, "fitness_plan_state_json")
                    if (customerKey12.step()) {
                        belreBexStateRecord2 = BelreBexStateRecord(
                            customerKey12.getLong(bindDouble),
                            customerKey12.getText(query4)
                        )
                    }
                } finally {
                    customerKey12.close()
                }
                return belreBexStateRecord2
            }

            16 -> {
                val query5 = MealPlanStateDao.Companion
                val customerKey13 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                var result5: Any? = null
                try {
                    val quoteStr = getColumnIndexOrThrow(customerKey13, "id")
                    val text2 = getColumnIndexOrThrow(customerKey13, "fitness_plan_state_json")
                    if (customerKey13.step()) {
                        result5 = BelreBexStateRecord(
                            customerKey13.getLong(quoteStr),
                            customerKey13.getText(text2)
                        )
                    }
                } finally {
                    customerKey13.close()
                }
                return result5
            }

            17 -> {
                val query7 = MealPlanStateDao.Companion
                val customerKey14 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                var mealPlanStateRecord: Any? = null
                try {
                    // Repeats the read of branch 14, returning the first MealPlanStateRecord or
                    // null when there is no row.
                    val double = getColumnIndexOrThrow(customerKey14, "id")
                    val str2 = getColumnIndexOrThrow(customerKey14, "meal_plan_state_json")
                    if (customerKey14.step()) {
                        mealPlanStateRecord = MealPlanStateRecord(
                            customerKey14.getLong(double),
                            customerKey14.getText(str2)
                        )
                    }
                } finally {
                    customerKey14.close()
                }
                return mealPlanStateRecord
            }

            18 -> {
                val companion = RoomProductAccessDao.Companion
                // Executes the statement with a single step and reads nothing back, so only the
                // effect of the SQL matters. Branches 19 and 20 do the same.
                val customerKey15 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey15.step()
                } finally {
                    customerKey15.close()
                }
                return Unit
            }

            19 -> {
                val companion = RoomSubscriptionDao.Companion
                val customerKey16 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey16.step()
                } finally {
                    customerKey16.close()
                }
                return Unit
            }

            20 -> {
                val companion = RoomSubscriptionDao.Companion
                val customerKey17 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey17.step()
                } finally {
                    customerKey17.close()
                }
                return Unit
            }

            21 -> {
                val objects = RoomQuizResultDao.Companion
                val customerKey18 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                // Returns null when there are no rows. Otherwise it builds a RoomQuizResultEntity
                // from the Long id and the stored quiz_result_json text.
                var result6: Any? = null
                try {
                    val b2 = getColumnIndexOrThrow(customerKey18, "id")
                    val helper_ = getColumnIndexOrThrow(customerKey18, "quiz_result_json")
                    if (customerKey18.step()) {
                        result6 = RoomQuizResultEntity(
                            customerKey18.getLong(b2),
                            customerKey18.getText(helper_)
                        )
                    }
                } finally {
                    customerKey18.close()
                }
                return result6
            }

            22 -> {
                val parseHashedDate = RoomShoppingListDaoImpl.Companion
                val customerKey19 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                var shoppingListEntity: Any? = null
                try {
                    val v = getColumnIndexOrThrow(customerKey19, "id")
                    val parse = getColumnIndexOrThrow(customerKey19, "range_hash")
                    // The Long id is narrowed with toInt, keeping the low 32 bits, before it is
                    // paired with the range_hash text in the shopping list entity.
                    if (customerKey19.step()) {
                        shoppingListEntity = ShoppingListEntity(
                            customerKey19.getLong(v).toInt(),
                            customerKey19.getText(parse)
                        )
                    }
                } finally {
                    customerKey19.close()
                }
                return shoppingListEntity
            }

            23 -> {
                val parseHashedDate2 = RoomShoppingListDaoImpl.Companion
                val customerKey20 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                var shoppingListSelectedRangeEntity: Any? = null
                try {
                    val intrinsicWidth = getColumnIndexOrThrow(customerKey20, "id")
                    val query8 = getColumnIndexOrThrow(customerKey20, "start_range")
                    val query9 = getColumnIndexOrThrow(customerKey20, "end_range")
                    if (customerKey20.step()) {
                        // The id is narrowed to Int the same way, then start_range and end_range
                        // are read as text, all from the first row only. No row gives null.
                        val text3 = customerKey20.getLong(intrinsicWidth).toInt()
                        shoppingListSelectedRangeEntity = ShoppingListSelectedRangeEntity(
                            text3,
                            customerKey20.getText(query8),
                            customerKey20.getText(query9)
                        )
                    }
                } finally {
                    customerKey20.close()
                }
                return shoppingListSelectedRangeEntity
            }

            24 -> {
                val companion = RoomShoppingListDaoImpl.Companion
                // Branches 24, 25 and 26 each step the statement once, close it in finally and
                // return Unit.
                val customerKey21 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey21.step()
                } finally {
                    customerKey21.close()
                }
                return Unit
            }

            25 -> {
                val companion = RoomShoppingListDaoImpl.Companion
                val customerKey22 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey22.step()
                } finally {
                    customerKey22.close()
                }
                return Unit
            }

            26 -> {
                val companion = RoomShoppingListDaoImpl.Companion
                val customerKey23 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey23.step()
                } finally {
                    customerKey23.close()
                }
                return Unit
            }

            27 -> {
                val companion = RoomQualityPointsDao.Companion
                val customerKey24 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey24.step()
                } finally {
                    customerKey24.close()
                }
                return Unit
            }

            28 -> {
                // Like the other write-style branches, this one discards step's boolean, so a
                // statement that changes nothing looks the same to the caller.
                val customerKey25 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey25.step()
                } finally {
                    customerKey25.close()
                }
                return Unit
            }

            else -> {
                val companion = WorkoutDaoImpl.Companion
                // Any originClass above 28 lands here and runs the bindingPair SQL with one step,
                // closing the statement in finally.
                val customerKey26 = CoachLayout.prepareStatement(bindingPair, "\$_sql", input as SQLiteConnection, "_connection", bindingPair)
                try {
                    customerKey26.step()
                } finally {
                    customerKey26.close()
                }
                return Unit
            }
        }
    }
}
