/*
 * The integer code is mapped to a fixed result with no shared state. Branches that return state
 * create a new object on every call, so two calls never share a map or a MutableState.
 */
package app.events

import androidx.compose.runtime.snapshots.SnapshotStateMap as AnswerSelection
import app.hormone.HormoneTab as IsCustomRateUsQuizEnabled
import q00.SelectionState as DisplayMode
import com.google.firebase.perf.metrics.Trace
import app.player.feedbackOptions
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.perf.FirebasePerformance as PerformanceMonitor
import androidx.compose.runtime.structuralEqualityPolicy

// Supplies log messages and initial state values, selected by errorMessageType.
class ErrorMessageSupplier(val errorMessageType: Int) : () -> Any {
	override fun invoke(): Any {
		// Despite its name, emptyList holds the structural equality policy. The mutableStateOf
		// branches use it, so writing a value equal to the current one does not count as a change.
		val emptyList = structuralEqualityPolicy<Any?>()
		// Codes 0 and 3 give the same cancel text. Codes 7, 8, 10, 15 and 17 give Unit, and code
		// 11 returns a new Trace. Negative codes and codes above 28 fall through to the social
		// login message.
		return when(errorMessageType) {
			0 -> "Purchase canceled by user"
			1 -> "checkRestorePurchases error"
			2 -> "Purchase in pending state"
			3 -> "Purchase canceled by user"
			4 -> "Get available products error"
			// Each call returns a new, empty snapshot-aware map.
			5 -> AnswerSelection<Any?, Any?>()
			6 -> mutableStateOf(IsCustomRateUsQuizEnabled.BelreBex, emptyList)
			7 -> Unit
			8 -> Unit
			9 -> mutableStateOf(true, emptyList)
			10 -> {
				feedbackOptions
				Unit
			}
			11 -> {
				val performance: PerformanceMonitor = PerformanceMonitor.getInstance()
				Trace.create("player_loading")
			}
			12 -> "Delete account error"
			13 -> "Logout error"
			14 -> "Fetch profile error"
			15 -> Unit
			16 -> mutableStateOf(setOf(DisplayMode.Default), emptyList)
			17 -> Unit
			18 -> "set q4 onboarding shown error"
			19 -> "fetchRecipeDescriptionUseCase"
			20 -> mutableStateOf("", emptyList)
			21 -> "onGoogleSignIn canceled"
			22 -> "onGoogleSignIn error"
			23 -> "oneTapClient canceled"
			24 -> "oneTapClient error"
			25 -> "perform launch on unregistered ActivityResultLauncher"
			26 -> "facebookSignInResult: canceled"
			27 -> "facebookSignInResult: failed"
			28 -> "facebookSignInResult: email not found"
			else -> "social login error"
		}
	}
}
