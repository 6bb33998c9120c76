package app.cycle

/**
 * The cycle screen's view model is the 4Q diagram's, app.home.today.CommentViewModel: its cycle start dates'
 * pages ([app.home.today.CommentViewModel.cycleState]) and the one-off events its screen sends and collects.
 */
typealias CommentViewModel = app.home.today.CommentViewModel
