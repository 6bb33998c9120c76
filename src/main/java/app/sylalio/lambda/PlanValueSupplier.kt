/*
 * Resolves the current value of one plan setting from two Compose state holders, with the branch
 * picked by the selector. Most branches first read a pending edit from an UpdateProfileModel. When
 * that edit is null, they walk the nullable preference groups of a saved Profile, so any missing
 * link gives the fallback. The holders are cast anew in each branch. Branches 1, 3, 8 and else
 * read the UpdateProfileModel from profileState and the Profile or raw fallback from
 * updatePlanState. Results are untyped, so callers must know which type each selector returns.
 */
package app.sylalio.lambda

import app.profile.model.FitnessGoal
import fitness.FitnessPlanType
import profile.api.Profile
import profile.api.UpdateProfileModel
import app.profile.model.DietaryRestriction
import plan.PlanTypeModel
import workouts.WorkoutType
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.State as n3_2

/**
 * Supplies the current value of a plan setting; [i] selects the setting.
 * Pending edits in the update model win over the values saved in the profile.
 */
class PlanValueSupplier(
    profileState: g1_2<*>,
    val updatePlanState: n3_2<*>,
    val i: Int,
) : Function0<Any?> {
    /**
     * The MutableState passed in is kept only through its State type, so this class reads it
     * through value alone.
     */
    val profileState: n3_2<*> = profileState

    override fun invoke(): Any? {
        // These are scratch slots shared by the branches. result stays null unless a branch finds
        // a value, and several branches use it as their found-or-not flag.
        var list: List<*>? = null
        var integer: Int? = null
        var result: Any? = null
        when (i) {
            0 -> {
                // A pending goal key wins; otherwise the key comes from
                // belreBexPreferences.goal.type. Any key found is turned into a FitnessGoal by
                // fromKey. With no key at all, null is returned.
                var goal: String? = (updatePlanState.value as UpdateProfileModel).goal
                if (goal == null) {
                    val value = profileState.value as Profile?
                    goal = if (value != null) {
                        val belreBex = value.belreBexPreferences
                        if (belreBex != null) {
                            val goalType = belreBex.goal
                            if (goalType != null) goalType.type else null
                        } else null
                    } else null
                }
                if (goal != null) {
                    result = FitnessGoal.fromKey(goal)
                }
                return result
            }
            1 -> {
                val levels = dalbelio.levels
                // Returns the pending fitnessLevel. When it is null, updatePlanState's value is
                // returned as it is, without a cast.
                val fitnessLevel = (profileState.value as UpdateProfileModel).fitnessLevel
                return fitnessLevel ?: updatePlanState.value
            }
            2 -> {
                // Same fallback as branch 0, but the key comes from belreBexType and is converted
                // with FitnessPlanType.fromKey.
                var belreBexType: String? = (updatePlanState.value as UpdateProfileModel).belreBexType
                if (belreBexType == null) {
                    val value = profileState.value as Profile?
                    belreBexType = if (value != null) {
                        val belreBex = value.belreBexPreferences
                        if (belreBex != null) {
                            val planType = belreBex.belreBexType
                            if (planType != null) planType.type else null
                        } else null
                    } else null
                }
                if (belreBexType != null) {
                    result = FitnessPlanType.fromKey(belreBexType)
                }
                return result
            }
            3 -> {
                // If workoutTypes is set, the result is pending focusWorkoutTypes, else an empty
                // list. If workoutTypes is null, the order is pending focusWorkoutTypes, then
                // saved focus types mapped to keys, then an empty list. So a pending workoutTypes
                // hides the saved focus types.
                var focusTypes: Any?
                if ((profileState.value as UpdateProfileModel).workoutTypes == null) {
                    focusTypes = (profileState.value as UpdateProfileModel).focusWorkoutTypes
                    if (focusTypes == null) {
                        val value = updatePlanState.value as Profile?
                        if (value != null) {
                            val belreBex = value.belreBexPreferences
                            if (belreBex != null) {
                                val focusWorkouts = belreBex.focusWorkoutTypes
                                if (focusWorkouts != null) {
                                    val keys = ArrayList<String>(focusWorkouts.size)
                                    result = keys
                                    for (planType in focusWorkouts) {
                                        // Each saved entry is cast to PlanTypeModel and reduced to
                                        // its type string, so two saved entries yield their two
                                        // keys in the same order.
                                        keys.add((planType as PlanTypeModel).type)
                                    }
                                }
                            }
                        }
                        focusTypes = if (result == null) emptyList<String>() else result
                    }
                } else {
                    focusTypes = (profileState.value as UpdateProfileModel).focusWorkoutTypes ?: emptyList<String>()
                }
                return focusTypes
            }
            4 -> {
                // The pending age wins, then personalDetailsPreferences.age, then 27. For example,
                // no pending age and a saved 31 returns 31. The result is never null.
                val age = (updatePlanState.value as UpdateProfileModel).age
                val intValue: Int
                if (age != null) {
                    intValue = age
                } else {
                    val value = profileState.value as Profile?
                    if (value != null) {
                        val personalDetails = value.personalDetailsPreferences
                        if (personalDetails != null) {
                            integer = personalDetails.age
                            result = integer
                        }
                    }
                    // result mirrors integer here, so the !! runs only when a saved age was found.
                    intValue = if (result != null) integer!!.toInt() else 27
                }
                return intValue
            }
            5 -> {
                // The pending mealStyle wins, else the saved mealPlanPreferences.mealStyle. Unlike
                // branch 7, this returns null when neither is present.
                val mealStyle = (updatePlanState.value as UpdateProfileModel).mealStyle
                if (mealStyle == null) {
                    val value = profileState.value as Profile?
                    if (value != null) {
                        val mealPlan = value.mealPlanPreferences
                        if (mealPlan != null) {
                            result = mealPlan.mealStyle
                        }
                    }
                } else {
                    result = mealStyle
                }
                return result
            }
            6 -> {
                // Same fallback order for mealsPerDay; it also returns null when neither value
                // exists.
                val mealsPerDay = (updatePlanState.value as UpdateProfileModel).mealsPerDay
                if (mealsPerDay == null) {
                    val value = profileState.value as Profile?
                    if (value != null) {
                        val mealPlan = value.mealPlanPreferences
                        if (mealPlan != null) {
                            result = mealPlan.mealsPerDay
                        }
                    }
                } else {
                    result = mealsPerDay
                }
                return result
            }
            7 -> {
                // A pending restrictions list, even an empty one, is returned as it is without
                // consulting the saved profile.
                var restrictions: List<DietaryRestriction>? = (updatePlanState.value as UpdateProfileModel).restrictions
                if (restrictions == null) {
                    val value = profileState.value as Profile?
                    if (value != null) {
                        val mealPlan = value.mealPlanPreferences
                        if (mealPlan != null) {
                            list = mealPlan.restrictions
                            result = list
                        }
                    }
                    // Saved restrictions are taken as they are; none saved becomes an empty list, so
                    // the result is never null.
                    restrictions = list as List<DietaryRestriction>?
                    if (restrictions == null) {
                        restrictions = emptyList()
                    }
                }
                return restrictions
            }
            8 -> {
                // Returns the pending workoutTypes read from profileState. When they are null,
                // updatePlanState's value is returned uncast.
                val workoutTypes = (profileState.value as UpdateProfileModel).workoutTypes
                return workoutTypes ?: updatePlanState.value
            }
            9 -> {
                // The saved goal key is compared as a raw string here, not converted through
                // FitnessGoal.fromKey.
                val value = profileState.value as Profile?
                val updateModel = updatePlanState.value as UpdateProfileModel
                if (value != null) {
                    val belreBex = value.belreBexPreferences
                    if (belreBex != null) {
                        val goalType = belreBex.goal
                        if (goalType != null) {
                            result = goalType.type
                        }
                    }
                }
                val goalCompanion = FitnessGoal.Companion
                // True when the pending goal, else the saved one, is BUILD_MUSCLES; a pending
                // different goal overrides a saved BUILD_MUSCLES.
                return (updateModel.goal ?: result) == "BUILD_MUSCLES"
            }
            else -> {
                // Pending strings are converted with WorkoutType.fromString, and those it maps to
                // null are dropped. Three strings with one unknown give a two-element list. A list
                // where every string fails still yields an empty, non-null list, which is
                // returned. Only a null workoutTypes falls back to updatePlanState's value uncast.
                val workoutTypes = (profileState.value as UpdateProfileModel).workoutTypes
                val types: ArrayList<WorkoutType>?
                if (workoutTypes != null) {
                    types = ArrayList()
                    for (s in workoutTypes) {
                        val type = WorkoutType.fromString(s)
                        if (type != null) {
                            types.add(type)
                        }
                    }
                } else {
                    types = null
                }
                if (types != null) {
                    result = types
                }
                return result ?: updatePlanState.value
            }
        }
    }
}
