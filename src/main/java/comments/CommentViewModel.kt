package comments

/** The 4Q diagram's view model (app.home.today's), as app.di's CompositionContext builds it (case 15). */
typealias CommentViewModel = app.home.today.CommentViewModel
