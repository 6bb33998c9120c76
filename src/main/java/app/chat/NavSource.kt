package app.chat

/** Where the coaching chat was opened from, under the name the chat's openers use (app.navigation.CallbackAction's cases 0 and 10). */
typealias NavSource = chat.ChatOpeningSource
