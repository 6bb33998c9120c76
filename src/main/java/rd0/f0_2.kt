package rd0

/** The coroutine scope, under the made-up name the compiled module code gives it (app.di's lookups of the app scope). */
typealias f0_2 = kotlinx.coroutines.CoroutineScope
