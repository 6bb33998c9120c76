package app.repository

import app.chat.onboarding.OnboardingSettingsContract
import plans.PlanRepository

class LocalDataSourceAdapter(private val localDataSource: OnboardingSettingsContract) : PlanRepository {
}
