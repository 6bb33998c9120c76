package units

/** A height in whole feet and the inches left over (0 to 11), as the imperial height input shows it. */
data class FeetInches(val feet: Int, val inches: Int)
