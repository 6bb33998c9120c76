package hormones

/** A hormone as its card names it: its level in each phase (app.hormone.HormoneMapper). */
typealias Hormone = app.hormone.HormoneMapper
