package collections

/** A source of an empty sentinel's fields (sentinels.EmptyHolder): [empty] is the one that holds none. */
class FieldSource private constructor() {
    companion object {
        private val EMPTY = FieldSource()

        @JvmStatic
        fun empty(): FieldSource = EMPTY
    }
}
