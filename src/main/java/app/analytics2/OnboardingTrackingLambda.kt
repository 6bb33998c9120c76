/*
 * Selects one of many small bodies by an integer case fixed at construction, and each body uses
 * the single captured value. Twelve cases add properties to an analytics event's map. Twelve
 * resolve objects from a Koin scope, mostly named preference stores built with PreferencesFactory.
 * The remaining cases run a callback, post a nested event, check a coroutine context element
 * against a flow collector, or create a Mutex. invoke casts its arguments to the types the chosen
 * case expects, so a caller that passes other types gets a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.analytics2

import android.content.Context

import app.analytics.events.AuthorizationMethod
import app.analytics.events.CycleUpdateSource
import app.analytics.events.PurchaseEvent
import app.analytics.events.SettingsGroup
import app.analytics.events.ShoppingListCategoryCompleted

import app.authsettings.UserAuthSettingsProvider
import app.authsettings.UserAuthSettingsProviderImpl

import app.billing.PaywallViewModel

import app.consultationbanner.BannerType

import app.consultationsuccess.SuccessButtonType

import app.diagramevents.PointCountSelectedEvent

import app.diagramtracking.PointTrackingLambda

import app.freepromo.FreePromoAccessSettingsProvider
import app.freepromo.FreePromoAccessSettingsProviderImpl

import app.network.HttpClientHolder
import app.network.HttpClientHolderImpl

import app.chatsettings.OneToOneChatSettingsProvider
import app.onetoonechat.OneToOneChatSettingsProviderImpl

import app.paywall.PaywallSettingsProviderImpl
import app.paywallsettings.PaywallSettingsProvider

import app.pointquality.qualityOf

import app.pointselection.PointSelectionViewModel

import app.preferences.PreferencesFactory

import app.pushsettings.PushSettingsProvider
import app.pushsettings.PushSettingsProviderImpl

import app.q4.Q4SettingsProviderImpl
import app.q4settings.Q4SettingsProvider

import app.quiz.QuizAnswer

import app.review.ReviewSettingsProviderImpl
import app.reviewsettings.ReviewSettingsProvider

import app.shoppinglist.CategoryUiModel

import app.shoppinglistsettings.ShoppingListSettingsProvider
import app.shoppinglistsettings.ShoppingListSettingsProviderImpl

import app.slides.AdviceToProgressSlide
import app.slides.MainChallengeSlide
import app.slides.NotRobotSlide
import app.slides.SafeSpaceSlide
import app.slides.UnlimitedMessagesSlide
import app.slides.UntrackedSlide

import app.stories.StorySlide

import app.subscriptionsettings.SettingsProvider
import app.subscriptionsettings.SettingsProviderImpl

import app.tracking.areNotificationsEnabled
import app.tracking.trackEvent

import app.workout.diagram.PointType

import app.workout5.Workout

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job

import kotlinx.coroutines.flow.internal.SafeCollector

import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Holds several small lambda bodies in one class; [caseIndex] selects the body that runs
 * and [target] is the value that body captured.
 */
