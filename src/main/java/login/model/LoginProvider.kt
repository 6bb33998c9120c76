package login.model

/** The third-party account a sign-in goes through: login.ChatClient picks the backend's social-login path by it. */
enum class LoginProvider { Google, Apple, Facebook }
