package np

/**
 * Repository behind the quality points diagram.
 */
interface DeviceInfoSource
