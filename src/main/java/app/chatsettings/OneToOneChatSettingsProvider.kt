package app.chatsettings

/** Hands on the context the "oneToOneChatSettings" settings store is opened with (app.onetoonechat.OneToOneChatSettingsProviderImpl). */
interface OneToOneChatSettingsProvider
