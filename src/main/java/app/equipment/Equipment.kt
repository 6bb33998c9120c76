package app.equipment

/** A workout's equipment under the name the player's navigation model imports. */
typealias Equipment = app.parcel3.WorkoutEquipmentModel
