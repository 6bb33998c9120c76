/*
 * Carries a token together with a uuid, email and name as plain strings.
 */
package app.conversation

data class IntercomAuthInfoDomainModel(val token: String, val uuid: String, val email: String, val name: String)
