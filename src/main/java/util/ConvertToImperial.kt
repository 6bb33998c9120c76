package util

import extensions.kilogramsToPounds

/** A weight in kilograms as the imperial input shows it: whole pounds. */
fun convertToImperial(kilograms: Float): Float = kilogramsToPounds(kilograms)
