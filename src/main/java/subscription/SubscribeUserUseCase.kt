package subscription

/**
 * The signed-in user's holder that PushNotificationsManager follows the user through:
 * `app.user.UserRepositoryHolder`, as the push definitions (DefinitionFactory3's cases 16 and 17) hand it.
 */
typealias SubscribeUserUseCase = app.user.UserRepositoryHolder
