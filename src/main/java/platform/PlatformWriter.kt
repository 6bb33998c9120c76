package platform

import platformdata.PlatformDataSource

/** The platform data's writer, as DefinitionBuilder builds it over the platform's data source (cases 16 to 18); nothing in the tree calls it. */
class PlatformWriter(val platformDataSource: PlatformDataSource)
