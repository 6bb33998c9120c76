package hq

/** The third-party account a sign-up or sign-in goes through (app.login2.LoginViewModel's social buttons). */
enum class RegistrationStep { Google, Apple, Facebook }
