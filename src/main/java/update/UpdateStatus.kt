package update

/** The app update offer: none, one offered (the installed version is below the supported one), or closed by the user. */
enum class UpdateStatus { NONE, AVAILABLE, CLOSED }
