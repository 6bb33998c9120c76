package config

/** Prefixes of the remote config keys that hold a quiz's texts, each followed by "_<QUIZ ID>". */
enum class StringKey { TITLE }
