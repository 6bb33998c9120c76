package app.subscription

/** A workout's equipment, as the player's navigation model carries it, under the name the opening data uses. */
typealias Equipment = app.equipment.Equipment
