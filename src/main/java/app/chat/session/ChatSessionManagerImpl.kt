package app.chat.session

import app.chat.session.ChatSessionManager

/** The ChatSessionManager that app.di.ModuleLoader's ContentDefinitions(14) builds. */
class ChatSessionManagerImpl : ChatSessionManager
