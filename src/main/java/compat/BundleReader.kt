package compat

import android.os.Bundle
import app.parcel.ParcelWrapper
import app.parcel3.WorkoutDescriptionNavigationModel
import app.workout8.PlayerScreenNavArgsWrapper
import ok.MealTime

/** The typed (API 33) Bundle reads of app.navigation.ComposableRoute's destinations. */
object BundleReader {
    /** The player's "navigation_model" (route 7). */
    fun readPlayerModel(args: Bundle): PlayerScreenNavArgsWrapper? = args.getParcelable("navigation_model", PlayerScreenNavArgsWrapper::class.java)

    /** The 4Q onboarding's "navigation_model" (route 8). */
    fun readDetailModel(args: Bundle): ParcelWrapper? = args.getParcelable("navigation_model", ParcelWrapper::class.java)

    /** The workout description's "navigation_model" (route 9). */
    fun readDescriptionModel(args: Bundle): WorkoutDescriptionNavigationModel? =
        args.getParcelable("navigation_model", WorkoutDescriptionNavigationModel::class.java)

    /** The recipe's "meal_time" (route 11). */
    fun readMealTime(args: Bundle): MealTime? = args.getSerializable("meal_time", MealTime::class.java)
}
