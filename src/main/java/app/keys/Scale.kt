package app.keys

/** How an image is fitted to its target size: Coil's own scale. */
typealias Scale = coil.size.Scale
