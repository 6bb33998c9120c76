/*
 * Tests ZipManager.unzip against archives built on the fly with ZipOutputStream, some then patched
 * byte by byte. Each test writes an archive into the TemporaryFolder, unzips it into a fresh
 * directory under the same root, and compares the files it finds there with the bytes that went
 * in. Between them the tests cover deflated, stored and empty entries, skipped __MACOSX and ../
 * paths, a ZIP64 end record, an NTFS times field and an oversized ZIP64 field.
 */
package zip

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A varied byte pattern, so any dropped or shifted chunk changes the bytes that
     * assertArrayEquals compares.
     */
    private val big = ByteArray(200_000) { (it * 31 % 251).toByte() }

    private fun archive(): File {
        val file = folder.newFile("resources.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("Aurora/"))
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("Aurora/big.bin"))
            zip.write(big)
            zip.closeEntry()
            val stored = "stored text".toByteArray()
            // A STORED entry needs its size and CRC set before its data is written, or
            // ZipOutputStream throws.
            zip.putNextEntry(ZipEntry("Aurora/stored.txt").apply {
                method = ZipEntry.STORED
                size = stored.size.toLong()
                crc = CRC32().apply { update(stored) }.value
            })
            zip.write(stored)
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("Aurora/repeated.txt"))
            zip.write("a".repeat(100_000).toByteArray())
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("Aurora/empty.txt"))
            zip.closeEntry()
            // Expected to be skipped: the test asserts that out/__MACOSX never appears.
            zip.putNextEntry(ZipEntry("__MACOSX/Aurora/._big.bin"))
            zip.write(1)
            zip.closeEntry()
            // Would resolve one level above out, to folder.root/escaped.txt, which the test
            // asserts is not created.
            zip.putNextEntry(ZipEntry("../escaped.txt"))
            zip.write(2)
            zip.closeEntry()
        }
        return file
    }

    @Test
    fun unpacksDeflatedStoredAndEmptyEntriesAndSkipsHiddenAndEscapingOnes() = runBlocking {
        val out = File(folder.root, "out")
        out.mkdirs()
        File(out, "Aurora").mkdirs()
        // A file already at the target path, so the stored.txt assertion shows that unzip replaces
        // it.
        File(out, "Aurora/stored.txt").writeText("an older file, replaced")

        ZipManager().unzip(archive().path, out.path)

        assertArrayEquals(big, File(out, "Aurora/big.bin").readBytes())
        assertEquals("stored text", File(out, "Aurora/stored.txt").readText())
        assertEquals("a".repeat(100_000), File(out, "Aurora/repeated.txt").readText())
        assertEquals(0L, File(out, "Aurora/empty.txt").length())
        assertFalse(File(out, "__MACOSX").exists())
        assertFalse(File(folder.root, "escaped.txt").exists())
        assertTrue(File(out, "Aurora").isDirectory)
    }

    @Test
    fun readsTheCentralDirectoryThroughTheZip64EndRecord() = runBlocking {
        // A plain archive whose end record defers to a ZIP64 end record and its locator.
        val plain = folder.newFile("plain.zip")
        ZipOutputStream(plain.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("Aurora/big.bin"))
            zip.write(big)
            zip.closeEntry()
        }
        val bytes = plain.readBytes()
        val end = ByteBuffer.wrap(bytes, bytes.size - 22, 22).order(ByteOrder.LITTLE_ENDIAN)
        // Absolute indices count from the array's start, so these read the end record's offsets
        // 10, 12 and 16: entry count, directory size and directory offset.
        val count = end.getShort(bytes.size - 12).toLong()
        val size = end.getInt(bytes.size - 10).toLong()
        val offset = end.getInt(bytes.size - 6).toLong()
        // The ZIP64 end record goes where the plain end record began, right after the central
        // directory.
        val zip64End = bytes.size - 22L
        // 56-byte ZIP64 end record (its size field 44 excludes the first 12 bytes), 20-byte
        // locator pointing at it, then an end record with 0xFFFF counts and 0xFFFFFFFF size and
        // offset, which send the reader to the ZIP64 values.
        val tail = ByteBuffer.allocate(56 + 20 + 22).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x06064b50).putLong(44).putShort(45).putShort(45).putInt(0).putInt(0)
            .putLong(count).putLong(count).putLong(size).putLong(offset)
            .putInt(0x07064b50).putInt(0).putLong(zip64End).putInt(1)
            .putInt(0x06054b50).putShort(0).putShort(0).putShort(-1).putShort(-1).putInt(-1).putInt(-1).putShort(0)
        val file = folder.newFile("zip64.zip")
        // The old 22-byte end record is dropped and the new tail appended.
        file.writeBytes(bytes.copyOf(bytes.size - 22) + tail.array())
        val out = File(folder.root, "out64")

        ZipManager().unzip(file.path, out.path)

        assertArrayEquals(big, File(out, "Aurora/big.bin").readBytes())
    }

    /** An entry with the NTFS times field (id 10, three 8-byte times), as archives made on Windows carry. */
    @Test
    fun unpacksAnEntryWithNtfsTimes() = runBlocking {
        val time = 133_000_000_000_000_000L
        // 36 bytes: id 10 with 32 bytes of data, 4 reserved bytes, then attribute tag 1 with 24
        // bytes of three times.
        val ntfs = ByteBuffer.allocate(36).order(ByteOrder.LITTLE_ENDIAN)
            .putShort(10).putShort(32).putInt(0).putShort(1).putShort(24)
            .putLong(time).putLong(time).putLong(time).array()
        val file = folder.newFile("ntfs.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("Aurora/stored.txt").apply { extra = ntfs })
            zip.write("stored text".toByteArray())
            zip.closeEntry()
        }
        val out = File(folder.root, "outNtfs")

        ZipManager().unzip(file.path, out.path)

        assertEquals("stored text", File(out, "Aurora/stored.txt").readText())
    }

    /** An entry whose ZIP64 field holds all three values while its directory record marks only one. */
    @Test
    fun unpacksAnEntryWhoseZip64FieldHoldsMoreThanItsRecordMarks() = runBlocking {
        val text = "0123456789".toByteArray()
        // Uncompressed size, compressed size and header offset (10, 10, 0), under id 0x6666; only
        // the directory copy is renamed to id 1 below.
        val zip64 = ByteBuffer.allocate(28).order(ByteOrder.LITTLE_ENDIAN)
            .putShort(0x6666).putShort(24).putLong(10).putLong(10).putLong(0).array()
        val stored = folder.newFile("stored.zip")
        ZipOutputStream(stored.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("Aurora/digits.txt").apply {
                method = ZipEntry.STORED
                size = text.size.toLong()
                crc = CRC32().apply { update(text) }.value
                extra = zip64
            })
            zip.write(text)
            zip.closeEntry()
        }
        // In the directory record, the uncompressed size moves to the field, which then becomes ZIP64's (id 1).
        val bytes = stored.readBytes()
        val record = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        // Scans back from the end record to the central directory header; with one entry, the
        // first match is its record.
        val at = (bytes.size - 22 downTo 0).first { record.getInt(it) == 0x02014b50 }
        // Offset 24 is the uncompressed size, now 0xFFFFFFFF; the extra field starts after the
        // 46-byte header and the name, so for the 17-byte "Aurora/digits.txt" its id sits at at +
        // 63.
        record.putInt(at + 24, -1).putShort(at + 46 + record.getShort(at + 28), 1)
        val file = folder.newFile("zip64field.zip")
        file.writeBytes(bytes)
        val out = File(folder.root, "outZip64")

        // unzip must take only the one marked value, the size, from a field that holds three.
        ZipManager().unzip(file.path, out.path)

        assertEquals("0123456789", File(out, "Aurora/digits.txt").readText())
    }
}
