/*
 * Implements CacheControl around a PasswordApi property, declaring no members of its own.
 */
package app.auth3

import password.PasswordApi

internal class PasswordRepositoryImpl(val passwordApi: PasswordApi) : CacheControl
