package password

/**
 * The answer of a password set or reset, {token}: the login answer's shape, which PasswordApi's
 * calls return (login.model.ConfigWrapper, its presence-mask constructor and its token).
 */
typealias SetupPasswordResponseApiModel = login.model.ConfigWrapper
