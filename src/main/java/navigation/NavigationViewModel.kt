package navigation

import androidx.lifecycle.ViewModel

/** A screen whose clicks navigate: each click's navigation model goes to the app's router. */
class NavigationViewModel(val router: NavigationRouter) : ViewModel()
