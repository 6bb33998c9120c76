package app.marker

import org.w3c.dom.Node

/**
 * Wraps a DOM node and exposes it as a Marker.
 */
open class XmlNodeWrapper(val node: Node) : Marker
