package quiz

/** Downloads and unpacks a product line's quiz resources (QuizResourceLoader). */
interface ResourcePreparer {
    suspend fun prepareResources(planType: PlanType, resourceName: String?)
}
