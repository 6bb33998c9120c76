package app.userauth

import app.auth3.AuthRepositoryImpl
import app.auth3.CachePolicy
import app.auth3.PasswordRepositoryImpl
import app.auth3.TagMarker
import app.cycle.network.CycleDayPayload
import app.cycle.network.CycleDayRequest
import app.cycle.network.CycleInfoPayload
import app.cycle.network.CycleInfoRequest
import app.cycle.network.CycleInfoResponse
import app.render.Renderer
import app.session.UserAuthRepository
import app.store.StoreRepository

/**
 * Repository that sends cycle data to the server and stores the returned session.
 */
class AuthSessionRepository(
    private val local: TagMarker,
    private val remote: CachePolicy,
    private val userAuthRepository: UserAuthRepository
) : Renderer {
    /**
     * Stores the primary key first and the secondary key second, then marks the user
     * authenticated.
     */
    suspend fun syncUserSession(result: CycleInfoResponse) {
        val accessToken = result.session.primaryKey
        // Both casts assume these concrete types; any other implementation throws
        // ClassCastException.
        val authRepo = (local as AuthRepositoryImpl).authManager as StoreRepository
    
                authRepo.emitTrueFor(accessToken)
        val refreshToken = result.session.secondaryKey
        authRepo.collectFor(refreshToken)
        // The flag is set only after both keys are handed on, so a throw before this leaves it
        // unset.
        userAuthRepository.preferenceStore.putBoolean(
            "KEY_IS_USER_AUTHENTICATED_AFTER_RELEASE", true
        )
    }
    
    /**
     * Sends the duration and local start date, then stores the session that comes back.
     */
    suspend fun pushCycleInfo(config: CycleInfoRequest) {
        val result = (remote as PasswordRepositoryImpl).passwordApi.sendCycleInfo(
            CycleInfoPayload(
                cycleDurationDays = config.cycleDurationDays,
                localStartDate = config.localStartDate
            )
        )
        syncUserSession(result)
    }
    
    /**
     * Sends the duration and confirmed day, then stores the returned session the same way.
     */
    suspend fun pushCycleDay(config: CycleDayRequest) {
        val result = (remote as PasswordRepositoryImpl).passwordApi.sendCycleDay(
            CycleDayPayload(
                cycleDurationDays = config.cycleDurationDays,
                confirmedDay = config.confirmedDay
            )
        )
        syncUserSession(result)
    }
}
