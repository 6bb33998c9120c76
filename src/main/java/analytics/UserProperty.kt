package analytics

/** An analytics user property, by its name. */
typealias UserProperty = mf.UserPropertyKey
