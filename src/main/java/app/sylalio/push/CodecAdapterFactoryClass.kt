package app.sylalio.push

/**
 * R8's merged class of libraries' default objects (a codec adapter factory, a no-op image cache, Sentry's no-op
 * client report recorder, a verbose HTTP logger), under the name its callers give it: the push definitions register
 * it as a singleton (DefinitionFactory3's case 15). The first commit's text of it (`CodecAdapterFactory.kt`) stays
 * out, a copy of the libraries' classes; nothing built calls its members.
 */
class CodecAdapterFactory
