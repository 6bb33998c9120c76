package app.events

import answers.AnswerSelection
import app.hormone.IsCustomRateUsQuizEnabled
import app.ui.action.DisplayMode
import appcore.AppRegistry
import builders.CollectionFactory
import com.google.firebase.perf.metrics.Trace
import app.player.LeavingWorkoutFeedback
import flows.FlowUtils
import perf.PerformanceMonitor
import runtime.EmptyContext

// Supplies log messages and initial state values, selected by errorMessageType.
class ErrorMessageSupplier(val errorMessageType: Int) : () -> Any {
	/**
	 * Strings are log messages; the other results are initial state holders or side-effect
	 * lookups, so callers must know which type their errorMessageType yields.
	 */
	override fun invoke(): Any {
		val emptyList = EmptyContext
		return when(errorMessageType) {
			0 -> "Purchase canceled by user"
			1 -> "checkRestorePurchases error"
			2 -> "Purchase in pending state"
			3 -> "Purchase canceled by user"
			4 -> "Get available products error"
			5 -> AnswerSelection()
			// Each call creates a new mutable state, so every invocation gets an independent
			// holder.
			6 -> FlowUtils.mutableStateOf(IsCustomRateUsQuizEnabled.BelreBex, emptyList)
			7 -> Unit
			8 -> Unit
			9 -> FlowUtils.mutableStateOf(true, emptyList)
			10 -> {
				LeavingWorkoutFeedback.feedbackOptions
				Unit
			}
			11 -> {
				PerformanceMonitor.logger
				// The looked-up instance is unused; the result of this branch is the new
				// "player_loading" trace.
				val performance: PerformanceMonitor = AppRegistry.getInstance().get(PerformanceMonitor::class.java)
				Trace.create("player_loading")
			}
			12 -> "Delete account error"
			13 -> "Logout error"
			14 -> "Fetch profile error"
			15 -> Unit
			16 -> FlowUtils.mutableStateOf(CollectionFactory.setOf(DisplayMode.Default), emptyList)
			17 -> Unit
			18 -> "set q4 onboarding shown error"
			19 -> "fetchRecipeDescriptionUseCase"
			20 -> FlowUtils.mutableStateOf("", emptyList)
			21 -> "onGoogleSignIn canceled"
			22 -> "onGoogleSignIn error"
			23 -> "oneTapClient canceled"
			24 -> "oneTapClient error"
			// Any type from 29 upward, and any negative type, falls through to the generic social
			// login message.
			25 -> "perform launch on unregistered ActivityResultLauncher"
			26 -> "facebookSignInResult: canceled"
			27 -> "facebookSignInResult: failed"
			28 -> "facebookSignInResult: email not found"
			else -> "social login error"
		}
	}
}
