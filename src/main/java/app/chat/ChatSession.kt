/*
 * Names the login package's chat session type in the app's chat package.
 */
package app.chat

typealias ChatSession = login.ChatSession
