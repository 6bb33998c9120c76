package worker

/** Facebook's login manager, as app.di's CompositionContext names it (case 2, app.login3.LoginViewModel's last argument). */
typealias BackgroundWorker = com.facebook.login.LoginManager
