package backend

import backend.BackendStore.Companion.obj
import backend.BackendStore.Companion.text
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The backend stand-in's paths past the accounts (part of [BackendServer]): password, push token,
 * analytics properties, plans, 4Q points, purchases and Intercom. Bodies follow the app's API
 * models, named at each path.
 */
internal object BackendMoreRoutes {
    private val store get() = BackendServer.store

    private fun failure(status: Int, message: String) = BackendServer.Failure(status, message)

    private fun date(text: String): LocalDate =
        runCatching { LocalDate.parse(text.take(10)) }.getOrElse { throw failure(400, "$text is not a date") }

    private fun plan(user: BackendStore.User) = BackendPlans.currentPlan(user) ?: throw failure(404, "no fitness plan: the quiz data is missing")

    private fun mealPlan(user: BackendStore.User) = BackendPlans.currentMealPlan(user) ?: throw failure(404, "no meal plan: the meal settings are missing")

    private fun slot(user: BackendStore.User, id: String) =
        BackendPlans.slotById(user, id)?.takeIf { it.workout != null } ?: throw failure(404, "no workout $id")

    fun register(server: BackendServer) = with(server) {
        // RequestRestorePasswordApiModel {email}: issues a reset token, which would be mailed as the
        // change_password/{token} link ([BackendServer.resetTokenOf] reads it); answers the same
        // whether or not the email is known.
        route("POST", "/api/v2/user/password/restore", needsUser = false) { call ->
            store.userByEmail(call.string("email"))?.let { store.newResetToken(it) }
            JsonObject(emptyMap())
        }
        // SetupNewPasswordApiModel {token, password} with a reset token, or SetupPasswordApiModel
        // {email, password} for the signed-in user, or signed out for the e-mail's account that has
        // no password yet -> SetupPasswordResponseApiModel {token}
        route("POST", "/api/v2/user/password/set", needsUser = false) { call ->
            val password = call.string("password")
            val resetToken = call.stringOrNull("token")
            val user = if (resetToken != null) {
                store.resetTokens.remove(resetToken) ?: throw failure(401, "invalid reset token")
            } else {
                val user = store.userOfAccessToken(call.bearer)
                    ?: store.userByEmail(call.string("email"))?.takeIf { it.password == null } ?: throw failure(401, "not signed in")
                val email = call.string("email")
                if (store.userByEmail(email).let { it != null && it !== user }) throw failure(409, "the email is taken")
                user.email = email
                user
            }
            user.password = password
            store.signOutEverywhere(user)
            buildJsonObject { put("token", store.issueTokens(user)) }
        }
        // SendPushTokenRequestApiModel {token}
        route("POST", "/api/v1/user/push-token") { call -> call.user.pushToken = call.string("token"); null }
        // TimeZoneApiModel {timeZone}, sent after each sign-in
        route("PATCH", "/api/v1/user/time-zone") { call -> call.user.timeZone = call.string("timeZone"); null }
        // The user's analytics properties: those sent ({properties: {...}} or a flat object) and
        // those the record gives.
        route("POST", "/api/v1/user/analytics/properties") { call ->
            (obj(call.body["properties"]) ?: call.body).forEach { (k, v) -> call.user.analyticsProperties[k] = v }
            null
        }
        route("GET", "/api/v1/user/analytics/properties") { call ->
            val user = call.user
            buildJsonObject {
                put("user_id", user.id)
                put("registration_type", user.kind)
                put("plan_category", text(user.planCategory))
                put("fitness_plan_access", store.hasAccess(user, "FITNESS_PLAN"))
                put("meal_plan_access", store.hasAccess(user, "MEAL_PLAN"))
                put("completed_workouts", user.completed.size)
                user.analyticsProperties.forEach { (k, v) -> put(k, v) }
            }
        }
        // The plan's timeframe for a length given as an ISO or Kotlin duration ("P28D", "28d"):
        // stored, and answered as the timeframe record (see BackendPlans.planTimeframeJson).
        route("GET", "/api/v1/user/plan-timeframe/{payload}") { call ->
            val payload = call.params.getValue("payload")
            // A day (yyyy-MM-dd) asks for the cycle on that day (CycleApiClient).
            runCatching { LocalDate.parse(payload) }.getOrNull()?.let { return@route BackendCycle.cycleJson(call.user, it) }
            val days = Regex("(\\d+)").find(payload)?.value?.toInt()?.let {
                if (payload.contains('H')) it / 24 else it
            }?.takeIf { it > 0 } ?: throw failure(400, "$payload is not a duration in days")
            call.user.planTimeframe = payload
            BackendPlans.planTimeframeJson(call.user, plan(call.user), LocalDate.now(), days)
        }
        // PlanConfigApiModel {belreBexTypes, goals, workoutTypes}: [PlanTypeApiModel {analyticName,
        // name, description, type}] of what the content file offers.
        route("GET", "/api/v1/fitness-plan/settings") { _ ->
            fun types(values: List<String>) = JsonArray(values.distinct().map { v ->
                buildJsonObject {
                    put("analyticName", v.lowercase()); put("name", v.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
                    put("description", JsonNull); put("type", v)
                }
            })
            buildJsonObject {
                put("belreBexTypes", types(BackendContent.workouts.map { it.planType }))
                put("goals", types(listOf("LOSE_WEIGHT", "STAY_FIT", "BUILD_MUSCLES")))
                put("workoutTypes", types(BackendContent.workouts.flatMap { it.workoutTypes }))
            }
        }
        // Makes the fitness plan from the profile (refused while the quiz data is missing): CurrentPhaseApiModel
        route("POST", "/api/v2/fitness-plan") { call -> BackendPlans.currentPhaseJson(call.user, plan(call.user), call.base) }
        // CurrentPhaseApiModel
        route("GET", "/api/v2/fitness-plan") { call -> BackendPlans.currentPhaseJson(call.user, plan(call.user), call.base) }
        // TodayInfoApiModel for the day given
        route("GET", "/api/v2/fitness-plan/{day}") { call ->
            val user = call.user
            val day = date(call.params.getValue("day"))
            val plan = user.plans.lastOrNull { !day.isBefore(it.start) && !day.isAfter(it.end) } ?: plan(user)
            BackendPlans.todayJson(user, plan, day, call.base)
        }
        // WorkoutPlayInfoApiModel: the workout's video, for a user with fitness plan access
        route("GET", "/api/v1/fitness-plan/workout/{id}") { call ->
            val slot = slot(call.user, call.params.getValue("id"))
            if (!store.hasAccess(call.user, "FITNESS_PLAN")) throw failure(403, "no fitness plan access")
            BackendPlans.playInfoJson(slot, call.base)
        }
        // VideoPreviewApiModel {list: WorkoutApiModel, details: WorkoutPlayInfoApiModel}
        route("GET", "/api/v1/privileged/workouts/{id}") { call ->
            val slot = slot(call.user, call.params.getValue("id"))
            buildJsonObject {
                put("list", BackendPlans.workoutJson(call.user, slot, call.base))
                put("details", BackendPlans.playInfoJson(slot, call.base))
            }
        }
        // Records the workout as done today; the plan moves on to its next timeframe once every
        // workout of the current one is done. Answers {workout: WorkoutApiModel, plan4qPoints}.
        route("POST", "/api/v2/fitness-plan/workout/{id}/complete") { call ->
            val user = call.user
            val slot = slot(user, call.params.getValue("id"))
            if (!BackendPlans.isCompleted(user, slot)) user.completed.add(slot.id.toString() to LocalDate.now().toString())
            val owner = user.plans.first { slot in it.slots }
            val answer = buildJsonObject {
                put("workout", BackendPlans.workoutJson(user, slot, call.base))
                put("plan4qPoints", BackendPlans.planPointsJson(user, owner))
            }
            BackendPlans.currentPlan(user)
            answer
        }
        // PlanQualityPointWidgetApiModel {plan4qPoints, todaysWorkoutPoints}
        route("GET", "/api/v1/user/4q/widget") { call ->
            val plan = plan(call.user)
            val today = plan.slotOn(LocalDate.now())?.workout
            buildJsonObject {
                put("plan4qPoints", BackendPlans.planPointsJson(call.user, plan))
                put("todaysWorkoutPoints", today?.let { BackendPlans.pointsOf(listOf(it)) } ?: JsonNull)
            }
        }
        // QualityPointsDiagramApiModel for the timeframe given by its number or by a day in it
        route("GET", "/api/v1/user/4q/{id}/diagram") { call ->
            val user = call.user
            val current = plan(user)
            val id = call.params.getValue("id")
            val plan = id.toIntOrNull()?.let { n -> user.plans.firstOrNull { it.number == n } }
                ?: runCatching { LocalDate.parse(id) }.getOrNull()?.let { d -> user.plans.lastOrNull { !d.isBefore(it.start) && !d.isAfter(it.end) } }
                ?: if (id == "current") current else throw failure(404, "no timeframe $id")
            val index = user.plans.indexOf(plan)
            val today = plan.slotOn(LocalDate.now())?.takeIf { it.workout != null }
            buildJsonObject {
                put("timeframe", BackendPlans.timeframeJson(plan.start, plan.days, plan.category))
                put("nextTimeframeStart", user.plans.getOrNull(index + 1)?.start?.toString())
                put("prevTimeframeStart", user.plans.getOrNull(index - 1)?.start?.toString())
                put("plan4qPoints", BackendPlans.planPointsJson(user, plan))
                put("todaysWorkout", today?.let { BackendPlans.workoutJson(user, it, call.base) } ?: JsonNull)
                put("completedWorkouts", JsonArray(plan.workouts.filter { BackendPlans.isCompleted(user, it) }
                    .map { BackendPlans.workoutJson(user, it, call.base) }))
            }
        }
        // The workout's video file (see BackendPlans.videoBytes)
        route("GET", "/media/workouts/{key}.mp4", needsUser = false) { call ->
            BackendContent.workouts.firstOrNull { it.key == call.params["key"] }?.let { BackendPlans.videoBytes(it) }
                ?: throw failure(404, "no video")
        }
        registerMeals(server)
        registerPurchases(server)
    }

    private fun registerMeals(server: BackendServer) = with(server) {
        // MealPlanStateApiModel {status, missingData}
        route("GET", "/api/v1/meal-plan/status") { call ->
            BackendRoutes.planState(call.user, BackendPlans.currentMealPlan(call.user) != null)
        }
        // Makes the meal plan from the profile (refused while the meal settings are missing): MealPlanApiModel
        route("POST", "/api/v2/meal-plan") { call -> BackendPlans.mealPlanJson(mealPlan(call.user), call.base) }
        // MealPlanApiModel
        route("GET", "/api/v2/meal-plan") { call -> BackendPlans.mealPlanJson(mealPlan(call.user), call.base) }
        // MealPlanDayApiModel
        route("GET", "/api/v2/meal-plan/{day}") { call ->
            val plan = mealPlan(call.user)
            val index = java.time.temporal.ChronoUnit.DAYS.between(plan.start, date(call.params.getValue("day"))).toInt()
            if (index !in plan.days.indices) throw failure(404, "the day is outside the meal plan")
            BackendPlans.mealDayJson(plan, index, call.base)
        }
        // RecipeDescriptionApiModel
        route("GET", "/api/v3/meal-plan/recipe/{id}") { call ->
            // A plan's meal names its recipe "recipe.day.mealTime" (BackendPlans.mealDayJson).
            val id = call.params.getValue("id")
            BackendPlans.recipeJson(BackendContent.recipes.firstOrNull { it.id == id.substringBefore('.') }
                ?: throw failure(404, "no recipe"), call.base, id)
        }
        // ShoppingListApiModel
        route("GET", "/api/v1/meal-plan/shopping-list/from/{from}/to/{to}") { call ->
            BackendPlans.shoppingListJson(mealPlan(call.user), date(call.params.getValue("from")),
                date(call.params.getValue("to")), call.base)
        }
    }

    /** ProductApiModel {id, name, type, discountPercent, duration, chargeType, default, ltvPrice, position, price}. */
    private fun productJson(p: BackendContent.Product, position: Int) = buildJsonObject {
        put("id", p.id); put("name", p.name); put("type", p.type); put("discountPercent", p.discountPercent)
        put("duration", buildJsonObject { put("unit", p.unit); put("amount", p.amount) })
        put("chargeType", p.chargeType); put("default", p.default)
        put("ltvPrice", if (p.chargeType == "SUBSCRIPTION") p.price * 3 else p.price)
        put("position", position); put("price", p.price)
    }

    private fun productGroup(group: Int) = buildJsonObject {
        put("products", JsonArray(BackendContent.products.filter { it.group == group }.mapIndexed { i, p -> productJson(p, i) }))
    }

    private fun expiry(p: BackendContent.Product, from: Instant): Instant = when (p.unit) {
        "DAY" -> from.plus(Duration.ofDays(p.amount.toLong()))
        "WEEK" -> from.plus(Duration.ofDays(7L * p.amount))
        "MONTH" -> from.atOffset(ZoneOffset.UTC).plusMonths(p.amount.toLong()).toInstant()
        "YEAR" -> from.atOffset(ZoneOffset.UTC).plusYears(p.amount.toLong()).toInstant()
        else -> from.atOffset(ZoneOffset.UTC).plusYears(100).toInstant()
    }

    private fun registerPurchases(server: BackendServer) = with(server) {
        // ProductListApiModel {products}: the group asked for, group 1 when none is
        for (platform in listOf("android", "ios")) {
            route("GET", "/api/v1/product/group/$platform", needsUser = false) { _ -> productGroup(1) }
            route("GET", "/api/v1/product/group/$platform/{group}", needsUser = false) { call ->
                productGroup(call.params.getValue("group").toIntOrNull() ?: throw failure(400, "no group"))
            }
        }
        // ProductApiModel: the first offer of the group (2 when none is given) whose product type
        // the user has no access to yet, and only once the user has fitness plan access.
        route("GET", "/api/v1/upsell/android") { call ->
            val group = call.query("productGroupId")?.toIntOrNull() ?: 2
            val offer = BackendContent.products.filter { it.group == group }
                .takeIf { store.hasAccess(call.user, "FITNESS_PLAN") }
                ?.firstOrNull { !store.hasAccess(call.user, it.type) }
                ?: throw failure(404, "no upsell for this user")
            productJson(offer, 0)
        }
        // RegisterAndroidPurchaseApiModel {productId, purchaseToken} -> PurchaseResultApiModel {id}:
        // valid only for a token the billing stand-in reported as bought, once.
        route("POST", "/api/v2/in-app/android/purchase") { call ->
            val user = call.user
            val product = BackendContent.products.firstOrNull { it.id == call.string("productId") } ?: throw failure(404, "no such product")
            val token = call.string("purchaseToken")
            if (token !in BackendServer.boughtTokens) throw failure(403, "the purchase is not valid")
            store.usedPurchaseTokens[token]?.let { owner ->
                if (owner !== user) throw failure(409, "the purchase belongs to another account")
                return@route buildJsonObject { put("id", purchaseId(token)) }
            }
            store.usedPurchaseTokens[token] = user
            val now = Instant.now()
            val expires = expiry(product, now)
            store.grant(user, listOf(product.type), "SUBSCRIPTION", Duration.between(now, expires).toDays())
            if (product.chargeType == "SUBSCRIPTION") {
                user.subscriptions.add(buildJsonObject {
                    put("productId", product.id); put("expiredAt", expires.toString()); put("createdAt", now.toString())
                    put("paymentProvider", "PLAY_MARKET"); put("paymentMethod", "GOOGLE_PLAY")
                })
            }
            buildJsonObject { put("id", purchaseId(token)) }
        }
        // ProductAccessesApiModel {productAccesses: [ProductAccessApiModel {productType, expiresAt, source}]}
        route("GET", "/api/v1/user/product-access") { call ->
            buildJsonObject { put("productAccesses", JsonArray(call.user.productAccess.values.toList())) }
        }
        // SubscriptionsApiModel {subscriptions: [SubscriptionApiModel]}, status from the expiry
        route("GET", "/api/v2/subscription") { call ->
            val now = Instant.now()
            buildJsonObject {
                put("subscriptions", JsonArray(call.user.subscriptions.map { s ->
                    val expired = Instant.parse(text(s["expiredAt"])).isBefore(now)
                    JsonObject(s + ("status" to JsonPrimitive(if (expired) "EXPIRED" else "ACTIVE")))
                }))
            }
        }
        // RegisterFreeUserRequestApiModel {token} -> RegistrationResponseApiModel {token}: an account
        // for the promo or free-app token (the same account again for the same token), with that
        // access for 30 days: the signed-in caller's own when the call carries her bearer, else a
        // new one. Like a purchase, the token counts only when a test's own call registered it
        // (registerBoughtToken); any other is refused.
        for ((path, kind) in listOf("promo-access" to "promo", "free-app" to "free-app")) {
            route("POST", "/api/v1/$path/create-account", needsUser = false) { call ->
                val token = call.string("token").ifBlank { throw failure(400, "token is missing") }
                if (token !in BackendServer.boughtTokens) throw failure(403, "the token is not valid")
                val user = store.socialUser(kind, token) ?: (store.userOfAccessToken(call.bearer) ?: store.createUser(null, null, kind)).also {
                    store.linkSocial(kind, token, it)
                    val types = if (kind == "promo") listOf("FITNESS_PLAN", "MEAL_PLAN") else listOf("FITNESS_PLAN")
                    store.grant(it, types, if (kind == "promo") "PROMO" else "FREE", 30)
                }
                buildJsonObject { put("token", store.issueTokens(user)) }
            }
        }
        // IntercomAuthInfoApiModel {token, uuid, email, name}: the token is the user id's digest
        route("GET", "/api/v1/intercom/auth-info") { call ->
            val user = call.user
            buildJsonObject {
                put("token", MessageDigest.getInstance("SHA-256").digest(("intercom:" + user.id).toByteArray())
                    .joinToString("") { "%02x".format(it) })
                put("uuid", user.id); put("email", user.email); put("name", user.name)
            }
        }
        // CreateConversationBodyApiModel {message} -> CreateConversationApiModel {conversationId}
        route("POST", "/api/v1/intercom/conversation") { call ->
            call.string("message")
            val id = ++store.lastConversationId
            call.user.conversations.add(id)
            buildJsonObject { put("conversationId", id) }
        }
        // [ConversationApiModel {id}]
        route("GET", "/api/v1/intercom/conversations") { call ->
            JsonArray(call.user.conversations.map { buildJsonObject { put("id", it) } })
        }
    }

    private fun purchaseId(token: String) = "purchase-" + Integer.toHexString(token.hashCode())
}
