package provider

/** Something that supplies a Context to whoever asks (context.ContextProvider). */
interface Provider
