package app.imagesize

data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        /**
         * ZERO holds Undefined in both dimensions, not a numeric zero.
         */
        val ZERO = Size(Undefined, Undefined)
    }
}
