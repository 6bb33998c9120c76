package userdomain

/**
 * The user store as the domain sees it: app.sylalio.user.UserRepository (over the user table's DAO)
 * implements it and declares nothing of its own.
 */
interface ReportSource
