package app.router

/** The app's navigation router under the name the 4Q diagram's view model (app.home.today.CommentViewModel) takes it by. */
typealias NavigationRouter = navigation.NavigationRouter
