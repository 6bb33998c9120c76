package app.xml.nodes

import app.marker.Marker
import app.marker.XmlNodeWrapper

/**
 * Predicate over nodes selected by a kind code: kind 2 accepts only XmlNodeWrapper nodes named
 * item, and every other kind accepts any Marker.
 */
class NodeFilter(private val kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(node: Any?): Boolean {
        return when (kind) {
            0 -> match(node)
            1 -> match(node)
            // Casts without checking, so an argument that is not an XmlNodeWrapper throws instead
            // of returning false.
            2 -> (node as XmlNodeWrapper).node.nodeName == "item"
            3 -> match(node)
            else -> match(node)
        }
    }

    private fun match(node: Any?): Boolean {
        return when (kind) {
            0 -> node is Marker
            1 -> node is Marker
            3 -> node is Marker
            else -> node is Marker
        }
    }

    companion object {
        val TEXT = NodeFilter(0)
        val ELEMENT = NodeFilter(1)
        val ITEM = NodeFilter(2)
        val CDATA = NodeFilter(3)
        val COMMENT = NodeFilter(4)
    }
}
