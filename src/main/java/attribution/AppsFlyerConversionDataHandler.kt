package attribution

/** AppsFlyer's conversion data handler, as app.di's CompositionContext names it (case 26). */
typealias AppsFlyerConversionDataHandler = app.appsflyer.AppsFlyerConversionDataHandler
