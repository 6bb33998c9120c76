package app.comment

import navigation.NavigationRouter

/**
 * The 4Q details' view model as its workout opening's success action sees it (app.navigation.CallbackAction's
 * case 19, which app.home.today.FetchPlayInfoCoroutine hands the view model as its third capture): the
 * router it opens the player or the workout description through.
 * app.home.today.CommentViewModel, whose router this is, implements it.
 */
interface CommentViewModel {
    val navigationRouter: NavigationRouter
}
