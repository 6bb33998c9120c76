package app.xml.nodes

import app.marker.Marker
import app.marker.XmlElementWrapper
import app.marker.XmlNodeWrapper
import metadata.ColumnMetadata
import org.w3c.dom.Element

class ChildNodeEmitter(
    private val source: Marker
) {

    fun emit(): Sequence<Marker> = sequence {
        // The count is read once, so the sequence length is fixed when iteration starts.
        val size = ColumnMetadata(source as XmlNodeWrapper).count
        for (i in 0 until size) {
            ColumnMetadata(source)
            val child = source.node.childNodes.item(i)
            val wrapped = when (child) {
                is Element -> XmlElementWrapper(child)
                else -> XmlNodeWrapper(child!!)
            }
            yield(wrapped)
        }
    }
}
