/*
 * Koin definition factory: the index fixed at construction decides which account-side object
 * invoke builds from the resolving scope. It covers plan generation, archive, community, promo
 * access, insight and Intercom types. Each call constructs a new object, and most branches take no
 * arguments.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ModuleLoader's account (plan generation, promo access, Intercom) definitions: index selects the dependency built, as ModuleLoader registers
// them (0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29).
class AccountDefinitions(
    val index: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each branch pulls its constructor arguments from the given scope on every call; the
     * parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // No branch fails: indexes 0 to 28 match one case each, and every other value, negative
        // ones included, reaches the final IntercomUpdateUserUseCase branch.
        return when (index) {
            0 -> app.belrebex.generate.PlanGeneratorImpl()
            1 -> app.belrebex.usecase.GetBelreBexUseCaseImpl()
            2 -> app.belrebex.usecase.UpdateBelreBexUseCaseImpl()
            3 -> app.belrebex.mapper.BelreBexMapperImpl()
            4 -> app.archive.data.ArchiveRepositoryImpl()
            5 -> app.community.storage.CommunityLocalDataSource()
            6 -> app.community.storage.ChallengeLocalDataSource()
            7 -> app.community.storage.EventLocalDataSource()
            8 -> app.promoaccess.state.PromoAccessStateHolderImpl()
            // scope.get() resolves each argument by the constructor's parameter type, so both
            // types must be defined in the scope or Koin throws when this object is built.
            9 -> app.promoaccess.data.PromoAccessRepositoryImpl(scope.get(), scope.get())
            10 -> app.promoaccess.usecase.CheckPromoAccessUseCaseImpl()
            11 -> app.promoaccess.timer.PromoTimerImpl()
            12 -> app.promoaccess.storage.PromoAccessLocalDataSource()
            13 -> app.promoaccess.storage.PromoBannerStore()
            14 -> app.promoaccess.storage.PromoDialogStore()
            15 -> app.promoaccess.storage.PromoLastShownStore()
            16 -> app.promoaccess.storage.PromoCounterStore()
            17 -> app.promoaccess.storage.PromoExpirationStore()
            18 -> app.insight.InsightRepository()
            19 -> app.insight.InsightMapper()
            20 -> app.intercom.client.IntercomClientImpl()
            // Intercom's user, ticket and chat providers each take one scoped dependency, looked
            // up on every call.
            21 -> app.intercom.user.IntercomUserProviderImpl(scope.get())
            22 -> app.intercom.usecase.OpenChatUseCaseImpl()
            23 -> app.intercom.ticket.IntercomTicketProviderImpl(scope.get())
            24 -> app.intercom.chat.IntercomChatProviderImpl(scope.get())
            25 -> app.intercom.data.IntercomRepositoryImpl()
            26 -> app.intercom.account.IntercomAccountManager()
            27 -> app.intercom.login.IntercomLoginUseCase()
            28 -> app.intercom.login.IntercomLogoutUseCase()
            else -> app.intercom.login.IntercomUpdateUserUseCase()
        }
    }
}
