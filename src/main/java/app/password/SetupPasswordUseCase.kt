package app.password

import app.render.Renderer

/** Sets up a new password through the password session repository. */
class SetupPasswordUseCase(private val sessionRepository: Renderer)
