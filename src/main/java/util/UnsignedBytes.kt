package util

/** The byte of [bytes] at [index] as a value from 0 to 255. */
fun unsignedByteAt(bytes: ByteArray, index: Int): Int = bytes[index].toInt() and 0xff
