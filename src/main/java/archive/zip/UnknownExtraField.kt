package archive.zip

/** An extra field of an [id] this reader doesn't know: its [size] bytes are skipped. */
internal class UnknownExtraField(id: Short, private val size: Short) : ZipRecord(id, size) {
    override fun writeTo(buffer: ByteArrayBuffer) {
        buffer.position(buffer.position + (size.toInt() and 0xffff))
    }
}
