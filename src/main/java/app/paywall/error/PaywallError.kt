package app.paywall.error

/** A paywall's error, shown in its dialog: its retry action runs when the dialog's button is pressed. */
typealias PaywallError = app.billing.RetryAction
