/*
 * Holds an AuthManager as a public property and is tagged as a ZipMarker.
 */
package app.flow.zip

import app.store.AuthManager

class AuthManagerHolder(val authManager: AuthManager): ZipMarker
