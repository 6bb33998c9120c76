package appcontext

/** The app's context as the analytics config and tracking definitions take it (DefinitionBuilder's cases 0 and 5); nothing in the tree reads it. */
interface AppContext
