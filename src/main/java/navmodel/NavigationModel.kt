package navmodel

import android.os.Bundle

/** Where a navigation click goes: the screen's route and the arguments it hands that screen. */
class NavigationModel(val route: String, val bundle: Bundle?)
