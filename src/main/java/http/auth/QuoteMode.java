/*
 * An enum of three quoting choices: when required, always, URI-encoded.
 */
package http.auth;

public enum QuoteMode {
    QUOTED_WHEN_REQUIRED,
    QUOTED_ALWAYS,
    URI_ENCODE
}
