package app.xml.nodes

import app.marker.Marker
import app.marker.XmlElementWrapper
import app.marker.XmlNodeWrapper
import org.w3c.dom.Element

/**
 * Lazily yields each DOM child of the wrapped node as a Marker, using XmlElementWrapper for
 * elements and XmlNodeWrapper for all other nodes.
 */
class ChildNodeEmitter(
    private val source: Marker
) {

    fun emit(): Sequence<Marker> = sequence {
        // The source must be an XmlNodeWrapper, or this cast throws.
        val size = (source as XmlNodeWrapper).node.childNodes.length
        for (i in 0 until size) {
            val child = source.node.childNodes.item(i)
            val wrapped = when (child) {
                is Element -> XmlElementWrapper(child)
                else -> XmlNodeWrapper(child!!)
            }
            yield(wrapped)
        }
    }
}
