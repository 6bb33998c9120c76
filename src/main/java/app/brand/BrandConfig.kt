/*
 * Holds per-brand identifiers: application id, OAuth client, subdomain, ticket subject.
 */
package app.brand

class BrandConfig(
    val applicationId: String,
    val oauthClientId: String,
    val brandSubDomain: String,
    val ticketSubject: String
)
