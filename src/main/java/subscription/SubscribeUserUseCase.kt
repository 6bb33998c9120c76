package subscription

/**
 * The signed-in user's holder that PushNotificationsManager follows the user through: the first commit's
 * `app.user.UserRepositoryHolder`, as its push definitions (DefinitionFactory3's cases 16 and 17) hand it.
 */
typealias SubscribeUserUseCase = app.user.UserRepositoryHolder
