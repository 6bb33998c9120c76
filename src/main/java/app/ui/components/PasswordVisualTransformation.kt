package app.ui.components

/**
 * Two fields have defaults, but showEnteredSymbol must always be given.
 */
data class PasswordVisualTransformation(
    val mask: Char = '\u25CF',
    val showEnteredSymbol: Boolean,
    val symbolPosition: Int = 0
) : s2.j0_2 {

    /**
     * The output has the same length as the input. With showEnteredSymbol set, "abc" at
     * symbolPosition 1 becomes "●b●". A position outside the text masks every character.
     */
    override fun a(text: m2.e_2): s2.g0_2 {
        val builder = m2.c_2()
        for (i in text.d.indices) {
            if (showEnteredSymbol && i == symbolPosition) {
                builder.d.append(text.d[i])
                continue
            }

            builder.d.append(mask)
        }
        return s2.g0_2(builder.i(), s2.q_2.a)
    }

    override fun toString(): String =
        "SylalioPasswordVisualTransformation(mask=$mask, showEnteredSymbol=$showEnteredSymbol, symbolPosition=$symbolPosition)"
}
