package app.intercom2

import android.app.Application
import app.client.IntercomClient
import app.conversation.ConversationDomainModel
import app.errors.IntercomException
import app.errors.IntercomExceptionType
import app.intercom.IntercomChatProvider
import app.intercom.IntercomTicketProvider
import app.intercom.IntercomUserProvider
import app.log.Logger
import app.support.IntercomService
import config.keys.Credentials
import io.intercom.android.sdk.Intercom
import app.client.IntercomContent
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import io.intercom.android.sdk.UnreadConversationCountListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Manages the integration with the Intercom SDK, handling initialization, user authentication,
 * conversation management, and chat UI presentation.
 *
 * This class uses Mutex locks to ensure that critical operations like SDK initialization and
 * user login are performed safely and predictably.
 *
 * @param application The application instance, required for Intercom SDK initialization.
 * @param config The application-specific credentials for Intercom.
 * @param getAllConversationsUseCase Provides access to a user's existing conversations.
 * @param createConversationUseCase Provides a fallback mechanism to start a new conversation.
 * @param getIntercomAuthInfoUseCase Provides authentication information for the Intercom user.
 * @param intercomClient Wrapper around the Intercom SDK calls.
 */
class IntercomManager(
    private val application: Application,
    private val config: Credentials,
    private val getAllConversationsUseCase: IntercomTicketProvider,
    private val createConversationUseCase: IntercomUserProvider,
    private val getIntercomAuthInfoUseCase: IntercomChatProvider,
    private val intercomClient: IntercomClient,
) : IntercomService {

    /**
     * The client for managing Intercom push notifications.
     */
    val pushClient = IntercomPushClient()

    // --- Concurrency Control ---
    // Mutexes are used to prevent race conditions during critical, state-changing operations.
    // Each mutex protects a specific part of the integration lifecycle.

    /** Ensures that SDK initialization, an operation that should only happen once, is thread-safe. */
    private val initLock = Mutex()

    /** Protects the user login and session management sequence from concurrent access. */
    private val sessionLock = Mutex()

    /** Serializes requests to open the chat UI. This prevents a race condition where concurrent
     * calls could both attempt to create a new conversation if none exist. */
    private val messageLock = Mutex()

    // --- State Management ---

    /**
     * Holds the result of the login operation.
     * Defaults to a failure state, indicating that login is required.
     * Access is protected by [sessionLock].
     */
    private var loginState: Result<Unit> = Result.failure(IntercomException(IntercomExceptionType.LoginRequired))

    /** Counts calls to [logout], so a login that was running across one does not store success. */
    @Volatile
    private var logoutCount = 0

    /**
     * Holds the result of the SDK initialization.
     * Defaults to a failure state, indicating that initialization is required.
     * Access is protected by [initLock].
     */
    private var initState: Result<Unit> = Result.failure(IntercomException(IntercomExceptionType.InitRequired))

    /**
     * Opens the Intercom chat UI for the current user.
     *
     * This function serializes access using a Mutex to prevent race conditions. It ensures the SDK is
     * initialized and then retrieves an existing conversation or creates a new one to display.
     *
     * @param initialMessage Passed on when a new conversation has to be created.
     */
    override suspend fun openConversation(initialMessage: String): Result<Unit> = messageLock.withLock {
        // First, ensure the SDK is fully initialized and the user is logged in.
        val sessionResult = ensureSdkInitialized()
        // This returns the init or login failure as is, without touching conversations.
        if (sessionResult.isFailure) return@withLock sessionResult

        // Get an existing conversation or create a new one.
        val conversationResult = getOrCreateConversation(initialMessage)

        // The conversation id is converted to a String because IntercomContent.Conversation takes
        // one. A lookup or creation failure is passed through unchanged.
        return@withLock conversationResult.fold(onSuccess = { convo ->
            presentConversation(convo.conversationId.toString())
        }, onFailure = { Result.failure(it) })
    }

    /**
     * Presents a specific Intercom conversation to the user.
     *
     * @param conversationId The ID of the conversation to display.
     * @return A [Result] indicating success or failure, with [IntercomException] for known failure cases.
     */
    private fun presentConversation(conversationId: String): Result<Unit> {
        // Any exception from the SDK is logged and replaced by an OpenChatFailed
        // IntercomException, so callers never see the raw SDK error.
        val result: Result<Unit> = runCatching {
            val content = IntercomContent.Conversation(conversationId = conversationId)
            intercomClient.presentContent(content = content)
        }
            .exceptionOrNull()?.let { Logger.log("Error calling Intercom SDK: ${it.message}", it) }
            .let {
                // it is the result of Logger.log or null. It is null only when no exception was
                // thrown, assuming Logger.log returns a non-null value.
                when (it) {
                    null -> Result.success(Unit)
                    else -> Result.failure(IntercomException("Failed to open Intercom chat due to an unexpected error.", IntercomExceptionType.OpenChatFailed))
                }
            }
        return result
    }

    /**
     * Ensures that the Intercom SDK is initialized and the user is logged in.
     * This function is safe to call multiple times and will only perform the initialization and
     * login sequence once.
     *
     * It uses a Mutex to protect against concurrent executions.
     */
    suspend fun ensureSdkInitialized(): Result<Unit> = sessionLock.withLock {
        // A cached success skips both init and login. A cached failure is not returned, so every
        // call after a failed login tries again.
        if (loginState.isSuccess) return@withLock loginState

        val result = initializeSdk()
        // Login runs only after init succeeds. If init fails, its failure is returned and
        // loginState keeps its previous failure.
        if (result.isSuccess) return@withLock authenticateUser()

        result
    }

    /**
     * Authenticates the current user with the Intercom SDK.
     * It fetches authentication details and registers the user.
     * This should only be called from within a Mutex lock to prevent concurrency.
     *
     * @return A [Result] indicating the success or failure of the authentication.
     */
    private suspend fun authenticateUser(): Result<Unit> {
        // This repeats the check made in ensureSdkInitialized, so a direct call while already
        // logged in never registers the user twice.
        if (loginState.isSuccess) return loginState
        val startLogoutCount = logoutCount
        loginState = try {
            val authResult = getIntercomAuthInfoUseCase.summary()
            runCatching {
                intercomClient.setUserHash(userHash = authResult.token)
            }.exceptionOrNull()?.let { Logger.log("Error calling Intercom SDK: ${it.message}", it) }
                .let {
                    // A throw here jumps to the catch below, so the user is not registered after
                    // the hash could not be set.
                    when (it == null) {
                        true -> Result.success(Unit)
                        else -> throw IntercomException(IntercomExceptionType.SdkCallFailed)
                    }
                }

            val registrationOptions = Registration.create()
                .withUserId(authResult.uuid)
                .withEmail(authResult.email)
                .withUserAttributes(UserAttributes.Builder().withName(authResult.name).build())

            // getOrThrow turns a failed registration into an exception, which the catch below
            // stores as the loginState failure.
            loginIdentifiedUser2(registration = registrationOptions).getOrThrow()
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than stored in loginState, so a cancelled login
            // leaves no failed state behind and the caller's cancellation still propagates.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (startLogoutCount != logoutCount) loginState = Result.failure(IntercomException(IntercomExceptionType.LoginRequired))
        // loginState is written only while sessionLock is held by ensureSdkInitialized, which is
        // the sole caller shown.
        return loginState
    }

    /**
     * Registers an identified user with the Intercom SDK.
     *
     * @param registration The registration object containing user information.
     * @return A [Result] that fails with [IntercomException] if the login call fails.
     */
    private suspend fun loginIdentifiedUser2(registration: Registration): Result<Unit> = suspendCoroutine { continuation: Continuation<Result<Unit>> ->
        runCatching {
            // If this call itself throws, no callback is expected, so the failure branch below
            // resumes the continuation once with SdkCallFailed.
            intercomClient.loginIdentifiedUser(registration, IntercomStatusContinuation(continuation))
        }
            .exceptionOrNull()?.let { Logger.log("Error calling Intercom SDK: ${it.message}", it) }
            .let {
                when (it == null) {
                    // On success the coroutine stays suspended here. It resumes only through the
                    // continuation handed to IntercomStatusContinuation, so a second resume must
                    // not happen in this branch.
                    true -> return@suspendCoroutine
                    else -> continuation.resume(Result.failure(IntercomException(IntercomExceptionType.SdkCallFailed)))
                }
            }
    }

    /**
     * Initializes the Intercom SDK with the provided credentials.
     */
    suspend fun initializeSdk(): Result<Unit> = initLock.withLock {
        // If already initialized, return
        if (initState.isSuccess) return@withLock initState
        // Only success is sticky. A failed init is stored but retried on the next call, because
        // the guard above checks isSuccess.
        initState = runCatching {
            intercomClient.initialize(application, config.apiKey, config.appId)
            // Hiding in-app messages is inside the same runCatching, so if it throws the whole
            // init counts as failed and initState stays a failure.
            intercomClient.setInAppMessageVisibility(Intercom.GONE)
        }.exceptionOrNull()?.let {
            Logger.log("Error calling Intercom SDK: ${it.message}", it)
        }.let {
            // Any init exception, whatever its type, is reported as SdkCallFailed. The original
            // exception is only logged.
            if (it == null) Result.success(Unit)
            else Result.failure(IntercomException(IntercomExceptionType.SdkCallFailed))
        }
        return@withLock initState
    }

    /**
     * Logs out the current Intercom user.
     */
    override fun logout() {
        // If logout throws, the assignment inside the block is skipped, so loginState stays a
        // success and the next open will not log in again.
        logoutCount++
        runCatching {
            intercomClient.logout()
            /**
             * Invalidates the current login state.
             * This forces the next call to [authenticateUser] to perform a fresh login.
             */
            loginState = Result.failure(IntercomException(IntercomExceptionType.LoginRequired))
        }.exceptionOrNull()?.let {
            Logger.log("Error calling Intercom SDK: ${it.message}", it)
        }
    }

    /**
     * Fetches conversations for the current user. If no conversations exist, a new one is created.
     *
     * @param initialMessage Passed on when a new conversation has to be created.
     * @return A [Result] with the first existing conversation or the newly created one.
     */
    private suspend fun getOrCreateConversation(initialMessage: String): Result<ConversationDomainModel> = try {
        val list = getAllConversationsUseCase.fetchRecipeList()
        Result.success(
            when {
                // Only the first existing conversation is used. A new one is created only when the
                // list is empty, and messageLock keeps two concurrent calls from both creating
                // one.
                list.isNotEmpty() -> list.first()
                else -> createConversationUseCase.fetchRecipe(initialMessage)
            }
        )
    } catch (e: CancellationException) {
        // Rethrown for the same reason as in authenticateUser. Any other throwable from either use
        // case becomes a failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * The count of the user's unread chat conversations, now and on each change, once the SDK is
     * set up (app.home2.DashboardViewModel's consultations banner); the listener goes when collection
     * stops.
     */
    val unreadCount: Flow<Int> = callbackFlow {
        if (initializeSdk().isFailure) {
            close()
            return@callbackFlow
        }
        val listener = UnreadConversationCountListener { count -> trySend(count) }
        Intercom.client().addUnreadConversationCountListener(listener)
        trySend(Intercom.client().unreadConversationCount)
        awaitClose { Intercom.client().removeUnreadConversationCountListener(listener) }
    }

    /**
     * Hands the stored profile's name and e-mail to the chat's user, once the SDK is set up
     * (app.home.HomeViewModel, on each profile change); no profile leaves the chat's user as it is.
     */
    suspend fun updateUser(profile: profile.api.Profile?) {
        if (profile == null || initializeSdk().isFailure) return
        Intercom.client().updateUser(
            UserAttributes.Builder()
                .withName(profile.user.name)
                .withEmail(profile.user.email)
                .build(),
        )
    }

    /** Opens the coaching chat with [initialMessage] (app.home.HomeViewModel.openAiChat), from [openingSource]. */
    suspend fun openChat(initialMessage: String, openingSource: chat.ChatOpeningSource): Result<Unit> =
        openConversation(initialMessage)

}
