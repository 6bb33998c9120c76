/*
 * Runs one database step, chosen by an integer selector, on the SQLiteConnection passed to invoke,
 * using the DAO, SQL text or entity captured at construction. Write branches pass the captured
 * entity or list to an adapter held by the captured DAO and return Unit. Read branches prepare the
 * captured SQL, look up column indices by name, map each row into an entity and close the
 * statement in a finally block. Case 8 reads its statement twice, with a reset and a relation load
 * by the DAO in between. Each branch casts its inputs without checking them, so callers must pair
 * caseId with matching captured values.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.dao.ActivityTypeDao
import quiz.RoomQuizResultEntity
import flow.RoomShoppingListDaoImpl
import quality.points.RoomQualityPointsDao
import app.planconfig2.RoomPlanConfigEntity
import app.room.shopping.RoomShoppingListEntity as ShoppingListEntity
import app.room.shopping.RoomShoppingListIngredientEntity as ShoppingListIngredientEntity
import app.room.shopping.RoomShoppingListSelectedRangeEntity as ShoppingListSelectedRangeEntity
import app.flow.sink.InsightRepository
import app.flow.feed.PreferencesDaoImpl
import app.cycle.local.RoomCycleInfoDao
import app.insight.model.InsightRoomEntity
import app.flow5.RoomProductAccessDao_Impl as RoomProductAccessDao
import app.cycle4.ActivityEntity
import app.cycle4.CycleInfoRecord
import app.cycle.storage.CyclePeriodRecord
import app.mealplan.store.MealPlanDaoImpl
import app.model5.BelreBex
import app.data.room.RoomWorkoutDao
import mealplan.MealPlanPreferences
import app.cycle.entity.RoomCycleInfoEntity
import style.Spacing
import app.cache.points.RoomPlanQualityPointsEntity as PlanQualityPointsEntity
import app.cache.points.RoomTodayQualityPointsEntity as TodayQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity as WorkoutQualityPointsEntity
import mealplan.room.MealPlanEntity
import mealplan.room.MealPlanSegmentEntity
import mealplan.room.MealPlanWithMeals
import mealplan.room.MealSegment
import mealplan.room.MealSegmentWithPlan
import mealplan.room.RecipeSummaryEntity
import app.subscriptions4.RoomSubscriptionDao
import purchase.PurchaseRecord
import planstate.BelreBexStateRecord
import planstate.MealPlanStateRecord
import app.flow.states.MealPlanStateDao
import quizresult.RoomQuizResultDao

/**
 * Body of a DAO operation run on a database connection; [caseId] selects the operation,
 * [capturedA] and [capturedB] hold the DAO, SQL text or entity it works on.
 */
