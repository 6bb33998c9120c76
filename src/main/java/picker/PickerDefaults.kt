package picker

/** The value picker's sizes (its 40 dp default height among them) under the name the meal plan's offsets read them. */
typealias PickerDefaults = app.onboarding.ui.ValuePickerComponents
