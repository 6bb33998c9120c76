package platform

import platformdata.PlatformDataSource

/** The platform data's reader, as DefinitionBuilder builds it over the platform's data source (cases 16 to 18); nothing in the tree calls it. */
class PlatformReader(val platformDataSource: PlatformDataSource)
