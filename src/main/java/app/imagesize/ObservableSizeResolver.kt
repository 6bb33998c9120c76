package app.imagesize

/** A size resolver that measures a view, waiting for its layout: Coil's own. */
typealias ObservableSizeResolver = coil.size.ViewSizeResolver<android.view.View>
