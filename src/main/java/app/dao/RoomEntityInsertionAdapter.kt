/*
 * Implements Room's EntityInsertAdapter once for nine tables, selected by the integer kind fixed
 * at construction. createQuery returns the INSERT OR REPLACE statement for that kind, and bind
 * casts the untyped entity to the class that kind expects and fills the placeholders in column
 * order. Enums are stored as fixed strings and absent optional fields as SQL NULL, so these
 * strings must match what readers such as ActivityTypeDao.toPlanType parse back. Kinds 0 to 7 are
 * matched explicitly, and any other value falls to the workout_time_code branch in both methods.
 */
package app.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.planconfig2.ActivityCategory
import app.planconfig2.RoomPlanConfigEntity
import app.product.ProductSource as AccessSource
import app.product2.ProductRecord
import app.product.ProductType
import app.room.shopping.RoomShoppingListIngredientEntity as ShoppingListIngredientEntity
import app.workout.play.TimeCodeType
import app.workout.play.WorkoutPlaySegment
import app.workout6.EquipmentType
import app.workout6.WorkoutLevel as FitnessLevel
import app.workout6.WorkoutCategory as MuscleGroup
import app.workout6.PurposeDetails
import app.workout6.WorkoutEntity
import app.workout6.WorkoutEquipmentEntity
import app.workout6.WorkoutPurpose
import flow.RoomShoppingListDaoImpl
import app.purchase.history.PaymentMethod
import purchase.SubscriptionProvider as PaymentProvider
import purchase.PurchaseRecord
import app.purchase.history.SubscriptionStatus as PurchaseStatus
import workout.model.OfferCycleDto as PlanCategory
import workout.model.WorkoutRecord

