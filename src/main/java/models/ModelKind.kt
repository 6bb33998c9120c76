package models

/**
 * A kind that app.ui4.SwitchLambda's case 24 maps to its name. Nothing names any of its
 * constants.
 */
enum class ModelKind
