package store

/**
 * The store country as the billing config gives it (CountryCodeCallback): Ukraine ("UA"), or
 * Unknown for any other country or a failed answer.
 */
enum class Country {
    Ukraine,
    Unknown,
}