// kind selects the table this adapter writes to; owner is the DAO that created it
class RoomEntityInsertionAdapter(
    private val kind: Int,
    private val owner: Any
) : EntityInsertAdapter<Any>() {
    /**
     * createQuery and bind must be driven by the same kind; otherwise the placeholder count and
     * the bound values disagree, or the cast in bind throws ClassCastException.
     */
    override fun createQuery(): String =
        when (kind) {
            // nullif(?, 0) turns a bound id of 0 into NULL so a new key can be produced, while a
            // nonzero id that already exists makes OR REPLACE overwrite that row.
            0 -> "INSERT OR REPLACE INTO `plan_config` (`id`,`section`,`analytic_name`,`name`,`description`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"
            1 -> "INSERT OR REPLACE INTO `product_access` (`id`,`productType`,`expiresAt`,`source`) VALUES (nullif(?, 0),?,?,?)"
            // Text-keyed tables (kinds 2, 4, 5 and 6) have no nullif, so callers must supply every
            // id themselves.
            2 -> "INSERT OR REPLACE INTO `shopping_list_ingredient` (`id`,`name`,`image`,`essential`,`checked`,`shopping_category`,`primary_amount`,`primary_unit`,`alternative_amount`,`alternative_unit`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `user_subscriptions` (`id`,`product_id`,`expired_at`,`created_at`,`payment_provider`,`payment_method`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            4 -> "INSERT OR REPLACE INTO `user` (`id`,`name`,`email`,`avatar`,`plan_category`) VALUES (?,?,?,?,?)"
            5 -> "INSERT OR REPLACE INTO `active_rest` (`id`,`name`,`description`,`image`,`purpose`) VALUES (?,?,?,?,?)"
            6 -> "INSERT OR REPLACE INTO `workout` (`id`,`name`,`workoutAnalyticName`,`type`,`purpose`,`image`,`fitnessLevel`,`duration`,`calories`,`muscleGroup`,`targetMuscles`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            7 -> "INSERT OR REPLACE INTO `workout_equipment` (`id`,`workout_id`,`equipment_type`,`name`) VALUES (nullif(?, 0),?,?,?)"
            else -> "INSERT OR REPLACE INTO `workout_time_code` (`id`,`workout_id`,`type`,`name`,`time_point_in_milliseconds`) VALUES (nullif(?, 0),?,?,?,?)"
        }

    /**
     * Each branch binds indexes 1 to n in the same order as its kind's column list; swapping a
     * column in one place without the other shifts values into the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val item = entity as RoomPlanConfigEntity
                statement.bindLong(1, item.id)
                // These three strings are exactly the ones toPlanType accepts; renaming one here
                // without changing it there makes observeAll throw on read.
                statement.bindText(2, when (item.section) {
                    ActivityCategory.BelreBexType -> "BelreBexType"
                    ActivityCategory.Goal -> "Goal"
                    ActivityCategory.WorkoutType -> "WorkoutType"
                })
                statement.bindText(3, item.analyticName)
                statement.bindText(4, item.name)
                // An absent description is stored as NULL, which observeAll reads back as null.
                item.description?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
                statement.bindText(6, item.type)
            }

            1 -> {
                // productId fills the id column through nullif, so 0 yields a generated key.
                val product = entity as ProductRecord
                statement.bindLong(1, product.productId)
                statement.bindText(2, when (product.productType) {
                    ProductType.MealPlan -> "MealPlan"
                    ProductType.BelreBex -> "BelreBex"
                    ProductType.Consultations -> "Consultations"
                    ProductType.Unknown -> "Unknown"
                })
                // label fills the expiresAt column and is NULL when absent.
                product.label?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                statement.bindText(4, when (product.source) {
                    AccessSource.Admin -> "Admin"
                    AccessSource.Corporate -> "Corporate"
                    AccessSource.Subscription -> "Subscription"
                    AccessSource.Free -> "Free"
                    AccessSource.Promo -> "Promo"
                    AccessSource.Unknown -> "Unknown"
                })
            }

            // This kind's category and unit converters live on RoomShoppingListDaoImpl, so owner
            // must be that DAO here or each cast throws ClassCastException.
            2 -> {
                val item = entity as ShoppingListIngredientEntity
                statement.bindText(1, item.id)
                statement.bindText(2, item.name)
                statement.bindText(3, item.image)
                // Booleans are stored as integers: true becomes 1 and false becomes 0.
                statement.bindLong(4, if (item.isEssential) 1L else 0L)
                statement.bindLong(5, if (item.isChecked) 1L else 0L)
                statement.bindText(6, with(owner as RoomShoppingListDaoImpl) { categoryToString(item.shoppingCategory) })
                // Amounts are optional floats; a missing amount or unit binds NULL in its own
                // column, independently of its pair.
                item.primaryAmount?.let { statement.bindFloat(7, it) } ?: statement.bindNull(7)
                item.primaryUnit?.let { statement.bindText(8, with(owner as RoomShoppingListDaoImpl) { unitToString(it) }) } ?: statement.bindNull(8)
                item.alternativeAmount?.let { statement.bindFloat(9, it) } ?: statement.bindNull(9)
                item.alternativeUnit?.let { statement.bindText(10, with(owner as RoomShoppingListDaoImpl) { unitToString(it) }) } ?: statement.bindNull(10)
            }

            3 -> {
                // receiptToken fills expired_at and createdAt fills created_at; only the token,
                // the payment method and nothing else here may be NULL.
                val purchase = entity as PurchaseRecord
                statement.bindLong(1, purchase.id)
                statement.bindText(2, purchase.productId)
                purchase.receiptToken?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                statement.bindText(4, purchase.createdAt)
                statement.bindText(5, when (purchase.paymentProvider) {
                    PaymentProvider.Solid -> "Solid"
                    PaymentProvider.PlayMarket -> "PlayMarket"
                    PaymentProvider.AppStore -> "AppStore"
                })
                purchase.purchaseInfo?.let {
                    statement.bindText(6, when (it) {
                        PaymentMethod.GooglePlay -> "GooglePlay"
                        PaymentMethod.AppStore -> "AppStore"
                        PaymentMethod.Card -> "Card"
                        PaymentMethod.PayPall -> "PayPall"
                        PaymentMethod.GooglePay -> "GooglePay"
                        PaymentMethod.ApplePay -> "ApplePay"
                        PaymentMethod.Unknown -> "Unknown"
                    })
                } ?: statement.bindNull(6)
                statement.bindText(7, when (purchase.status) {
                    PurchaseStatus.Active -> "Active"
                    PurchaseStatus.Canceled -> "Canceled"
                    PurchaseStatus.GracePeriod -> "GracePeriod"
                    PurchaseStatus.Expired -> "Expired"
                })
            }

            4 -> {
                // Kind 4 writes the user table from a WorkoutRecord: label, subtitle and note fill
                // name, email and avatar, and meta fills plan_category, each NULL when absent.
                val user = entity as WorkoutRecord
                statement.bindText(1, user.id)
                user.label?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                user.subtitle?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                user.note?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                user.meta?.let {
                    statement.bindText(5, when (it) {
                        PlanCategory.RegularCycle -> "RegularCycle"
                        PlanCategory.Weekly -> "Weekly"
                        PlanCategory.Hidden -> "Hidden"
                    })
                } ?: statement.bindNull(5)
            }

            // Every active_rest field is non-null, so no bindNull is needed in this branch.
            5 -> {
                val rest = entity as PurposeDetails
                statement.bindText(1, rest.id)
                statement.bindText(2, rest.name)
                statement.bindText(3, rest.description)
                statement.bindText(4, rest.image)
                statement.bindText(5, when (rest.purpose) {
                    WorkoutPurpose.Main -> "Main"
                    WorkoutPurpose.Restorative -> "Restorative"
                    WorkoutPurpose.Rest -> "Rest"
                    WorkoutPurpose.Unknown -> "Unknown"
                })
            }

            6 -> {
                // description fills the workoutAnalyticName column; level and category bind NULL
                // when absent.
                val workout = entity as WorkoutEntity
                statement.bindText(1, workout.id)
                statement.bindText(2, workout.name)
                workout.description?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                statement.bindText(4, workout.type)
                statement.bindText(5, when (workout.purpose) {
                    WorkoutPurpose.Main -> "Main"
                    WorkoutPurpose.Restorative -> "Restorative"
                    WorkoutPurpose.Rest -> "Rest"
                    WorkoutPurpose.Unknown -> "Unknown"
                })
                statement.bindText(6, workout.image)
                workout.level?.let {
                    statement.bindText(7, when (it) {
                        FitnessLevel.Beginner -> "Beginner"
                        FitnessLevel.Intermediate -> "Intermediate"
                        FitnessLevel.Advanced -> "Advanced"
                    })
                } ?: statement.bindNull(7)
                statement.bindText(8, workout.duration)
                statement.bindText(9, workout.calories)
                // Categories with no fixed string are stored by their enum name, and a null
                // category binds NULL.
                workout.category?.let {
                    statement.bindText(10, when (it) {
                        MuscleGroup.FullBody -> "FullBody"
                        MuscleGroup.UpperBody -> "UpperBody"
                        MuscleGroup.LowerBody -> "LowerBody"
                        MuscleGroup.Core -> "Core"
                        // The other categories are stored by their names too.
                        else -> it.name
                    })
                } ?: statement.bindNull(10)
                // Tags are joined with bare commas, e.g. [A, B] becomes "A,B"; a null list binds
                // NULL, while an empty list binds an empty string.
                workout.tags?.joinToString(",") { it.toString() }?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
            }

            7 -> {
                // Equipment ids go through nullif, so an id of 0 gets a generated key.
                val item = entity as WorkoutEquipmentEntity
                statement.bindLong(1, item.id)
                statement.bindText(2, item.workoutId)
                statement.bindText(3, when (item.equipmentType) {
                    EquipmentType.YogaMat -> "YogaMat"
                    EquipmentType.Dumbbells -> "Dumbbells"
                    EquipmentType.ElasticBand -> "ElasticBand"
                    EquipmentType.Chair -> "Chair"
                    EquipmentType.Ball -> "Ball"
                    EquipmentType.YogaBlock -> "YogaBlock"
                    EquipmentType.AnkleWeights -> "AnkleWeights"
                    EquipmentType.Unknown -> "Unknown"
                })
                statement.bindText(4, item.name)
            }

            else -> {
                // Reached for every kind other than 0 to 7; duration fills the
                // time_point_in_milliseconds column.
                val point = entity as WorkoutPlaySegment
                statement.bindLong(1, point.id)
                statement.bindText(2, point.workoutId)
                statement.bindText(3, when (point.type) {
                    TimeCodeType.Preview -> "Preview"
                    TimeCodeType.Exercise -> "Exercise"
                    TimeCodeType.Rest -> "Rest"
                    TimeCodeType.Unknown -> "Unknown"
                })
                statement.bindText(4, point.name)
                statement.bindLong(5, point.duration)
            }
        }
    }
}
