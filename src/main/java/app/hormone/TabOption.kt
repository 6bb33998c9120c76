package app.hormone

/** A tab of the plan screen, as the tab row's pick hands it on. */
typealias TabOption = HormoneTab
