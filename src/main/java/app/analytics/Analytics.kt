package app.analytics

/** The app's analytics, under the name the chat onboarding and the 4Q diagram import. */
typealias Analytics = analytics.Analytics
