/*
 * Implements AuthRepository around an AuthManager property, declaring no members of its own.
 */
package app.auth3

import app.store.AuthManager

internal class AuthRepositoryImpl(val authManager: AuthManager) : AuthRepository
