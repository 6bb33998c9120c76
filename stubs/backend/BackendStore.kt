package backend

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * The backend stand-in's in-memory store (part of [BackendServer]): users, their tokens and
 * records. Callers hold the store's lock.
 */
class BackendStore {
    /** One account and everything the server keeps for it. */
    class User(val id: String, var email: String?, var name: String?) {
        var password: String? = null
        /** How the account came to be: "email", "google", "facebook", "apple-id", "free-app", "promo". */
        var kind: String = "email"
        /** The profile's parts under the keys ProfileApiModel reads. */
        val profile = LinkedHashMap<String, JsonElement>()
        var planCategory: JsonElement = JsonNull
        var pushToken: String? = null
        /** The IANA zone id the app last sent (TimeZoneApiModel {timeZone}). */
        var timeZone: String? = null
        val analyticsProperties = LinkedHashMap<String, JsonElement>()
        var planTimeframe: String? = null
        /** product type (FITNESS_PLAN, MEAL_PLAN, ...) to its access: source and expiry. */
        val productAccess = LinkedHashMap<String, JsonObject>()
        val subscriptions = mutableListOf<JsonObject>()
        val conversations = mutableListOf<Int>()
        /** Fitness plan timeframes, the current one last. */
        val plans = mutableListOf<BackendPlans.FitnessPlan>()
        var mealPlan: BackendPlans.MealPlan? = null
        /** Ids of completed workouts, in order, with the day (ISO date) each was completed. */
        val completed = mutableListOf<Pair<String, String>>()
    }

    val users = mutableListOf<User>()
    private val accessTokens = HashMap<String, User>()
    private val refreshTokens = HashMap<String, User>()
    /** Social sign-in tokens ("provider:token") to their account. */
    private val socialAccounts = HashMap<String, User>()
    /** Password reset tokens to their account; each is used once. */
    val resetTokens = LinkedHashMap<String, User>()
    var lastConversationId = 0
    /** Purchase tokens already validated, so one purchase serves one account. */
    val usedPurchaseTokens = HashMap<String, User>()

    fun userOfAccessToken(token: String?): User? = token?.let { accessTokens[it] }

    fun userByEmail(email: String): User? = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun createUser(email: String?, name: String?, kind: String): User {
        if (email != null && userByEmail(email) != null) throw BackendServer.Failure(409, "the email is taken")
        return User(UUID.randomUUID().toString(), email?.trim(), name).also { it.kind = kind; users.add(it) }
    }

    fun socialUser(provider: String, token: String): User? = socialAccounts["$provider:$token"]

    fun linkSocial(provider: String, token: String, user: User) {
        if (socialAccounts.containsKey("$provider:$token")) throw BackendServer.Failure(409, "already registered")
        socialAccounts["$provider:$token"] = user
    }

    /** A new token pair for [user], as AuthTokenApiModel: `{accessToken, refreshToken}`. */
    fun issueTokens(user: User): JsonObject {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        return buildJsonObject { put("accessToken", access); put("refreshToken", refresh) }
    }

    /** Swaps a valid refresh token for a new pair; the old pair stops working. */
    fun refresh(refreshToken: String): JsonObject {
        val user = refreshTokens.remove(refreshToken) ?: throw BackendServer.Failure(401, "invalid refresh token")
        accessTokens.values.removeAll { it === user }
        return issueTokens(user)
    }

    fun signOutEverywhere(user: User) {
        accessTokens.values.removeAll { it === user }
        refreshTokens.values.removeAll { it === user }
    }

    fun delete(user: User) {
        signOutEverywhere(user)
        socialAccounts.values.removeAll { it === user }
        resetTokens.values.removeAll { it === user }
        users.remove(user)
    }

    fun newResetToken(user: User): String = UUID.randomUUID().toString().also { resetTokens[it] = user }

    /** Whether [user] has access to [productType] now. */
    fun hasAccess(user: User, productType: String): Boolean {
        val expiresAt = (user.productAccess[productType]?.get("expiresAt") as? JsonPrimitive)?.contentOrNull ?: return false
        return java.time.Instant.parse(expiresAt).isAfter(java.time.Instant.now())
    }

    /** Grants [productTypes] to [user] from [source] for [days] days. */
    fun grant(user: User, productTypes: List<String>, source: String, days: Long) {
        val expiresAt = java.time.Instant.now().plus(java.time.Duration.ofDays(days)).toString()
        for (type in productTypes) {
            user.productAccess[type] = buildJsonObject {
                put("productType", type); put("expiresAt", expiresAt); put("source", source)
            }
        }
    }

    companion object {
        fun obj(element: JsonElement?): JsonObject? = element as? JsonObject

        fun text(element: JsonElement?): String? = (element as? JsonPrimitive)?.contentOrNull

        fun array(element: JsonElement?): List<JsonElement> = (element as? JsonArray) ?: emptyList()
    }
}
