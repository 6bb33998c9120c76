package resources

/** A definition of app.di's DefinitionDispatcher (case 18), built with no dependencies; nothing in the tree reads it. */
class AuthLogoutUseCase
