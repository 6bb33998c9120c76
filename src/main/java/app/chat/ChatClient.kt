/*
 * Names the login package's chat client type in the app's chat package.
 */
package app.chat

typealias ChatClient = login.ChatClient
