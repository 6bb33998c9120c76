package app.media

import app.split.NetworkMonitor

/**
 * Holds one NetworkMonitor in a read-only property and adds no behavior.
 */
class SplitRepositoryHolder(val splitRepository: NetworkMonitor) {
}
