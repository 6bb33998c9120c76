package screen

/** The personalization screen's data source, as DefinitionFactory3 looks it up (case 22); nothing in the tree reads it. */
interface ScreenDataSource
