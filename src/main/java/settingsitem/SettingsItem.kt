package settingsitem

import app.items.InboxEvent

/** A settings row as app.screen.ComposeLambda's kind 0 calls it: the built app.items.InboxEvent row. */
object SettingsItem {
    val render = InboxEvent::ListItem
}
