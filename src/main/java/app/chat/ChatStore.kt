/*
 * Names the login package's chat store type in the app's chat package.
 */
package app.chat

typealias ChatStore = login.ChatStore
