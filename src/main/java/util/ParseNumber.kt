package util

/** A number written in [text] (a workout's duration or calories), or null where it is none. */
fun parseNumber(text: String): Double? = text.trim().toDoubleOrNull()
