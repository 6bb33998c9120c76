package app.device

/** The 4Q diagram repository (np.DeviceInfoSource), as app.di's DefinitionDispatcher looks it up. */
typealias DeviceInfoSource = np.DeviceInfoSource
