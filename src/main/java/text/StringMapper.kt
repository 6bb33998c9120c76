package text

/** A list's item as joined into its text (kind 28: a title as it is). */
class StringMapper(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = item as CharSequence
}