class DaoTransactionCallback(
    val caseId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function1<Any?, Any?> {

    /**
     * Generic casts such as List<PurchaseRecord> cannot be checked at runtime because of erasure.
     * A list with the wrong element type passes here and fails later inside the adapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch ends in an explicit return, so the result type depends on caseId: Unit for
        // writes, a nullable CycleInfoRecord for case 3, and a MutableList for the other reads.
        when (caseId) {
            0 -> {
                // If p1 is not a connection, this cast throws ClassCastException before anything
                // touches the database.
                val __connection = p1 as SQLiteConnection
                (capturedA as PhaseDaoImpl).__insertAdapterOfConsentActivityRecord.insert(__connection, capturedB as List<Nothing>)
                // Returning Unit only signals completion. The adapter's result, if it has one, is
                // not passed back to the caller.
                return Unit
            }

            // The single-entity counterpart of case 0: capturedA is the cycle DAO and capturedB
            // one ActivityEntity.
            1 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomCycleInfoDao).__insertAdapterOfActivityEntity.insert(__connection, capturedB as ActivityEntity)
                return Unit
            }

            // Same shape as case 1, but it uses the DAO's CycleInfoRecord adapter.
            2 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomCycleInfoDao).__insertAdapterOfCycleInfoRecord.insert(__connection, capturedB as CycleInfoRecord)
                return Unit
            }

            // In read branches capturedA is the SQL text, while in write branches it is the DAO,
            // so the meaning of capturedA depends on caseId.
            3 -> {
                val _sql = capturedA as String
                val __connection = p1 as SQLiteConnection
                val _stmt = __connection.prepare(_sql)
                try {
                    // getColumnIndexOrThrow throws if the result set lacks a named column, so the
                    // query must select all five columns, whatever their order.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfDay = getColumnIndexOrThrow(_stmt, "day_number")
                    val _columnIndexOfPhase = getColumnIndexOrThrow(_stmt, "phase")
                    val _columnIndexOfDurationDays = getColumnIndexOrThrow(_stmt, "duration_days")
                    val _columnIndexOfStartDate = getColumnIndexOrThrow(_stmt, "start_date")
                    // Only the first step is checked, so at most one row is mapped and any further
                    // rows are ignored. The day and duration columns are read as Long and narrowed
                    // with toInt, and the phase text goes through
                    // RoomCycleInfoDao.phaseFromString.
                    return if (_stmt.step()) {
                        CycleInfoRecord(
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getLong(_columnIndexOfDay).toInt(),
                            RoomCycleInfoDao.phaseFromString(_stmt.getText(_columnIndexOfPhase)),
                            _stmt.getLong(_columnIndexOfDurationDays).toInt(),
                            _stmt.getText(_columnIndexOfStartDate)
                        )
                    } else {
                        // An empty result gives null rather than an exception, so callers must
                        // handle the missing record.
                        null
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or the
                    // phase conversion throws.
                    _stmt.close()
                }
            }

            // capturedB must be a CyclePeriodRecord, which is handed to the statement held by the
            // DAO through its insert call.
            4 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomCycleInfoDao).__sharedSQLiteStatementDeleteAllCycleInfo.insert(__connection, capturedB as CyclePeriodRecord)
                return Unit
            }

            // capturedA is the insight repository and capturedB one InsightRoomEntity.
            5 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as InsightRepository).insertionAdapter.insert(__connection, capturedB as InsightRoomEntity)
                return Unit
            }

            6 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as MealPlanDaoImpl).mealPlanForDayInsertAdapter.insert(__connection, capturedB as MealPlanEntity)
                return Unit
            }

            // Uses upsert rather than insert, so the adapter decides whether the summary is added
            // or applied to an existing row.
            7 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as MealPlanDaoImpl).__upsertAdapter.upsert(__connection, capturedB as RecipeSummaryEntity)
                return Unit
            }

            // Unlike the other reads, this branch also needs the DAO in capturedB, because it
            // loads related meal plans and converts the segment column.
            8 -> {
                val _sql = capturedA as String
                val _dao = capturedB as MealPlanDaoImpl
                val __connection = p1 as SQLiteConnection
                val _stmt = __connection.prepare(_sql)
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfSegment = getColumnIndexOrThrow(_stmt, "segment")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    // The first pass fills this map with each row's date as a key and null as a
                    // placeholder value. Repeated dates collapse into one key: for example, three
                    // rows dated on two days give two keys, so related plans are looked up per
                    // distinct date.
                    val _collectionDate: ArrayMap<String, MealPlanWithMeals?> = ArrayMap(0)
                    while (_stmt.step()) {
                        val _tmpKey = _stmt.getText(_columnIndexOfDate)
                        _collectionDate.put(_tmpKey, null)
                    }
                    // reset rewinds the statement so the second loop reads the same rows again.
                    // Without it, step would return false at once and the result would be empty.
                    _stmt.reset()
                    // The second pass expects this call to have replaced each placeholder with the
                    // plan for its date. Any date still mapped to null makes the branch fail
                    // below.
                    _dao.loadMealPlans(__connection, _collectionDate)
                    val _result: kotlin.collections.MutableList<MealSegmentWithPlan> = kotlin.collections.ArrayList()
                    while (_stmt.step()) {
                        val _item_1: MealSegmentWithPlan
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpSegment: MealSegment
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfSegment)
                        // The stored segment text is turned into a MealSegment by the DAO's
                        // converter. Text it cannot convert makes that call fail before the row is
                        // built.
                        _tmpSegment = _dao.__MealPlanDao_StringToMealSegmentKotlinxSerializationJson(_tmp)
                        val _tmpDate: String
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                        val _tmpMealPlanSegmentEntity: MealPlanSegmentEntity
                        _tmpMealPlanSegmentEntity = MealPlanSegmentEntity(_tmpId, _tmpSegment, _tmpDate)
                        val _tmpMealPlan: MealPlanWithMeals?
                        val _tmpKey_1: String
                        // The date is read again from the current row to serve as the lookup key
                        // in the map filled earlier.
                        _tmpKey_1 = _stmt.getText(_columnIndexOfDate)
                        _tmpMealPlan = _collectionDate.get(_tmpKey_1)
                        if (_tmpMealPlan == null) {
                            // error throws IllegalStateException, which aborts the whole read
                            // instead of skipping the row. The finally block still closes the
                            // statement.
                            error("Relationship item 'mealPlan' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'date' and entityColumn named 'date'.")
                        }
                        _item_1 = MealSegmentWithPlan(_tmpMealPlanSegmentEntity, _tmpMealPlan)
                        _result.add(_item_1)
                    }
                    // Result order follows the statement's row order, and rows that share a date
                    // share the same loaded plan.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Inserts a list of plan configuration entities through the insert adapter of
            // ActivityTypeDao.
            9 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as ActivityTypeDao).insertAdapter.insert(__connection, capturedB as List<RoomPlanConfigEntity>)
                return Unit
            }

            // Reads every returned row into a list. The list is empty, not null, when the query
            // matches nothing.
            10 -> {
                val _sql = capturedA as String
                val __connection = p1 as SQLiteConnection
                val _stmt = __connection.prepare(_sql)
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfSection = getColumnIndexOrThrow(_stmt, "section")
                    val _columnIndexOfAnalyticName = getColumnIndexOrThrow(_stmt, "analytic_name")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _result: kotlin.collections.MutableList<RoomPlanConfigEntity> = kotlin.collections.ArrayList()
                    while (_stmt.step()) {
                        val _tmpId = _stmt.getLong(_columnIndexOfId)
                        // The section text is converted through ActivityTypeDao.toPlanType, so
                        // unexpected text is handled by that converter.
                        val _tmpSection = ActivityTypeDao.toPlanType(_stmt.getText(_columnIndexOfSection))
                        val _tmpAnalyticName = _stmt.getText(_columnIndexOfAnalyticName)
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        // description is the only column here checked with isNull. The other
                        // columns are read directly and assumed non-null.
                        val _tmpDescription = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
                        val _tmpType = _stmt.getText(_columnIndexOfType)
                        _result.add(RoomPlanConfigEntity(_tmpId, _tmpSection, _tmpAnalyticName, _tmpName, _tmpDescription, _tmpType))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Cases 11 to 13 use three different inserters on the same preferences DAO, chosen by
            // caseId, each with its own entity type.
            11 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as PreferencesDaoImpl).mealPlanInserter.insert(__connection, capturedB as MealPlanPreferences)
                return Unit
            }

            12 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as PreferencesDaoImpl).personalDetailsInserter.insert(__connection, capturedB as Spacing)
                return Unit
            }

            13 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as PreferencesDaoImpl).belreBexInserter.insert(__connection, capturedB as BelreBex)
                return Unit
            }

            // Cases 14 and 15 write state records through the two converters of MealPlanStateDao,
            // for meal plan and BelreBex state.
            14 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as MealPlanStateDao).mealPlanConverter.insert(__connection, capturedB as MealPlanStateRecord)
                return Unit
            }

            15 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as MealPlanStateDao).belreBexConverter.insert(__connection, capturedB as BelreBexStateRecord)
                return Unit
            }

            16 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomProductAccessDao).__insertAdapterOfRoomProductAccessEntity.insert(__connection, capturedB as List<Nothing>)
                return Unit
            }

            // Cases 17 to 19 insert one entity each, for today, workout and plan quality points,
            // through separate adapters.
            17 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomQualityPointsDao).todayQualityPointsInsertionAdapter.insert(__connection, capturedB as TodayQualityPointsEntity)
                return Unit
            }

            18 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomQualityPointsDao).workoutQualityPointsInsertionAdapter.insert(__connection, capturedB as WorkoutQualityPointsEntity)
                return Unit
            }

            19 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomQualityPointsDao).planQualityPointsInsertionAdapter.insert(__connection, capturedB as PlanQualityPointsEntity)
                return Unit
            }

            // Reuses the workout adapter from case 18, but with a list, so several rows are
            // written in one call.
            20 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomQualityPointsDao).workoutQualityPointsInsertionAdapter.insert(__connection, capturedB as List<WorkoutQualityPointsEntity>)
                return Unit
            }

            // capturedB here is a RoomCycleInfoEntity, passed to the insert adapter of the workout
            // DAO.
            21 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomWorkoutDao).insertAdapter.insert(__connection, capturedB as RoomCycleInfoEntity)
                return Unit
            }

            22 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomQuizResultDao).quizResultInsertionAdapter.insert(__connection, capturedB as RoomQuizResultEntity)
                return Unit
            }

            23 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomShoppingListDaoImpl).__insertAdapterOfShoppingListSelectedRangeEntity.insert(__connection, capturedB as ShoppingListSelectedRangeEntity)
                return Unit
            }

            // Uses the update adapter's handle instead of an insert, so it changes the stored
            // ingredient row that the adapter matches rather than adding one.
            24 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomShoppingListDaoImpl).__updateAdapterOfShoppingListIngredientEntity.handle(__connection, capturedB as ShoppingListIngredientEntity)
                return Unit
            }

            // Bulk insert of ingredients. An empty list is passed to the adapter unchanged.
            25 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomShoppingListDaoImpl).__insertAdapterOfShoppingListIngredientEntity.insert(__connection, capturedB as List<ShoppingListIngredientEntity>)
                return Unit
            }

            26 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomShoppingListDaoImpl).__insertAdapterOfShoppingListEntity.insert(__connection, capturedB as ShoppingListEntity)
                return Unit
            }

            // Maps shopping list ingredient rows. Here the id column is read as text, while the
            // other reads take it as Long.
            27 -> {
                val _sql = capturedA as String
                val __connection = p1 as SQLiteConnection
                val _stmt = __connection.prepare(_sql)
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfImage = getColumnIndexOrThrow(_stmt, "image")
                    val _columnIndexOfEssential = getColumnIndexOrThrow(_stmt, "essential")
                    val _columnIndexOfChecked = getColumnIndexOrThrow(_stmt, "checked")
                    val _columnIndexOfShoppingCategory = getColumnIndexOrThrow(_stmt, "shopping_category")
                    val _columnIndexOfPrimaryAmount = getColumnIndexOrThrow(_stmt, "primary_amount")
                    val _columnIndexOfPrimaryUnit = getColumnIndexOrThrow(_stmt, "primary_unit")
                    val _columnIndexOfAlternativeAmount = getColumnIndexOrThrow(_stmt, "alternative_amount")
                    val _columnIndexOfAlternativeUnit = getColumnIndexOrThrow(_stmt, "alternative_unit")
                    val _result: kotlin.collections.MutableList<ShoppingListIngredientEntity> = kotlin.collections.ArrayList()
                    while (_stmt.step()) {
                        val _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpImage = _stmt.getText(_columnIndexOfImage)
                        // Booleans are stored as integers and any nonzero value counts as true: 1
                        // or 2 gives true, and 0 gives false.
                        val _tmpEssential = _stmt.getLong(_columnIndexOfEssential).toInt() != 0
                        val _tmpChecked = _stmt.getLong(_columnIndexOfChecked).toInt() != 0
                        // The category is required and always converted. Both units below are
                        // converted only when the column is not null.
                        val _tmpCategory = RoomShoppingListDaoImpl.stringToCategory(_stmt.getText(_columnIndexOfShoppingCategory))
                        // Amounts are read as Double and narrowed to Float, so large or very
                        // precise values lose precision. NULL stays null rather than becoming 0.
                        val _tmpPrimaryAmount = if (_stmt.isNull(_columnIndexOfPrimaryAmount)) null else _stmt.getDouble(_columnIndexOfPrimaryAmount).toFloat()
                        val _tmpPrimaryUnit = if (_stmt.isNull(_columnIndexOfPrimaryUnit)) null else RoomShoppingListDaoImpl.stringToUnit(_stmt.getText(_columnIndexOfPrimaryUnit))
                        val _tmpAlternativeAmount = if (_stmt.isNull(_columnIndexOfAlternativeAmount)) null else _stmt.getDouble(_columnIndexOfAlternativeAmount).toFloat()
                        val _tmpAlternativeUnit = if (_stmt.isNull(_columnIndexOfAlternativeUnit)) null else RoomShoppingListDaoImpl.stringToUnit(_stmt.getText(_columnIndexOfAlternativeUnit))
                        _result.add(ShoppingListIngredientEntity(_tmpId, _tmpName, _tmpImage, _tmpEssential, _tmpChecked, _tmpCategory, _tmpPrimaryAmount, _tmpPrimaryUnit, _tmpAlternativeAmount, _tmpAlternativeUnit))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Inserts a list of purchase records through the subscription adapter. The rows can be
            // read back through the default branch.
            28 -> {
                val __connection = p1 as SQLiteConnection
                (capturedA as RoomSubscriptionDao).subscriptionAdapter.insert(__connection, capturedB as List<PurchaseRecord>)
                return Unit
            }

            else -> {
                // Any caseId other than 0 to 28, including negative ones, lands here, so capturedA
                // must then be SQL that selects the purchase columns.
                val _sql = capturedA as String
                val __connection = p1 as SQLiteConnection
                val _stmt = __connection.prepare(_sql)
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfProductId = getColumnIndexOrThrow(_stmt, "product_id")
                    val _columnIndexOfExpiredAt = getColumnIndexOrThrow(_stmt, "expired_at")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "created_at")
                    val _columnIndexOfPaymentProvider = getColumnIndexOrThrow(_stmt, "payment_provider")
                    val _columnIndexOfPaymentMethod = getColumnIndexOrThrow(_stmt, "payment_method")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                    val _result: kotlin.collections.MutableList<PurchaseRecord> = kotlin.collections.ArrayList()
                    while (_stmt.step()) {
                        val _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                        // expired_at and payment_method may be NULL and stay null. The provider
                        // and status columns are always parsed, so a NULL there is not guarded by
                        // an isNull check.
                        val _tmpExpiredAt = if (_stmt.isNull(_columnIndexOfExpiredAt)) null else _stmt.getText(_columnIndexOfExpiredAt)
                        val _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                        val _tmpProvider = RoomSubscriptionDao.parseStoreType(_stmt.getText(_columnIndexOfPaymentProvider))
                        val _tmpPaymentMethod = if (_stmt.isNull(_columnIndexOfPaymentMethod)) null else RoomSubscriptionDao.parsePaymentMethod(_stmt.getText(_columnIndexOfPaymentMethod))
                        val _tmpStatus = RoomSubscriptionDao.parseStatus(_stmt.getText(_columnIndexOfStatus))
                        _result.add(PurchaseRecord(_tmpId, _tmpProductId, _tmpExpiredAt, _tmpCreatedAt, _tmpProvider, _tmpPaymentMethod, _tmpStatus))
                    }
                    // The list holds one PurchaseRecord per row, in query order, and is empty when
                    // no rows match.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }

}
