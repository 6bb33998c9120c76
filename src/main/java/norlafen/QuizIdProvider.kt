package norlafen

/** The stored quiz id (QuizIdResolver); Koin binds the resolver under this type. */
interface QuizIdProvider
