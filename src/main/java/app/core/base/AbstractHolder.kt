package app.core.base

/** The base of the app's descriptor holders (BaseDescriptorHolder). */
abstract class AbstractHolder
