package app.screen2

import screenmodel.BmiScreenType
import screenmodel.ContinueScreenType
import screenmodel.FinalScreenType
import screenmodel.HAResultScreenType
import screenmodel.HalfwayScreenType
import screenmodel.InfoScreenType
import screenmodel.NoticeScreenType
import screenmodel.PaddedPromptScreenType
import screenmodel.ReviewsScreenType
import screenmodel.SaveScreenType
import screenmodel.SelectionScreenType
import screenmodel.TargetAreaScreenType
import screenmodel.ValuesScreenType
import screenmodel.ValuesSummaryScreenType

/*
 * The kinds of a specific quiz screen as app.callbacks.PlanDecodeContinuation names them, one for
 * each serialized kind of app.screens, are the kinds app.quiz.screen.ScaffoldContent draws (package
 * screenmodel), joined by what each screen draws: the five with params by their params; the
 * target area choice by its answers and back callback, as the other target area screen takes them;
 * the three notification prompts by their two buttons (both handed the click); the three plan
 * generations by their single "done" callback; the graph and the phase info by the values shown.
 */

typealias MMBmiScreen = BmiScreenType
typealias MMHalfwayScreen = HalfwayScreenType
typealias MMFinalScreen = FinalScreenType
typealias HAResultScreen = HAResultScreenType
typealias MMTargetAreaScreen = TargetAreaScreenType
typealias HATargetAreaScreen = SelectionScreenType
typealias HAGenerateScreen = ContinueScreenType
typealias MMGenerateScreen = ReviewsScreenType
typealias UMGenerateScreen = SaveScreenType
typealias HANotificationScreen = InfoScreenType
typealias UMNotificationScreen = PaddedPromptScreenType
typealias MMNotificationScreen = NoticeScreenType
typealias HAGraphScreen = ValuesScreenType
typealias HAPhaseInfoScreen = ValuesSummaryScreenType
