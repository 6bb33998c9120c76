package app.chat.mapper

import app.chat.api.ChatMessageMapper

/** The ChatMessageMapper that app.di.ModuleLoader's ContentDefinitions(17) builds. */
class ChatMessageMapperImpl : ChatMessageMapper
