package app.welcome

/**
 * A page of the welcome screen.
 */
interface WelcomePage
