// Stand-in for the minified library class t00.e_2, for app.onboarding2.StateSelector (its selector 9), the one
// file that names it: the selector reads its static field a_3 for the class's start alone (the read that R8
// leaves where it inlined a static call of the class). No other file tells which library class it is.
package t00

class e_2 {
    companion object {
        @JvmField
        val a_3: Any? = null
    }
}
