package app.marker

/**
 * An XML element node as the app's XML reader hands it on (XmlElementWrapper); app.xml's
 * ChildNodeEmitter yields element children among its Markers.
 */
interface XmlElement : Marker
