package app.chat.api

/** What ChatMessageMapperImpl is bound to in app.di.ModuleLoader. */
interface ChatMessageMapper
