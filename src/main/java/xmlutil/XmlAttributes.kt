package xmlutil

import org.xmlpull.v1.XmlPullParser

/** The index of the current tag's attribute called [name], -1 when it has none. */
fun attributeIndex(parser: XmlPullParser, name: String): Int {
    for (i in 0 until parser.attributeCount) {
        if (parser.getAttributeName(i) == name) return i
    }
    return -1
}
