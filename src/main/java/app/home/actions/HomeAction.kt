package app.home.actions

import app.home.HomeViewModel

/** Something the home screen asks its view model to do (HomeViewModel.onAction runs it on the view model). */
fun interface HomeAction {
    fun applyTo(viewModel: HomeViewModel)
}
