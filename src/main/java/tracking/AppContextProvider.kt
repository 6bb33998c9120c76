package tracking

import appcontext.AppContext

/** The app context's provider, as DefinitionBuilder builds it (case 5); nothing in the tree calls it. */
class AppContextProvider(val appContext: AppContext)
