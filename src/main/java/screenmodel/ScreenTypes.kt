package screenmodel

import app.model.type.ActionBar

/*
 * The kinds of a specific quiz screen (app.screen2.SpecificScreenModel.type): each picks the screen
 * app.quiz.screen.ScaffoldContent draws. They answer the serialized kinds of app.screens
 * (HealthStatus: MMBmi, MMHalfway, MMFinal, HAResult, MMTargetArea and the rest).
 */

/** The BMI summary (MMBmi). */
object BmiScreenType : ActionBar

/** The halfway screen with its before and after pictures (MMHalfway). */
object HalfwayScreenType : ActionBar

/** The final screen with the weight graph (MMFinal). */
object FinalScreenType : ActionBar

/** The health assessment's result (HAResult). */
object HAResultScreenType : ActionBar

/** The body areas to work on, over the screen's picture (MMTargetArea). */
object TargetAreaScreenType : ActionBar

/** An information screen with a continue button. */
object InfoScreenType : ActionBar

/** A prompt that goes on with a single continue button. */
object ContinueScreenType : ActionBar

/** A prompt drawn inside the theme's horizontal padding. */
object PaddedPromptScreenType : ActionBar

/** The users' reviews. */
object ReviewsScreenType : ActionBar

/** The values entered so far. */
object ValuesScreenType : ActionBar

/** The plan being saved. */
object SaveScreenType : ActionBar

/** A choice among areas (HATargetArea). */
object SelectionScreenType : ActionBar

/** A notice, such as the notification prompt. */
object NoticeScreenType : ActionBar

/** The summary of the values entered. */
object ValuesSummaryScreenType : ActionBar
