@file:JvmName("PerformanceKt")

package com.google.firebase.perf

import com.google.firebase.Firebase

/**
 * Stand-in for firebase-perf's Kotlin extension (not served by the registry): Firebase.performance is
 * the FirebasePerformance stand-in's instance.
 */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
