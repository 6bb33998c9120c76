package backend

import backend.BackendStore.Companion.array
import backend.BackendStore.Companion.obj
import backend.BackendStore.Companion.text
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The backend stand-in's paths (part of [BackendServer]): accounts and the user's records. Bodies
 * follow the app's API models, named at each path.
 */
internal object BackendRoutes {
    private val store get() = BackendServer.store
    private val socialProviders = listOf("google", "facebook", "apple-id")

    /** The codes CheckRegistrationEmailResponseApiModel's `status` carries. */
    const val NOT_REGISTERED = 0
    const val STANDARD_ACCOUNT = 1
    const val FREE_APP_ACCOUNT = 2
    const val PROMO_ACCOUNT = 3
    const val SOCIAL_ACCOUNT = 4

    fun register(server: BackendServer) = with(server) {
        // LoginResponseApiModel / RegistrationResponseApiModel / SetupPasswordResponseApiModel /
        // RefreshTokenResponseApiModel: {"token": AuthTokenApiModel}
        fun tokens(user: BackendStore.User) = buildJsonObject { put("token", store.issueTokens(user)) }

        // EmailLoginBodyApiModel {email, password}
        for (version in listOf("v1", "v3")) {
            route("POST", "/api/$version/login", needsUser = false) { call ->
                val user = store.userByEmail(call.string("email"))
                if (user?.password == null || user.password != call.string("password")) {
                    throw BackendServer.Failure(401, "wrong email or password")
                }
                tokens(user)
            }
            // ThirdPartyLoginBodyApiModel {token}
            for (provider in socialProviders) {
                route("POST", "/api/$version/social-login/$provider", needsUser = false) { call ->
                    tokens(store.socialUser(provider, call.string("token"))
                        ?: throw BackendServer.Failure(404, "no account for this $provider sign-in"))
                }
            }
        }
        // EmailRegistrationApiModel {credentials: EmailCredentialsApiModel, settings:
        // RegistrationSettingsApiModel, name}
        route("POST", "/api/v3/registration", needsUser = false) { call ->
            val credentials = obj(call.body["credentials"]) ?: throw BackendServer.Failure(400, "credentials are missing")
            val email = text(credentials["email"]) ?: throw BackendServer.Failure(400, "email is missing")
            val password = text(credentials["password"]) ?: throw BackendServer.Failure(400, "password is missing")
            val user = store.createUser(email, call.stringOrNull("name"), "email")
            user.password = password
            applyRegistrationSettings(user, obj(call.body["settings"]))
            tokens(user)
        }
        // ThirdPartyRegistrationApiModel {token, name, settings}
        for (provider in socialProviders) {
            route("POST", "/api/v3/social-registration/$provider", needsUser = false) { call ->
                val token = call.string("token")
                if (store.socialUser(provider, token) != null) throw BackendServer.Failure(409, "already registered")
                val user = store.createUser(null, call.stringOrNull("name"), provider)
                store.linkSocial(provider, token, user)
                applyRegistrationSettings(user, obj(call.body["settings"]))
                tokens(user)
            }
        }
        // CheckRegistrationEmailApiModel {email} -> CheckRegistrationEmailResponseApiModel {status}
        route("POST", "/api/v1/registration/status-check", needsUser = false) { call ->
            val user = store.userByEmail(call.string("email"))
            val status = when {
                user == null -> NOT_REGISTERED
                user.kind == "free-app" && user.password == null -> FREE_APP_ACCOUNT
                user.kind == "promo" && user.password == null -> PROMO_ACCOUNT
                user.password == null -> SOCIAL_ACCOUNT
                else -> STANDARD_ACCOUNT
            }
            buildJsonObject { put("status", status) }
        }
        // RefreshTokenBodyApiModel {refreshToken} -> RefreshTokenResponseApiModel {token}
        route("POST", "/api/v2/token/refresh", needsUser = false) { call ->
            buildJsonObject { put("token", store.refresh(call.string("refreshToken"))) }
        }
        route("GET", "/api/v1/user") { call ->
            buildJsonObject {
                put("id", call.user.id); put("email", call.user.email); put("name", call.user.name)
            }
        }
        route("DELETE", "/api/v1/user") { call -> store.delete(call.user); null }
        // BelreBexStateApiModel {status: OK | MISSING_QUIZ_DATA | MISSING_PLAN, missingData}
        route("GET", "/api/v1/user/status") { call ->
            planState(call.user, BackendPlans.currentPlan(call.user) != null)
        }
        // ProfileApiModel
        for (version in listOf("v2", "v4")) {
            route("GET", "/api/$version/user/profile") { call -> profileOf(call.user) }
        }
        // UpdateProfileApiModel {belreBexPreferences, cycleTrackingSettings, personalDetails,
        // mealSettings}: the app sends every part with only the changed fields set, so a field sent
        // as null leaves what is stored (patched in, part by part).
        for (version in listOf("v2", "v3")) {
            route("PATCH", "/api/$version/user/profile") { call ->
                for ((key, value) in call.body) {
                    if (key == "planCategory") call.user.planCategory = value else call.user.profile[key] = patched(call.user.profile[key], value)
                }
                profileOf(call.user)
            }
        }
        BackendMoreRoutes.register(server)
    }

