package quiz

/** The chat onboarding's session over its story slider ([pager]). */
class SessionHolder(val pager: app.slider.SessionHolder) {
    fun next() = pager.b()
}
