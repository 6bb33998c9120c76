package platformdata

/** The platform's data source, as DefinitionBuilder looks it up (cases 16 to 18); nothing in the tree reads it. */
interface PlatformDataSource