    /** [old] with the non-null fields of [new] put in, objects within objects likewise. */
    private fun patched(old: kotlinx.serialization.json.JsonElement?, new: kotlinx.serialization.json.JsonElement): kotlinx.serialization.json.JsonElement = when {
        new is JsonNull -> old ?: JsonNull
        new is JsonObject && old is JsonObject ->
            JsonObject(old + new.filterValues { it !is JsonNull }.mapValues { (key, value) -> patched(old[key], value) })
        else -> new
    }

    /** ProfileApiModel {id, name, email, avatar, belreBexPreferences, cycleTrackingSettings, personalDetails, mealSettings, planCategory}. */
    fun profileOf(user: BackendStore.User): JsonObject = buildJsonObject {
        put("id", user.id)
        put("name", user.name)
        put("email", user.email)
        put("avatar", JsonNull)
        for (key in listOf("belreBexPreferences", "cycleTrackingSettings", "personalDetails", "mealSettings")) {
            put(key, user.profile[key] ?: emptyParts[key] ?: JsonNull)
        }
        put("planCategory", user.planCategory)
    }

    /** The parts the profile always has (PersonalDetailsPreferencesApiModel, MealPlanPreferencesApiModel): unset, each field null. */
    private val emptyParts = mapOf(
        "personalDetails" to listOf("age", "height", "measurementSystem"),
        "mealSettings" to listOf("mealStyle", "restrictions", "mealTimesPerDay"),
    ).mapValues { (_, fields) -> JsonObject(fields.associateWith { JsonNull }) }

    /**
     * BelreBexStateApiModel / MealPlanStateApiModel: OK once the profile holds what the plan is made
     * from (the plan is made then), else MISSING_QUIZ_DATA with what the record holds as
     * missingData ({settings: CurrentRegistrationDataApiModel, name}).
     */
    fun planState(user: BackendStore.User, planMade: Boolean): JsonObject = buildJsonObject {
        put("status", if (planMade) "OK" else "MISSING_QUIZ_DATA")
        if (planMade) {
            put("missingData", JsonNull)
        } else {
            put("missingData", buildJsonObject {
                put("settings", buildJsonObject {
                    put("planCategory", user.planCategory)
                    // CurrentRegistrationDataApiModel's parts carry each of their keys, null where unknown.
                    put("cycleDetails", withKeys(user.profile["cycleTrackingSettings"], "cycleStart", "cycleDurationDays", "periodsDurationDays"))
                    put("belreBexPreferences", withKeys(user.profile["belreBexPreferences"], "goal", "belreBexType", "workoutTypes", "workoutDays", "workoutFrequency", "fitnessInvolved"))
                    put("personalDetails", withKeys(obj(user.profile["personalDetails"])?.let { JsonObject(it + (obj(it["weightSettings"]) ?: emptyMap())) },
                        "age", "height", "currentWeight", "targetWeight", "measurementSystem"))
                    put("mealSettings", withKeys(user.profile["mealSettings"], "mealStyle", "restrictions", "mealTimesPerDay"))
                })
                put("name", user.name)
            })
        }
    }

    /** The object [part] with just [keys], null where it holds none; no object gives null. */
    private fun withKeys(part: kotlinx.serialization.json.JsonElement?, vararg keys: String): kotlinx.serialization.json.JsonElement =
        obj(part)?.let { p -> buildJsonObject { for (key in keys) put(key, p[key] ?: JsonNull) } } ?: JsonNull

    /**
     * Turns RegistrationSettingsApiModel {planCategory, cycleDetails, belreBexPreferences,
     * personalDetails, mealSettings} into the profile's parts (BelreBexPreferencesApiModel,
     * PersonalDetailsPreferencesApiModel, MealPlanPreferencesApiModel, the cycle details as sent).
     */
    fun applyRegistrationSettings(user: BackendStore.User, settings: JsonObject?) {
        settings ?: return
        user.planCategory = settings["planCategory"] ?: JsonNull
        obj(settings["cycleDetails"])?.let { user.profile["cycleTrackingSettings"] = it }
        obj(settings["belreBexPreferences"])?.let { p ->
            val involved = text(p["fitnessInvolved"])
            user.profile["belreBexPreferences"] = buildJsonObject {
                put("goal", p["goal"] ?: JsonNull)
                put("fitnessLevel", when (involved) {
                    "YEAR", "MORE_YEAR" -> "ADVANCED"
                    "MONTH", "MONTH_6" -> "INTERMEDIATE"
                    else -> "BEGINNER"
                })
                put("belreBexType", p["belreBexType"] ?: JsonNull)
                put("workoutTypes", JsonArray(array(p["workoutTypes"])))
                put("focusWorkoutTypes", JsonNull)
                put("workoutDays", JsonArray(array(p["workoutDays"])))
            }
        }
        obj(settings["personalDetails"])?.let { p ->
            user.profile["personalDetails"] = buildJsonObject {
                put("age", p["age"] ?: JsonNull)
                put("height", p["height"] ?: JsonNull)
                put("weightSettings", buildJsonObject {
                    put("currentWeight", p["currentWeight"] ?: JsonNull)
                    put("targetWeight", p["targetWeight"] ?: JsonNull)
                })
                put("measurementSystem", p["measurementSystem"] ?: JsonNull)
            }
        }
        obj(settings["mealSettings"])?.let { user.profile["mealSettings"] = it }
    }
}
