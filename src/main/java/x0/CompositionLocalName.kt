package x0

/**
 * The short name for the static composition locals the compiled code reads the theme from
 * (`val colorsLocal: o3_2 = nv.b_2.a_3`): Compose's StaticProvidableCompositionLocal, which the runtime keeps
 * internal, under its public face.
 */
typealias o3_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any>
