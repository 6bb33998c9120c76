package app.onetoonechat

import android.content.Context
import app.chatsettings.OneToOneChatSettingsProvider

/** The context the "oneToOneChatSettings" settings store is opened with (app.preferences.PreferencesFactory). */
class OneToOneChatSettingsProviderImpl(val context: Context) : OneToOneChatSettingsProvider