@Suppress("UNCHECKED_CAST")
class OnboardingTrackingLambda(
    private val caseIndex: Int, private val target: Any
) : Function2<Any?, Any?, Any?> {

    /**
     * Writes the slide's storyType. The when has no else branch, so a new StorySlide subtype will
     * not compile until it gets a branch here. UnlimitedMessagesSlide is matched by type, so any
     * instance of it qualifies. UntrackedSlide throws IllegalStateException, so callers must keep
     * it out of tracking.
     */
    private fun trackStorySlide(eventEntry: MutableMap<String, Any?>) {
        eventEntry.put(
            "storyType",
            when (target as StorySlide) {
                AdviceToProgressSlide -> "adviceToProgress"
                NotRobotSlide -> "notRobot"
                SafeSpaceSlide -> "safeSpace"
                MainChallengeSlide -> "mainChallenge"
                is UnlimitedMessagesSlide -> "unlimitedMessages"
                UntrackedSlide -> error("Must not be called")
            }
        )
    }

    /**
     * Maps the captured button type to a lowercase tag. Because the when is exhaustive, adding a
     * SuccessButtonType entry requires a branch here.
     */
    private fun trackSuccessButton(eventMap: MutableMap<String, Any?>) {
        eventMap.put(
            "type", when (target as SuccessButtonType) {
                SuccessButtonType.START -> "start"
                SuccessButtonType.LATER -> "later"
            }
        )
    }

    /**
     * Stores the method's own value property rather than a fixed string, so the reported text
     * follows AuthorizationMethod.
     */
    private fun trackAuthorizationMethod(m: MutableMap<String, Any?>) {
        m.put("authorizationMethod", (target as AuthorizationMethod).value)
    }

    /**
     * Calls the captured one-argument callback with false and returns Unit. Both invoke arguments
     * are ignored.
     */
    private fun finishAnimation() {
        (target as Function1<Boolean, Unit>).invoke(false)
    }

    /**
     * Reads the notification state from the captured Context when the event fires and reports it
     * as "yes" or "no", not as a boolean.
     */
    private fun trackPushNotificationPressed(eventMap: MutableMap<String, Any?>) {
        eventMap.put("pushNotificationPressed",
            if ((target as Context).areNotificationsEnabled()) "yes" else "no")
    }

    /**
     * Exhaustive over QuizAnswer, so a new answer needs a branch here.
     */
    private fun trackMealPlanAnswer(eventMap: MutableMap<String, Any?>) {
        eventMap.put("answer", when (target as QuizAnswer) {
            QuizAnswer.YES -> "yes"
            QuizAnswer.NO -> "no"
        })
    }

    /**
     * The key names come from the PurchaseEvent passed as invoke's second argument, so this body
     * serves any event that exposes productTypeKey and sourceKey. The product type is always
     * workoutPlan, and the source is read from the view model at tracking time.
     */
    private fun trackPurchase(eventMap: MutableMap<String, Any?>, event: PurchaseEvent) {
        val paywallViewModel = target as PaywallViewModel
        eventMap.put(event.productTypeKey, "workoutPlan")
        eventMap.put(event.sourceKey, paywallViewModel.source)
    }

    private fun trackSettingsGroup(eventEntry: MutableMap<String, Any?>) {
        val d = (target as SettingsGroup).value
        eventEntry.put("type", d)
    }

    /**
     * Quality is computed by qualityOf from the captured point type each time the event is built.
     */
    private fun trackPointQuality(eventEntry: MutableMap<String, Any?>) {
        val it = (target as PointType)
        eventEntry.put("quality", qualityOf(it))
    }

    /**
     * Reports a single workout with a fixed day type and source. workoutType and todayWorkoutType
     * both receive the type's analyticName, and state is completed or notCompleted depending on
     * isCompleted.
     */
    private fun trackStartWorkout(eventMap: MutableMap<String, Any?>) {
        val workout = target as Workout
        eventMap.put("workoutId", workout.id)
        val type = workout.type
        eventMap.put("workoutType", type.analyticName)
        eventMap.put("workoutDayType", "todayWorkout")
        eventMap.put("todayWorkoutType", type.analyticName)
        eventMap.put("source", "todayWorkoutIn4Qdetails")
        eventMap.put("state", if (workout.isCompleted) "completed" else "notCompleted")
    }

    /**
     * Only the model's category is used, converted to its reported value by
     * ShoppingListCategoryCompleted.categoryValue.
     */
    private fun trackShoppingListCategory(eventEntry: MutableMap<String, Any?>) {
        val category = (target as CategoryUiModel).category
        eventEntry.put("category", ShoppingListCategoryCompleted.categoryValue(category))
    }

    /**
     * The captured value is only cast. A target that is not a CycleUpdateSource throws, and the
     * stored source is always cycleUpdateWidget.
     */
    private fun trackCycleUpdateSource(eventMap: MutableMap<String, Any?>) {
        eventMap.put("source", (target as CycleUpdateSource).let { "cycleUpdateWidget" })
    }

    /**
     * Maps each BannerType to its cardType string. There is no else branch, so a new banner type
     * must be added here.
     */
    private fun trackConsultationCard(eventEntry: MutableMap<String, Any?>) {
        eventEntry.put("cardType"
            , when (target as BannerType) {
                BannerType.ONBOARDING -> "onboarding"
                BannerType.ACTIVATED -> "activated"
                BannerType.NEW_MESSAGE -> "newMessage"
                BannerType.IN_APP_PURCHASES -> "inAppPurchases"
            }
        )
    }

    /**
     * Posts a separate PointCountSelectedEvent through the captured view model's analytics. It
     * passes the count and point type to a PointTrackingLambda that builds that event's
     * properties, and returns Unit.
     */
    private fun trackPointCount(pointType: PointType, count: Int) {
        val viewModel = target as PointSelectionViewModel
        viewModel.analytics.trackEvent(PointCountSelectedEvent, PointTrackingLambda(count, 12, pointType))
    }

    // Verifies that an emission runs in the collecting coroutine, counting the context
    // elements that match the collector's context.
    private fun foldEmissionContext(count: Int, element: CoroutineContext.Element): Int {
        // Acts as one step of a fold over an emission's context, starting from 0. Each element
        // that matches the collector's adds 1, and any mismatch sets Int.MIN_VALUE. For example, a
        // matching Job plus a matching dispatcher gives 0→1→2, while a differing dispatcher leaves
        // a large negative total.
        val collector = target as SafeCollector<*>
        var result = count
        val key = element.key
        // The lookup uses the element's key, so null means the collector's context has no element
        // with that key.
        val collectElement = collector.collectContext[key]
        // Jobs are compared by ancestry, not identity, so emissions from scope coroutines nested
        // inside the collecting job still pass.
        if (key === Job) {
            val collectJob = collectElement as Job?
            var emissionParent: Job? = element as Job
            while (true) {
                if (emissionParent == null) {
                    break
                }
                // Walks up the emission's job chain while the job is a ScopeCoroutine, stopping at the
                // collector's job or at the first job of another kind.
                if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
                    break
                }
                // The parent is read through the job's parent handle; a null handle ends the walk with a null
                // parent, and null then only passes when the collector's job is also null.
                val parentHandle: ChildHandle? = emissionParent.parentHandle
                emissionParent = parentHandle?.parent
            }
            // Example: an emission from a coroutineScope inside the collector walks up one
            // ScopeCoroutine to the collector's job and passes. An emission from a launched child
            // stops at that non-scope job and fails here.
            if (emissionParent !== collectJob) {
                error("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionParent + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
            }
            // A Job counts toward the total only when the collector also has one. When both are
            // null, this step neither counts nor fails.
            if (collectJob != null) {
                result++
            }
        } else if (element !== collectElement) {
            // Any non-Job element must be the very same instance. Int.MIN_VALUE keeps the total
            // negative through later increments, so it cannot equal a real element count.
            result = Int.MIN_VALUE
        } else {
            result++
        }
        return result
    }

    /**
     * Resolves the provider only to reach its Impl's context. If Koin binds a different
     * implementation, the cast throws ClassCastException; the other provider-based stores below
     * share this rule.
     */
    private fun provideAfterSynoRaFlowSettings(scope: org.koin.core.scope.Scope): Any? {
        val settingsProvider = scope.get<SettingsProvider>()
        return PreferencesFactory((settingsProvider as SettingsProviderImpl).context, 1)
            .create("afterSynoRaFlowSettings")
    }

    /**
     * Takes Context straight from the scope instead of going through a settings provider.
     */
    private fun provideAnalyticsPreferences(scope: org.koin.core.scope.Scope): Any? {
        val context = scope.get<Context>()
        return PreferencesFactory(context, 1).create("analytics")
    }

    private fun provideUserAuthSettings(scope: org.koin.core.scope.Scope): Any? {
        val userAuthSettingsProvider =
            scope.get<UserAuthSettingsProvider>()
        return PreferencesFactory((userAuthSettingsProvider as UserAuthSettingsProviderImpl).context, 1)
            .create("userAuthSettings")
    }

    private fun provideDeeplinkPreferences(scope: org.koin.core.scope.Scope): Any? {
        val context = scope.get<Context>()
        return PreferencesFactory(context, 1).create("deeplink")
    }

    /**
     * Builds a preferences store named paywallSettings from the cast provider's context.
     */
    private fun providePaywallSettings(scope: org.koin.core.scope.Scope): Any? {
        val paywallSettingsProvider =
            scope.get<PaywallSettingsProvider>()
        return PreferencesFactory((paywallSettingsProvider as PaywallSettingsProviderImpl).context, 1)
            .create("paywallSettings")
    }

    private fun provideReviewSettings(scope: org.koin.core.scope.Scope): Any? {
        val reviewSettingsProvider =
            scope.get<ReviewSettingsProvider>()
        return PreferencesFactory((reviewSettingsProvider as ReviewSettingsProviderImpl).context, 1)
            .create("reviewSettings")
    }

    /**
     * Same Impl cast requirement as the other providers; the store is named
     * freePromoAccessSettings.
     */
    private fun provideFreePromoAccessSettings(scope: org.koin.core.scope.Scope): Any? {
        val freePromoAccessSettingsProvider =
            scope.get<FreePromoAccessSettingsProvider>()
        return PreferencesFactory(
            (freePromoAccessSettingsProvider as FreePromoAccessSettingsProviderImpl).context, 1
        ).create("freePromoAccessSettings")
    }

    /**
     * Returns the holder's httpClient property and builds no preference store.
     */
    private fun provideHttpClient(scope: org.koin.core.scope.Scope): Any? {
        val httpClientHolder = scope.get<HttpClientHolder>()
        return (httpClientHolder as HttpClientHolderImpl).httpClient
    }

    private fun provideOneToOneChatSettings(scope: org.koin.core.scope.Scope): Any? {
        val oneToOneChatSettingsProvider =
            scope.get<OneToOneChatSettingsProvider>()
        return PreferencesFactory(
            (oneToOneChatSettingsProvider as OneToOneChatSettingsProviderImpl).context, 1
        ).create("oneToOneChatSettings")
    }

    /**
     * Builds a store named pushSettings; a different PushSettingsProvider implementation fails at
     * the cast.
     */
    private fun providePushSettings(scope: org.koin.core.scope.Scope): Any? {
        val pushSettingsProvider = scope.get<PushSettingsProvider>()
        return PreferencesFactory((pushSettingsProvider as PushSettingsProviderImpl).context, 1)
            .create("pushSettings")
    }

    private fun provideQ4Settings(scope: org.koin.core.scope.Scope): Any? {
        val q4SettingsProvider = scope.get<Q4SettingsProvider>()
        return PreferencesFactory((q4SettingsProvider as Q4SettingsProviderImpl).context, 1)
            .create("q4Settings")
    }

    /**
     * The store name here is shoppingList, without the Settings suffix that most other stores use.
     */
    private fun provideShoppingListSettings(scope: org.koin.core.scope.Scope): Any? {
        val shoppingListSettingsProvider =
            scope.get<ShoppingListSettingsProvider>()
        return PreferencesFactory(
            (shoppingListSettingsProvider as ShoppingListSettingsProviderImpl).context, 1
        ).create("shoppingList")
    }

    /**
     * Unchecked casts bind each argument to the chosen case's types. Cases that ignore second
     * accept anything there, and bodies that return Unit make Unit the function's result.
     */
    override fun invoke(firstSample: Any?, second: Any?): Any? {

        // Any caseIndex outside 0..26, including negative values, falls to the else branch and
        // builds the shopping-list settings.
        return when (caseIndex) {
            0 -> trackStorySlide(firstSample as MutableMap<String, Any?>)
            1 -> trackSuccessButton(firstSample as MutableMap<String, Any?>)
            2 -> trackAuthorizationMethod(firstSample as MutableMap<String, Any?>)
            3 -> finishAnimation()
            4 -> trackPushNotificationPressed(firstSample as MutableMap<String, Any?>)
            5 -> trackMealPlanAnswer(firstSample as MutableMap<String, Any?>)
            6 -> trackPurchase(firstSample as MutableMap<String, Any?>,
                second as PurchaseEvent)
            7 -> trackSettingsGroup(firstSample as MutableMap<String, Any?>)
            8 -> trackPointQuality(firstSample as MutableMap<String, Any?>)
            9 -> trackStartWorkout(firstSample as MutableMap<String, Any?>)
            10 -> trackShoppingListCategory(firstSample as MutableMap<String, Any?>)

            11 -> trackCycleUpdateSource(firstSample as MutableMap<String, Any?>)
            12 -> trackConsultationCard(firstSample as MutableMap<String, Any?>)
            // Case 13 takes a PointType and an Int instead of an event map.
            13 -> trackPointCount(firstSample as PointType, second as Int)
            // Case 14 returns the updated Int count from one fold step.
            14 -> foldEmissionContext(firstSample as Int, second as CoroutineContext.Element)
            15 -> provideAfterSynoRaFlowSettings(firstSample as org.koin.core.scope.Scope)
            16 -> provideAnalyticsPreferences(firstSample as org.koin.core.scope.Scope)
            17 -> provideUserAuthSettings(firstSample as org.koin.core.scope.Scope)
            18 -> provideDeeplinkPreferences(firstSample as org.koin.core.scope.Scope)
            19 -> providePaywallSettings(firstSample as org.koin.core.scope.Scope)
            20 -> provideReviewSettings(firstSample as org.koin.core.scope.Scope)
            21 -> provideFreePromoAccessSettings(firstSample as org.koin.core.scope.Scope)
            // Case 22 ignores both arguments and returns a new unlocked Mutex on every call.
            22 -> kotlinx.coroutines.sync.Mutex()
            23 -> provideHttpClient(firstSample as org.koin.core.scope.Scope)
            24 -> provideOneToOneChatSettings(firstSample as org.koin.core.scope.Scope)
            25 -> providePushSettings(firstSample as org.koin.core.scope.Scope)
            26 -> provideQ4Settings(firstSample as org.koin.core.scope.Scope)
            else -> provideShoppingListSettings(firstSample as org.koin.core.scope.Scope)
        }
    }
}
