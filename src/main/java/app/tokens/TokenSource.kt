package app.tokens

/** The quiz resources' zip manager (zip.ZipManager), as app.di's DefinitionDispatcher looks it up. */
typealias TokenSource = zip.ZipManager
