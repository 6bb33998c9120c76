package hq

/** How long the user has been into fitness, as answered at registration. */
enum class FitnessInvolvement { Month, MonthSix, Year, MoreYear, Past, Never }
