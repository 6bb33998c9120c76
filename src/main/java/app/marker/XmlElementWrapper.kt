package app.marker

import org.w3c.dom.Element

/**
 * Wraps a DOM element, passing the same object up as the node.
 */
class XmlElementWrapper(val element: Element) : XmlNodeWrapper(element), XmlElement
