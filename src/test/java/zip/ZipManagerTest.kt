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
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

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
            zip.putNextEntry(ZipEntry("Aurora/stored.txt").apply {
                method = ZipEntry.STORED
                size = stored.size.toLong()
                crc = CRC32().apply { update(stored) }.value
            })
            zip.write(stored)
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("Aurora/empty.txt"))
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("__MACOSX/Aurora/._big.bin"))
            zip.write(1)
            zip.closeEntry()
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
        File(out, "Aurora/stored.txt").writeText("an older file, replaced")

        ZipManager().unzip(archive().path, out.path)

        assertArrayEquals(big, File(out, "Aurora/big.bin").readBytes())
        assertEquals("stored text", File(out, "Aurora/stored.txt").readText())
        assertEquals(0L, File(out, "Aurora/empty.txt").length())
        assertFalse(File(out, "__MACOSX").exists())
        assertFalse(File(folder.root, "escaped.txt").exists())
        assertTrue(File(out, "Aurora").isDirectory)
    }
}
