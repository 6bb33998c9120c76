package model

/** A user attribute for Iterable: its name and value. */
class CustomEventModel(val name: String, val value: Any?)
