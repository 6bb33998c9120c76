package app.media

/** What the player's overlay is drawn over besides the player (playercontract.PlayerUiConfig: the rewind slider's span). */
typealias MediaInfo = playercontract.PlayerUiConfig
