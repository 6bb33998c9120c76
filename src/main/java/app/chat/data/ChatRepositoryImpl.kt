package app.chat.data

import app.chat.domain.ChatRepository

/** The ChatRepository that app.di.ModuleLoader's ContentDefinitions(13) builds. */
class ChatRepositoryImpl : ChatRepository
