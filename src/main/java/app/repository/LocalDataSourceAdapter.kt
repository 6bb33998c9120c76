package app.repository

import app.util.marks.OnboardingSettingsContract
import plans.PlanRepository

class LocalDataSourceAdapter(private val localDataSource: OnboardingSettingsContract) : PlanRepository {
}
