/*
 * Holds an OnboardingSettingsContract as localDataSource and implements PlanRepository, adding no
 * members.
 */
package app.repository

import app.chat.onboarding.OnboardingSettingsContract
import plans.PlanRepository

class LocalDataSourceAdapter(val localDataSource: OnboardingSettingsContract) : PlanRepository {
}
