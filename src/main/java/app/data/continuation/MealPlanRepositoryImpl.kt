package app.data.continuation

import intercom.data.IntercomDataSource
import intercomsource.MealPlanRemoteSource

/** The chat's Intercom data, each read handed on to the backend's source. */
class MealPlanRepositoryImpl(private val remoteSource: MealPlanRemoteSource) : IntercomDataSource {
    override suspend fun fetchRecipe(initialMessage: String) = remoteSource.createConversation(initialMessage)

    override suspend fun fetchRecipeSummary() = remoteSource.getAuthInfo()

    override suspend fun fetchRecipeList() = remoteSource.getConversations()
}
