package authclient

/** The auth client app.di.ModuleBlock's module 0 hands out as its single AuthSource: the class app.auth.AuthSource names. */
typealias AuthClient = paths.ResourcePathProvider
