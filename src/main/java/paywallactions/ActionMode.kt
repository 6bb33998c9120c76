package paywallactions

/** How the paywall's actions run; the default (app.paywall.timer.LazyModuleProvider, case 12) is None. */
enum class ActionMode { None }
