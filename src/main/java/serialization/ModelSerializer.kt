package serialization

/** The paywall style, a flow of its JSON text. */
typealias ModelSerializer = kotlinx.coroutines.flow.Flow<String>
