package paywallactions

/**
 * The paywall's actions, in the order app.paywall.timer.LazyModuleProvider (case 11) builds its
 * default: only their order is named, the first two unset there.
 */
class PaywallActions(
    val action0: (() -> Any)?,
    val action1: (() -> Any)?,
    val action2: () -> Any,
    val action3: () -> Any,
    val action4: () -> Any,
    val action5: () -> Any,
    val action6: () -> Any,
    val action7: () -> Any,
)
