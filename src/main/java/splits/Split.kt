package splits

/** A split experiment: its name and value. */
typealias Split = split.SettingsPair
