/*
 * Turns a single integer type code into one of several behaviours behind the ValueSupplier,
 * Resettable, Describable and Writer interfaces. get() reads a typed value from an external
 * holder. getInstance() returns a JCA Cipher or Signature. readRecord() parses a ZIP64
 * end-of-central-directory record from a ZipSource. encode() renders text as a Data Matrix symbol
 * when type is 19 and as a QR code for any other type, scaled into a BitMatrix. Apart from the
 * mutable type field, no state is kept between calls; each encode or readRecord call builds its
 * own buffers, matrices and codeword strings.
 */
package app.codec

import app.support2.CollectionUtils
import archive.zip.BufferBase
import archive.zip.ByteArrayBuffer
import archive.zip.ZipEocd64
import archive.zip.ZipSource
import archive.zip.ZipTrailer
import archive.zip.ZipVersion
import barcode.EncodeHintType
import barcode.Writer
import barcode.WriterException
import bits.BitArray
import bits.BitMatrix
import bits.CharacterSetECI
import com.google.android.gms.internal.measurement.aa_2
import com.google.android.gms.internal.measurement.ca_2
import com.google.android.gms.internal.measurement.i9_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.k9_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.t8_2
import datamatrix.Encoder
import datamatrix.EncoderContext
import datamatrix.ErrorCorrection
import datamatrix.PaddingEncoder
import datamatrix.SymbolInfo
import datamatrix.SymbolShapeHint
import describe.Describable
import ecblock.EcBlock
import errors.AppException
import galois.GenericGF
import lifecycle.Resettable
import modules.ModuleMatrix
import placement.PlacementMatrix
import qrcode.ErrorCorrectionLevel
import qrcode.Mode
import qrcode.Version
import qrencode.BlockPair
import qrencode.QrEncoding
import qrmask.MaskPenalty
import qrmodel.QrCode
import reedsolomon.ReedSolomonEncoder
import text.StringBuilders
import unnamed.StaticHelpers

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The primary constructor stores any type code unchanged. Every method that branches does so on
 * this field, and because it is a var, reassigning it changes how later calls behave.
 */
class ZipFieldSize(var type: Int) : ValueSupplier, Resettable, Describable, Writer {

    /**
     * Keeps the type only when it is one of the ten listed codes and otherwise falls back to 17.
     * For example, a type of 21 stays 21, while 19 becomes 17, so encode would then take the QR
     * branch rather than the Data Matrix branch.
     */
    constructor(type: Int, configurator: Int) : this(
        when (type) {
            17, 18, 21, 23, 24, 25, 26, 27, 28, 29 -> type
            else -> 17
        }
    )

    /**
     * The no-argument form uses type 14, which get() handles in its else branch and encode()
     * handles as QR.
     */
    constructor() : this(14)

    /**
     * Each branch first calls get() on one holder and then reads through a() on a second object,
     * casting the result to the declared type. If the stored value has a different runtime type,
     * the cast throws ClassCastException. Types 0, 6, 8 and the else branch narrow a Long with
     * toInt(), which keeps only the low 32 bits, whereas type 1 returns the full Long.
     */
    override fun get(): Any {
        return when (type) {
            0 -> {
                n7_2.e.get()
                (p7_2.o.a() as Long).toInt()
            }
            1 -> {
                n7_2.e.get()
                p7_2.H.a() as Long
            }
            2 -> {
                r8_2.e.get()
                t8_2.a.a() as Boolean
            }
            3 -> {
                n7_2.e.get()
                p7_2.E.a() as String
            }
            4 -> {
                n7_2.e.get()
                p7_2.e.a() as String
            }
            5 -> {
                k8_2.e.get()
                m8_2.a.a() as Boolean
            }
            6 -> {
                n7_2.e.get()
                (p7_2.M.a() as Long).toInt()
            }
            7 -> {
                i9_2.e.get()
                k9_2.a.a() as Boolean
            }
            8 -> {
                n7_2.e.get()
                (p7_2.U.a() as Long).toInt()
            }
            9 -> {
                aa_2.e.get()
                ca_2.a.a() as Boolean
            }
            else -> {
                n7_2.e.get()
                (p7_2.L.a() as Long).toInt()
            }
        }
    }

    /**
     * Both callbacks are intentionally empty, so calling them has no effect on type or on later
     * results.
     */
    override fun onUpdate(flagBits: Long, s: String?) {}
    override fun reset() {}

    /**
     * Type 12 yields a Cipher and every other type yields a Signature for the given transformation
     * string. With a non-null provider the lookup is limited to that provider. With null, the
     * standard getInstance searches all installed providers in preference order. An unknown
     * algorithm or padding surfaces as the declared checked exceptions.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(transformation: String, provider: Provider?): Any {
        return when (type) {
            12 -> provider?.let { Cipher.getInstance(transformation, it) }
                ?: Cipher.getInstance(transformation)

            else -> provider?.let { Signature.getInstance(transformation, it) }
                ?: Signature.getInstance(transformation)
        }
    }

    /**
     * Always null, so callers that show a description must handle its absence.
     */
    override fun getDescription(): String? = null

    /**
     * Reads the fixed 56-byte part of the record at recordOffset, validates its signature, and
     * works out from the stored size how many trailing reserved bytes follow. If there are any, it
     * re-reads the whole record into a larger buffer so that both paths parse the fields from the
     * same position. The result is checked with requires64 only after the record object has been
     * built, so a failing check throws and nothing is returned.
     */
    @Throws(AppException::class, IOException::class)
    suspend fun readRecord(source: ZipSource, recordOffset: Long): ZipEocd64 {
        // Exactly 56 bytes are requested from the source; this is the minimal record size that
        // checkSignature is later given.
        var byteBuffer = ByteArrayBuffer(56)
        source.readFully(byteBuffer, recordOffset)
        byteBuffer.clear()
        // 101075792 is the ZIP64 end of central directory signature
        ZipTrailer.checkSignature(101075792, 56, byteBuffer)
        val totalRecordSize = byteBuffer.readLong() + 12 // signature and size field are not counted in the stored size
        // Reserved bytes are whatever lies beyond the fixed 56, capped at 2097152 so that a
        // corrupt size cannot force a huge allocation. For example, a stored size of 44 gives a
        // total of 56 and a reserved size of 0, while a stored size of 60 gives 72 and 16 reserved
        // bytes. A total below 56 yields a negative value, which is treated the same as no
        // reserved data.
        val reservedSegmentSize = min(totalRecordSize - 56, 2097152L).toInt()

        if (reservedSegmentSize > 0) {
            // we have an unknown Reserved Data.
            // we should get it again from a ByteBuffer with a more appropriate size
            byteBuffer = ByteArrayBuffer(56 + reservedSegmentSize)
            // The second read starts at the same recordOffset as the first, so the fixed fields
            // are read again along with the reserved tail.
            source.readFully(byteBuffer, recordOffset)
            byteBuffer.clear()
            // The signature is checked again on the new buffer, which keeps the read position
            // aligned with the first path before the size field is skipped.
            ZipTrailer.checkSignature(101075792, 56, byteBuffer)
            byteBuffer.readLong() // the size field, read above
        }

        val buffer: BufferBase = byteBuffer // we need a value, not a var
        // Fields are read in a fixed sequence with no seeking, so reordering these reads would
        // shift every later value. Both 16-bit version values are wrapped in ZipVersion, and the
        // second one is the one that requires64 checks at the end.
        val versionMadeBy = ZipVersion(buffer.readShort())
        val versionMadeByText = ZipVersion(buffer.readShort())
        val versionNeededToExtract = buffer.readInt()
        val totalDiskNumber = buffer.readInt()
        // The four 64-bit counts and offsets are read as unsigned, so values above Long.MAX_VALUE
        // are not misread as negative.
        val diskNumberWithStartOfCen = buffer.readUnsignedLong()
        val cenSizeOnThisDisk = buffer.readUnsignedLong()
        val totalCenEntries = buffer.readUnsignedLong()
        val cenOffset = buffer.readUnsignedLong()
        // Reserved data is read only after all fixed fields have been consumed, and is turned into
        // text with ZipTrailer.textCodec. When there is no reserved block, the field is an empty
        // string rather than null.
        val reservedData = if (reservedSegmentSize > 0) {
            val reserved = byteBuffer.readBytes(reservedSegmentSize)
            ZipTrailer.textCodec.decode(reserved)
        } else {
            ""
        }
        val eocd64Record = ZipEocd64(
            versionMadeBy,
            versionMadeByText,
            versionNeededToExtract,
            totalDiskNumber,
            diskNumberWithStartOfCen,
            cenSizeOnThisDisk,
            totalCenEntries,
            cenOffset,
            reservedData
        )

        // A version without requires64 fails with AppException code 7, and the message carries
        // that version's numeric value.
        if (!versionMadeByText.requires64) {
            throw AppException("" + versionMadeByText.value, 7)
        }
        return eocd64Record
    }

    /**
     * Type 19 produces a Data Matrix and every other type a QR code. Both branches reject empty
     * contents, a format code other than their own, and negative width or height with
     * IllegalArgumentException. Requested dimensions are treated as minimums: the symbol is scaled
     * by a whole-number factor and centred. When the symbol needs more pixels than requested, the
     * output takes the symbol's own size instead.
     */
    override fun encode(
        contents: String,
        format: Int,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitMatrix {
        // Cells are compared against these byte values. In Data Matrix placement, -1 marks an
        // unset cell, and anything other than 1 renders light.
        val black: Byte = 1
        val white: Byte = 0
        return when (type) {
            19 -> {
                // The Data Matrix pipeline runs in four steps: high-level encoding to codewords,
                // padding and Reed-Solomon error correction, diagonal module placement, and
                // finally adding finder and timing borders before scaling.
                require(contents.isNotEmpty()) { "Found empty contents" }

                // the Data Matrix branch only accepts format code 6
                require(format == 6) { "" + CollectionUtils.barcodeFormatName(format) }

                // Zero is accepted for width or height and simply means the natural symbol size
                // will be used.
                require(!(width < 0 || height < 0)) { "$width$height" }

                // Without a shape hint no shape is forced. The min and max size hints are only
                // passed to checkSizeHint, and their values are not used in sizing here.
                var shape = SymbolShapeHint.FORCE_NONE
                if (hints != null) {
                    val requestedShape =
                        hints[EncodeHintType.DATA_MATRIX_SHAPE] as SymbolShapeHint?
                    if (requestedShape != null) {
                        shape = requestedShape
                    }
                    StaticHelpers.checkSizeHint(hints[EncodeHintType.MIN_SIZE])
                    StaticHelpers.checkSizeHint(hints[EncodeHintType.MAX_SIZE])
                }

                //1. step: Data encodation
                var encoders = arrayOf<Encoder>(
                    RetryLimit(19),
                    IntCounter(20),
                    PaddingEncoder(0),
                    PaddingEncoder(1),
                    MultiTypeHelper(20),
                    SettingsLoader(19)
                )

                // The context holds the input, the current position, the codewords produced so far
                // and the selected symbol; all encoders share it through encode(context).
                var context = EncoderContext(contents)

                context.shape = shape

                if (contents.startsWith("") && contents.endsWith("")) {
                    context.writeCodeword('\u00ec')
                    context.skipAtEnd = 2
                    context.pos += 7
                } else if (contents.startsWith("") && contents.endsWith("")) {
                    context.writeCodeword('\u00ed')
                    context.skipAtEnd = 2
                    context.pos += 7
                }

                // Encoding starts in mode 0. An encoder asks to switch by setting newEncoding to
                // the index of another encoder in the array above, and the loop resets it to -1 so
                // that the same request is not applied twice.
                var encodingMode = 0 //Default mode
                while (context.hasMoreCharacters()) {
                    encoders[encodingMode].encode(context)
                    if (context.newEncoding >= 0) {
                        encodingMode = context.newEncoding
                        context.newEncoding = -1 //Reset after use
                    }
                }

                // The padding below appends to this same codewords object.
                var codewords = context.codewords
                var originalDataCodewordCount = codewords.length
                // The symbol is chosen for the current codeword count, and its dataCapacity
                // becomes the target length that padding must reach.
                context.updateSymbolInfo(context.codewords.length)
                var dataCodewordCount = context.symbolInfo.dataCapacity

                // An unlatch codeword is written only if there is room left and the encoding ended
                // in a mode other than 0, 4 or 5.
                if (originalDataCodewordCount < dataCodewordCount && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
                    context.writeCodeword('\u00fe') // Unlatch (254)
                }

                //Padding
                if (codewords.length < dataCodewordCount) {
                    // The first pad codeword is fixed at 129, and every later one comes from the
                    // position-based formula below.
                    codewords.append('\u0081')
                }
                while (codewords.length < dataCodewordCount) {
                    // The position used is 1-based. For example, with 5 codewords the position is
                    // 6: 6*149 mod 253 is 135, plus 130 gives 265, and (265-1) mod 254 + 1 gives
                    // 11. Any result of 254 or less passes through unchanged.
                    val tempVariable = (codewords.length + 1) * 149 % 253 + 1 + 129
                    codewords.append(((tempVariable - 1) % 254 + 1).toChar())
                }
                val paddedCodewords = codewords.toString()

                //2. step: ErrorCorrection
                val symbolInfo = SymbolInfo.lookup(paddedCodewords.length, shape)

                val errorCodewords = ErrorCorrection.a
                // The symbol is looked up again from the padded length and the same shape, and the
                // data must fill it exactly, otherwise encoding aborts.
                if (paddedCodewords.length != symbolInfo.dataCapacity) {
                    throw IllegalArgumentException(
                        "The number of codewords does not match the selected symbol"
                    )
                }
                // The builder is sized for data plus error codewords. Since only the data is
                // appended, its capacity stays at that sum, so setLength(capacity) further down
                // extends it to the full symbol length with placeholder characters that the error
                // words later overwrite.
                val sb = StringBuilder(
                    symbolInfo.dataCapacity +
                            symbolInfo.errorCodewords
                )
                sb.append(paddedCodewords)
                val blockCount: Int = symbolInfo.getInterleavedBlockCount()
                // With a single block, the error codewords are computed over all the data and
                // appended directly after it.
                if (blockCount == 1) {
                    sb.append(ErrorCorrection.a(symbolInfo.errorCodewords, paddedCodewords))
                } else {
                    sb.setLength(sb.capacity())
                    val dataSizes = IntArray(blockCount)
                    val errorSizes = IntArray(blockCount)
                    val startPos = IntArray(blockCount)
                    // Each block's data length comes from SymbolInfo, and every block uses the
                    // same error size, rsBlockError.
                    for (i in 0 until blockCount) {
                        dataSizes[i] = symbolInfo.getDataLengthForInterleavedBlock(i + 1)
                        errorSizes[i] = symbolInfo.rsBlockError
                        startPos[i] = 0
                        if (i > 0) {
                            startPos[i] = startPos[i - 1] + dataSizes[i]
                        }
                    }
                    // Block b takes every blockCount-th data codeword starting at b. For example,
                    // with 2 blocks and 6 data codewords, block 0 gets codewords 0, 2 and 4, and
                    // block 1 gets 1, 3 and 5.
                    for (block in 0 until blockCount) {
                        val temp = StringBuilder(dataSizes[block])
                        var d = block
                        while (d < symbolInfo.dataCapacity) {
                            temp.append(paddedCodewords[d])
                            d += blockCount
                        }
                        val ecWords: String = ErrorCorrection.a(errorSizes[block], temp.toString())
                        var e = 0
                        var pos = block
                        // Error codewords are interleaved in the same pattern. Word e of block b
                        // goes to dataCapacity + b + e*blockCount, so with 2 blocks, block 1's
                        // words land at dataCapacity+1, +3, +5 and so on.
                        while (pos < errorSizes[block] * blockCount) {
                            sb.setCharAt(symbolInfo.dataCapacity + pos, ecWords[e])
                            e++
                            pos += blockCount
                        }
                    }
                }
                // This holds the full codeword sequence in the order that placement consumes it,
                // with its index used as pos in placeModule and placeUtah.
                val finalCodewords = sb.toString()

                //3. step: Module placement in Matrix
                val matrixWidth = symbolInfo.matrixWidth
                // Placement works on the data area only, which is the number of regions times the
                // region size in each direction. Borders are added in step 4.
                val symbolDataWidth = symbolInfo.getHorizontalDataRegions() * matrixWidth
                val matrixHeight = symbolInfo.matrixHeight
                val symbolDataHeight = symbolInfo.getVerticalDataRegions() * matrixHeight
                val placement = PlacementMatrix()
                placement.codewords = finalCodewords
                placement.numCols = symbolDataWidth
                placement.numRows = symbolDataHeight
                val placementBits = ByteArray(symbolDataWidth * symbolDataHeight)
                placement.bits = placementBits
                // Filling with -1 marks every cell as unset; hasBit relies on this to skip cells
                // that a corner pattern or an earlier codeword already claimed.
                placementBits.fill(-1)

                // The standard diagonal walk starts at row 4, column 0. Each pass moves up-right
                // and then down-left in steps of two, and pos advances once per codeword placed.
                var row = 4
                var col = 0
                var pos = 0
                while (true) {
                    // the four corner cases
                    if (row == placement.numRows && col == 0) {
                        // This first corner pattern fires only when the walk reaches row numRows
                        // at column 0. It splits one codeword across the bottom-left and top-right
                        // corners, with bits numbered 1 to 8.
                        placement.placeModule(placement.numRows - 1, 0, pos, 1)
                        placement.placeModule(placement.numRows - 1, 1, pos, 2)
                        placement.placeModule(placement.numRows - 1, 2, pos, 3)
                        placement.placeModule(0, placement.numCols - 2, pos, 4)
                        placement.placeModule(0, placement.numCols - 1, pos, 5)
                        placement.placeModule(1, placement.numCols - 1, pos, 6)
                        placement.placeModule(2, placement.numCols - 1, pos, 7)
                        placement.placeModule(3, placement.numCols - 1, pos, 8)
                        pos++
                    }
                    // This second corner pattern applies when the column count is not a multiple
                    // of 4.
                    if (row == placement.numRows - 2 && col == 0 && placement.numCols % 4 != 0) {
                        placement.placeModule(placement.numRows - 3, 0, pos, 1)
                        placement.placeModule(placement.numRows - 2, 0, pos, 2)
                        placement.placeModule(placement.numRows - 1, 0, pos, 3)
                        placement.placeModule(0, placement.numCols - 4, pos, 4)
                        placement.placeModule(0, placement.numCols - 3, pos, 5)
                        placement.placeModule(0, placement.numCols - 2, pos, 6)
                        placement.placeModule(0, placement.numCols - 1, pos, 7)
                        placement.placeModule(1, placement.numCols - 1, pos, 8)
                        pos++
                    }
                    // This third corner pattern applies when the column count leaves remainder 4
                    // modulo 8, and it is checked at the same position as the previous one.
                    if (row == placement.numRows - 2 && col == 0 && placement.numCols % 8 == 4) {
                        placement.placeModule(placement.numRows - 3, 0, pos, 1)
                        placement.placeModule(placement.numRows - 2, 0, pos, 2)
                        placement.placeModule(placement.numRows - 1, 0, pos, 3)
                        placement.placeModule(0, placement.numCols - 2, pos, 4)
                        placement.placeModule(0, placement.numCols - 1, pos, 5)
                        placement.placeModule(1, placement.numCols - 1, pos, 6)
                        placement.placeModule(2, placement.numCols - 1, pos, 7)
                        placement.placeModule(3, placement.numCols - 1, pos, 8)
                        pos++
                    }
                    // This fourth corner pattern is reached when the walk is 4 rows past the
                    // bottom at column 2, and only when the column count is a multiple of 8.
                    if (row == placement.numRows + 4 && col == 2 && placement.numCols % 8 == 0) {
                        placement.placeModule(placement.numRows - 1, 0, pos, 1)
                        placement.placeModule(placement.numRows - 1, placement.numCols - 1, pos, 2)
                        placement.placeModule(0, placement.numCols - 3, pos, 3)
                        placement.placeModule(0, placement.numCols - 2, pos, 4)
                        placement.placeModule(0, placement.numCols - 1, pos, 5)
                        placement.placeModule(1, placement.numCols - 3, pos, 6)
                        placement.placeModule(1, placement.numCols - 2, pos, 7)
                        placement.placeModule(1, placement.numCols - 1, pos, 8)
                        pos++
                    }
                    // sweep upward diagonally
                    while (true) {
                        // Positions outside the grid, or already filled, are skipped without using
                        // a codeword; the walk itself continues.
                        if (row < placement.numRows && col >= 0 && !placement.hasBit(col, row)) {
                            placement.placeUtah(row, col, pos)
                            pos++
                        }
                        // The walk stops before stepping above row 0 or past the last column,
                        // leaving row and col at the last in-range diagonal point.
                        if (row - 2 < 0 || col + 2 >= placement.numCols) {
                            break
                        }
                        row -= 2
                        col += 2
                    }
                    // Moving one row up and five columns right puts the walk at the start of the
                    // next down-left diagonal.
                    row--
                    col += 5
                    // sweep downward diagonally
                    while (true) {
                        if (row >= 0 && col < placement.numCols && !placement.hasBit(col, row)) {
                            placement.placeUtah(row, col, pos)
                            pos++
                        }
                        // This mirrors the upward stop condition: it halts before running past the
                        // bottom row or left of column 0.
                        if (row + 2 >= placement.numRows || col - 2 < 0) {
                            break
                        }
                        row += 2
                        col -= 2
                    }
                    // This shift sets up the next upward diagonal. The outer loop ends only once
                    // both row and col have gone past the grid.
                    row += 5
                    col--
                    if (row >= placement.numRows && col >= placement.numCols) {
                        break
                    }
                }
                // lower right corner stays fixed if untouched
                if (!placement.hasBit(placement.numCols - 1, placement.numRows - 1)) {
                    // When the walk leaves the bottom-right cell unset, two of its 2x2 corner
                    // cells are forced dark. The other two keep -1, which does not equal black, so
                    // they render light in the next step.
                    val numCols = placement.numCols
                    val numRows = placement.numRows
                    val cornerBits = placement.bits as ByteArray
                    cornerBits[(numRows - 1) * numCols + (numCols - 1)] = 1
                    cornerBits[(numRows - 2) * numCols + (numCols - 2)] = 1
                }

                //4. step: low-level encoding
                val symbolWidth = symbolInfo.getHorizontalDataRegions() * matrixWidth
                val symbolHeight = symbolInfo.getVerticalDataRegions() * matrixHeight
                // Each region gains one extra row and column on every side. For example, a single
                // 8x8 region becomes 10x10, and 2x2 regions of 14x14 become 32x32.
                val matrix = ModuleMatrix(
                    symbolInfo.getHorizontalDataRegions() * matrixWidth + (symbolInfo.getHorizontalDataRegions() shl 1),
                    symbolInfo.getVerticalDataRegions() * matrixHeight + (symbolInfo.getVerticalDataRegions() shl 1)
                )
                // matrixY advances faster than y, because rows of border pattern are inserted
                // between data rows.
                var matrixY = 0
                for (y in 0 until symbolHeight) {
                    // alignment pattern on top of each region
                    if (y % matrixHeight == 0) {
                        // The top border row of each region alternates dark and light, starting
                        // dark at x=0.
                        var matrixX = 0
                        for (x in 0 until symbolInfo.getHorizontalDataRegions() * matrixWidth + (symbolInfo.getHorizontalDataRegions() shl 1)) {
                            matrix.set(matrixX, matrixY, x % 2 == 0)
                            matrixX++
                        }
                        matrixY++
                    }
                    // Each data row starts with a solid dark cell at the left edge of every
                    // region, followed by the region's data cells.
                    var matrixX = 0
                    for (x in 0 until symbolWidth) {
                        if (x % matrixWidth == 0) {
                            matrix.set(matrixX, matrixY, true)
                            matrixX++
                        }
                        // Data cells are dark only where placement stored exactly 1. Cells left at
                        // -1 or 0 become light.
                        matrix.set(matrixX, matrixY, (placement.bits as ByteArray)[placement.numCols * y + x] == black)
                        matrixX++
                        if (x % matrixWidth == matrixWidth - 1) {
                            // The right edge of each region alternates by data row, dark on even y
                            // and light on odd y.
                            matrix.set(matrixX, matrixY, y % 2 == 0)
                            matrixX++
                        }
                    }
                    matrixY++
                    // solid line below each region
                    if (y % matrixHeight == matrixHeight - 1) {
                        // The bottom border of each region is a fully dark row, which completes
                        // the finder L together with the solid left column.
                        matrixX = 0
                        for (x in 0 until symbolInfo.getHorizontalDataRegions() * matrixWidth + (symbolInfo.getHorizontalDataRegions() shl 1)) {
                            matrix.set(matrixX, matrixY, true)
                            matrixX++
                        }
                        matrixY++
                    }
                }

                // Scaling uses whole-number multiples only. For example, a 10x10 symbol with a
                // requested 35x30 gets multiple min(3, 3) = 3, a left padding of (35-30)/2 = 2 and
                // a top padding of 0.
                val inputWidth = matrix.width
                val inputHeight = matrix.height
                val outputWidth = max(width, inputWidth)
                val outputHeight = max(height, inputHeight)
                // Because both output sizes were raised to at least the input size, multiple is
                // always at least 1.
                val multiple = min(outputWidth / inputWidth, outputHeight / inputHeight)
                var leftPadding = (outputWidth - inputWidth * multiple) / 2
                var topPadding = (outputHeight - inputHeight * multiple) / 2
                val output: BitMatrix
                // Unless both requested sizes fit the symbol, the output is exactly the symbol
                // size with no padding, even if one of the dimensions was large enough.
                if (height >= inputHeight && width >= inputWidth) {
                    output = BitMatrix(width, height)
                } else {
                    output = BitMatrix(inputWidth, inputHeight)
                    leftPadding = 0
                    topPadding = 0
                }
                // Every output word is cleared, so only the regions set below come out dark.
                val outputBits = output.bits
                for (i in outputBits.indices) {
                    outputBits[i] = 0
                }
                var inputY = 0
                var outputY = topPadding
                while (inputY < inputHeight) {
                    var inputX = 0
                    var outputX = leftPadding
                    while (inputX < inputWidth) {
                        // Each dark module becomes a filled multiple-by-multiple square at the
                        // matching scaled position.
                        if (matrix.get(inputX, inputY) == black) {
                            output.setRegion(outputX, outputY, multiple, multiple)
                        }
                        inputX += 1
                        outputX += multiple
                    }
                    inputY += 1
                    outputY += multiple
                }
                output
            }

            else -> {
                // The QR pipeline runs as follows: choose a mode, build the header and data bits,
                // pick a version, add terminator and padding, compute Reed-Solomon per block and
                // interleave, choose a mask by penalty, and finally scale with a quiet zone.
                require(contents.isNotEmpty()) { "Found empty contents" }

                // the QR branch only accepts format code 12
                require(format == 12) { "" + CollectionUtils.barcodeFormatName(format) }

                // Zero width or height again means natural size. Here the natural size includes
                // the quiet zone.
                require(!(width < 0 || height < 0)) { "$width$height" }

                // Level L is the default. A hint is converted with toString and Enum.valueOf, so
                // an unknown name throws IllegalArgumentException.
                var errorCorrectionLevel = ErrorCorrectionLevel.L
                var quietZone: Int
                if (hints != null) {
                    if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(
                            hints[EncodeHintType.ERROR_CORRECTION]!!.toString()
                        )
                    }
                    // The margin hint is parsed as an integer, so a value that is not numeric
                    // throws NumberFormatException. Without the hint the quiet zone is 4 modules
                    // on each side.
                    if (hints.containsKey(EncodeHintType.MARGIN)) {
                        quietZone = hints[EncodeHintType.MARGIN]!!.toString().toInt()
                    } else {
                        quietZone = 4
                    }
                } else {
                    quietZone = 4
                }

                // The charset name is used both to pick the mode and to turn byte-mode contents
                // into bytes. Without a hint it defaults to ISO-8859-1.
                val hasEncodingHint = hints != null && hints.containsKey(EncodeHintType.CHARACTER_SET)
                val encoding = if (hasEncodingHint) {
                    hints!![EncodeHintType.CHARACTER_SET]!!.toString()
                } else {
                    "ISO-8859-1"
                }
                val isShiftJis = "Shift_JIS" == encoding
                val defaultMode = Mode.BYTE
                // The table maps characters below '`' to their alphanumeric values, with -1
                // meaning the character is not allowed.
                val alphanumericTable = QrEncoding.alphanumericTable

                // choose the most compact mode for the contents
                val mode: Mode = run chooseMode@{
                    // Kanji mode is chosen only under a Shift_JIS charset, when the encoded length
                    // is even and every pair starts with a lead byte in 129..159 or 224..235.
                    // Failure to encode, an odd length, or any other lead byte falls through to
                    // the character scan.
                    if (isShiftJis) {
                        val bytes: ByteArray? = try {
                            (contents as java.lang.String).getBytes("Shift_JIS")
                        } catch (e: UnsupportedEncodingException) {
                            null
                        }
                        if (bytes != null && bytes.size % 2 == 0) {
                            var allDoubleByte = true
                            var i = 0
                            while (i < bytes.size) {
                                val byte1 = bytes[i].toInt() and 0xff
                                // Only the first byte of each pair is checked, which is why the
                                // index steps by 2.
                                if ((byte1 < 129 || byte1 > 159) && (byte1 < 224 || byte1 > 235)) {
                                    allDoubleByte = false
                                    break
                                }
                                i += 2
                            }
                            if (allDoubleByte) {
                                return@chooseMode Mode.KANJI
                            }
                        }
                    }
                    // A single character that is neither a digit nor in the table selects byte
                    // mode at once. Otherwise, any table character gives ALPHANUMERIC and digits
                    // alone give NUMERIC. For example, "123" gives NUMERIC, "AB12" gives
                    // ALPHANUMERIC, and "ab" gives byte mode because 'a' is not below '`'.
                    var hasAlphanumeric = false
                    var hasNumeric = false
                    for (c in contents) {
                        if (c >= '0' && c <= '9') {
                            hasNumeric = true
                        } else if (c < '`' && alphanumericTable[c.code] != -1) {
                            hasAlphanumeric = true
                        } else {
                            return@chooseMode defaultMode
                        }
                    }
                    // The final else cannot be reached with the non-empty contents required above,
                    // because every character either sets a flag or returns early.
                    if (hasAlphanumeric) {
                        Mode.ALPHANUMERIC
                    } else if (hasNumeric) {
                        Mode.NUMERIC
                    } else {
                        defaultMode
                    }
                }

                // Header bits are kept apart from the data bits because the version, and so the
                // width of the character count, is not known yet.
                val headerBits = BitArray()
                // An ECI header (4-bit value 7 and then an 8-bit value) is written only in byte
                // mode, only when the charset came from a hint, and only if that name has an entry
                // in NAME_TO_ECI.
                if (mode == defaultMode && hasEncodingHint) {
                    val eci = CharacterSetECI.NAME_TO_ECI.get(encoding) as CharacterSetECI?
                    if (eci != null) {
                        headerBits.appendBits(7, 4)
                        headerBits.appendBits(eci.values[0], 8)
                    }
                }
                // A true GS1 hint adds the 4-bit value 5 ahead of the mode indicator.
                if (hints != null) {
                    if (hints.containsKey(EncodeHintType.GS1_FORMAT) && hints[EncodeHintType.GS1_FORMAT]!!.toString().toBoolean()) {
                        headerBits.appendBits(5, 4)
                    }
                }
                // The mode indicator comes last in the header, directly before the character count
                // that is inserted later.
                headerBits.appendBits(mode.bits, 4)

                val dataBits = BitArray()
                // The branches are keyed on Mode's ordinal positions 1, 2, 4 and 6, so reordering
                // the Mode enum would send modes to the wrong encoder or to the throwing else
                // branch.
                when (mode.ordinal) {
                    // numeric
                    1 -> {
                        // Digits are packed in threes. For example, "12345" becomes 123 in 10 bits
                        // and then 45 in 7 bits, 17 bits in total; a lone trailing digit would
                        // take 4 bits.
                        val length = contents.length
                        var i = 0
                        while (i < length) {
                            val num1 = contents[i] - '0'
                            if (i + 2 < length) {
                                val num2 = contents[i + 1] - '0'
                                val num3 = contents[i + 2] - '0'
                                dataBits.appendBits(num1 * 100 + num2 * 10 + num3, 10)
                                i += 3
                            } else if (i + 1 < length) {
                                val num2 = contents[i + 1] - '0'
                                dataBits.appendBits(num1 * 10 + num2, 7)
                                i += 2
                            } else {
                                dataBits.appendBits(num1, 4)
                                i++
                            }
                        }
                    }
                    // alphanumeric
                    2 -> {
                        // Characters are packed in pairs as code1*45 + code2 in 11 bits, and an
                        // odd last character takes 6 bits. Any character not in the table throws
                        // WriterException.
                        val length = contents.length
                        var i = 0
                        while (i < length) {
                            val char1 = contents[i]
                            val code1 = if (char1 < '`') alphanumericTable[char1.code] else -1
                            if (code1 == -1) {
                                throw WriterException()
                            }
                            if (i + 1 < length) {
                                val char2 = contents[i + 1]
                                val code2 = if (char2 < '`') alphanumericTable[char2.code] else -1
                                if (code2 == -1) {
                                    throw WriterException()
                                }
                                dataBits.appendBits(code1 * 45 + code2, 11)
                                i += 2
                            } else {
                                dataBits.appendBits(code1, 6)
                                i++
                            }
                        }
                    }
                    // byte
                    4 -> {
                        // Each byte in the chosen charset is written as 8 bits, and an unsupported
                        // charset name becomes a WriterException.
                        val bytes = try {
                            (contents as java.lang.String).getBytes(encoding)
                        } catch (e: UnsupportedEncodingException) {
                            throw WriterException(e)
                        }
                        for (b in bytes) {
                            dataBits.appendBits(b.toInt(), 8)
                        }
                    }
                    // kanji
                    6 -> {
                        // Kanji mode packs each two-byte Shift_JIS character into 13 bits. The
                        // even-length check during mode choice guarantees that bytes[i + 1]
                        // exists.
                        val bytes = try {
                            (contents as java.lang.String).getBytes("Shift_JIS")
                        } catch (e: UnsupportedEncodingException) {
                            throw WriterException(e)
                        }
                        val length = bytes.size
                        var i = 0
                        while (i < length) {
                            val code = ((bytes[i].toInt() and 0xff) shl 8) or (bytes[i + 1].toInt() and 0xff)
                            // Codes in 33088..40956 are reduced by 33088 and codes in 57408..60351
                            // by 49472. For example, bytes 0x93 0x5F give 37727, minus 33088 is
                            // 4639, which has high byte 18 and low byte 31, so 18*192+31 = 3487 is
                            // written.
                            val subtracted = if (code >= 33088 && code <= 40956) {
                                code - 33088
                            } else if (code >= 57408 && code <= 60351) {
                                code - 49472
                            } else {
                                -1
                            }
                            if (subtracted == -1) {
                                throw WriterException("Invalid byte sequence")
                            }
                            dataBits.appendBits((subtracted shr 8) * 192 + (subtracted and 0xff), 13)
                            i += 2
                        }
                    }
                    else -> throw WriterException("" + mode)
                }

                // The count field has three widths, indexed 0 for versions 1 to 9, 1 for 10 to 26
                // and 2 for 27 to 40.
                val characterCountBits = mode.characterCountBitsForVersions
                val version: Version
                // A requested version is accepted only if its data capacity, which is total
                // codewords minus blocks times error codewords per block, holds the rounded-up
                // byte count. For example, 100 bits need (100+7)/8 = 13 bytes.
                if (hints != null && hints.containsKey(EncodeHintType.QR_VERSION)) {
                    version = Version.getVersionForNumber(hints[EncodeHintType.QR_VERSION]!!.toString().toInt())
                    val requestedNumber = version.versionNumber
                    val bitsNeeded = characterCountBits[if (requestedNumber <= 9) 0 else if (requestedNumber <= 26) 1 else 2] +
                            headerBits.size + dataBits.size
                    val requestedBlocks = version.ecBlocks[errorCorrectionLevel.ordinal]
                    var requestedBlockCount = 0
                    for (block in requestedBlocks.blocks as Array<EcBlock>) {
                        requestedBlockCount += block.count
                    }
                    if (version.totalCodewords - requestedBlockCount * requestedBlocks.ecCodewordsPerBlock < (bitsNeeded + 7) / 8) {
                        throw WriterException("Data too big for requested version")
                    }
                } else {
                    // The search runs twice because the count width depends on the version. The
                    // first pass sizes the bits with version 1's count width to find a candidate,
                    // and the second pass resizes with that candidate's width and returns the
                    // first version from 1 upward that fits. If nothing fits in either pass, it
                    // throws "Data too big".
                    version = run chooseVersion@{
                        val provisionalVersion = Version.getVersionForNumber(1)
                        val provisionalNumber = provisionalVersion.versionNumber
                        val provisionalBits = characterCountBits[if (provisionalNumber <= 9) 0 else if (provisionalNumber <= 26) 1 else 2] +
                                headerBits.size + dataBits.size
                        for (candidateNumber in 1..40) {
                            val candidate = Version.getVersionForNumber(candidateNumber)
                            val candidateBlocks = candidate.ecBlocks[errorCorrectionLevel.ordinal]
                            var candidateBlockCount = 0
                            for (block in candidateBlocks.blocks as Array<EcBlock>) {
                                candidateBlockCount += block.count
                            }
                            if (candidate.totalCodewords - candidateBlockCount * candidateBlocks.ecCodewordsPerBlock >= (provisionalBits + 7) / 8) {
                                val candidateVersionNumber = candidate.versionNumber
                                val bitsNeeded = characterCountBits[if (candidateVersionNumber <= 9) 0 else if (candidateVersionNumber <= 26) 1 else 2] +
                                        headerBits.size + dataBits.size
                                for (number in 1..40) {
                                    val fitting = Version.getVersionForNumber(number)
                                    val fittingBlocks = fitting.ecBlocks[errorCorrectionLevel.ordinal]
                                    var fittingBlockCount = 0
                                    for (block in fittingBlocks.blocks as Array<EcBlock>) {
                                        fittingBlockCount += block.count
                                    }
                                    if (fitting.totalCodewords - fittingBlockCount * fittingBlocks.ecCodewordsPerBlock >= (bitsNeeded + 7) / 8) {
                                        return@chooseVersion fitting
                                    }
                                }
                                throw WriterException("Data too big")
                            }
                        }
                        throw WriterException("Data too big")
                    }
                }

                // The final bit stream is the header, then the count in countBits bits, then the
                // data bits.
                val headerAndDataBits = BitArray()
                val headerSize = headerBits.size
                headerAndDataBits.ensureCapacity(headerSize)
                for (i in 0 until headerSize) {
                    headerAndDataBits.appendBit(headerBits.get(i))
                }
                // Byte mode counts bytes, so multibyte characters count more than once. The other
                // modes count characters in contents, and in kanji mode that is one per two-byte
                // pair.
                val numLetters = if (mode == defaultMode) {
                    dataBits.getSizeInBytes()
                } else {
                    contents.length
                }
                val versionNumber = version.versionNumber
                val countBits = characterCountBits[if (versionNumber <= 9) 0 else if (versionNumber <= 26) 1 else 2]
                // The count must fit in countBits. For example, with 8 bits the limit is 256, so
                // 256 characters throw "256 is bigger than 255".
                val countLimit = 1 shl countBits
                if (numLetters >= countLimit) {
                    throw WriterException(numLetters.toString() + " is bigger than " + (countLimit - 1))
                }
                headerAndDataBits.appendBits(numLetters, countBits)
                val dataSize = dataBits.size
                headerAndDataBits.ensureCapacity(headerAndDataBits.size + dataSize)
                for (i in 0 until dataSize) {
                    headerAndDataBits.appendBit(dataBits.get(i))
                }

                val ecBlocks = version.ecBlocks[errorCorrectionLevel.ordinal]
                val ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock
                var blockCountForCapacity = 0
                for (block in ecBlocks.blocks as Array<EcBlock>) {
                    blockCountForCapacity += block.count
                }
                val numTotalBytes = version.totalCodewords
                // Data bytes are the version's total codewords minus the error codewords, and the
                // bit capacity is eight times that.
                val numDataBytes = numTotalBytes - blockCountForCapacity * ecCodewordsPerBlock
                val capacity = numDataBytes shl 3
                if (headerAndDataBits.size > capacity) {
                    throw WriterException("" + headerAndDataBits.size + " > " + capacity)
                }
                // terminator
                var terminatorBits = 0
                // The terminator adds up to four zero bits but never goes past capacity, so a
                // stream that is already full gets none.
                while (terminatorBits < 4 && headerAndDataBits.size < capacity) {
                    headerAndDataBits.appendBit(false)
                    terminatorBits++
                }
                // Zero bits are then added up to the next byte boundary so that the padding bytes
                // stay byte-aligned.
                var numBitsInLastByte = headerAndDataBits.size and 7
                if (numBitsInLastByte > 0) {
                    while (numBitsInLastByte < 8) {
                        headerAndDataBits.appendBit(false)
                        numBitsInLastByte++
                    }
                }
                // The remaining data bytes are filled with alternating 236 and 17, starting with
                // 236. For example, 3 pad bytes are 236, 17, 236.
                val numPaddingBytes = numDataBytes - headerAndDataBits.getSizeInBytes()
                for (i in 0 until numPaddingBytes) {
                    headerAndDataBits.appendBits(if ((i and 1) == 0) 236 else 17, 8)
                }
                // After padding, the stream must exactly equal capacity. This check and the ones
                // that follow guard the block arithmetic.
                if (headerAndDataBits.size != capacity) {
                    throw WriterException("Bits size does not equal capacity")
                }

                // interleave data with error correction bytes
                var numRsBlocks = 0
                for (block in ecBlocks.blocks as Array<EcBlock>) {
                    numRsBlocks += block.count
                }
                if (headerAndDataBits.getSizeInBytes() != numDataBytes) {
                    throw WriterException("Number of bits and data bytes does not match")
                }
                // Each block keeps its own data and error bytes, and the maximum lengths decide
                // how many interleaving rounds are needed.
                val blocks = ArrayList<BlockPair>(numRsBlocks)
                var dataBytesOffset = 0
                var maxNumDataBytes = 0
                var maxNumEcBytes = 0
                for (blockId in 0 until numRsBlocks) {
                    val numDataBytesInBlock = IntArray(1)
                    val numEcBytesInBlock = IntArray(1)
                    if (blockId >= numRsBlocks) {
                        throw WriterException("Block ID too large")
                    }
                    // Blocks come in two groups, and group 2 blocks have one extra data byte. For
                    // example, 134 total bytes, 4 blocks and 62 data bytes give 2 blocks of 15+18
                    // and 2 of 16+18, and (16+18)*2 + (15+18)*2 = 134.
                    val numRsBlocksInGroup2 = numTotalBytes % numRsBlocks
                    val numRsBlocksInGroup1 = numRsBlocks - numRsBlocksInGroup2
                    val numTotalBytesInGroup1 = numTotalBytes / numRsBlocks
                    val numDataBytesInGroup1 = numDataBytes / numRsBlocks
                    val numDataBytesInGroup2 = numDataBytesInGroup1 + 1
                    val numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1
                    val numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2
                    // These three checks confirm that the split adds up. Both groups must have
                    // equal error counts, the two group counts must sum to the block total, and
                    // the block sizes must sum to the total byte count.
                    if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                        throw WriterException("EC bytes mismatch")
                    }
                    if (numRsBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                        throw WriterException("RS blocks mismatch")
                    }
                    if (numTotalBytes != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2 +
                        (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1
                    ) {
                        throw WriterException("Total bytes mismatch")
                    }
                    // Group 1 blocks come first in blockId order, and their data is taken
                    // consecutively from the bit stream using dataBytesOffset.
                    if (blockId < numRsBlocksInGroup1) {
                        numDataBytesInBlock[0] = numDataBytesInGroup1
                        numEcBytesInBlock[0] = numEcBytesInGroup1
                    } else {
                        numDataBytesInBlock[0] = numDataBytesInGroup2
                        numEcBytesInBlock[0] = numEcBytesInGroup2
                    }
                    val size = numDataBytesInBlock[0]
                    val dataBytes = ByteArray(size)
                    // Bits are gathered most-significant first, eight per byte, starting at the
                    // block's byte offset times 8.
                    var bitOffset = dataBytesOffset shl 3
                    for (i in 0 until size) {
                        var theByte = 0
                        for (j in 0 until 8) {
                            if (headerAndDataBits.get(bitOffset)) {
                                theByte = (1 shl (7 - j)) or theByte
                            }
                            bitOffset++
                        }
                        dataBytes[i] = theByte.toByte()
                    }
                    val numEcBytes = numEcBytesInBlock[0]
                    // The data goes at the start of toEncode, with numEcBytes free slots after it
                    // for the encoder to fill.
                    val toEncode = IntArray(size + numEcBytes)
                    for (i in 0 until size) {
                        toEncode[i] = dataBytes[i].toInt() and 0xff
                    }
                    ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(toEncode, numEcBytes)
                    // Error bytes are read back from the tail slots after the data.
                    val ecBytes = ByteArray(numEcBytes)
                    for (i in 0 until numEcBytes) {
                        ecBytes[i] = toEncode[size + i].toByte()
                    }
                    blocks.add(BlockPair(dataBytes, ecBytes))
                    maxNumDataBytes = max(maxNumDataBytes, size)
                    maxNumEcBytes = max(maxNumEcBytes, numEcBytes)
                    dataBytesOffset += numDataBytesInBlock[0]
                }
                // After the loop, every data byte must have been assigned to some block.
                if (numDataBytes != dataBytesOffset) {
                    throw WriterException("Data bytes does not match offset")
                }
                val finalBits = BitArray()
                // Interleaving takes byte i from each block in turn, skipping blocks that are too
                // short. For example, with blocks of 15, 15, 16 and 16 bytes, round 15 takes bytes
                // only from the last two blocks; error bytes follow in the same way.
                for (i in 0 until maxNumDataBytes) {
                    for (block in blocks) {
                        val dataBytes = block.dataBytes
                        if (i < dataBytes.size) {
                            finalBits.appendBits(dataBytes[i].toInt(), 8)
                        }
                    }
                }
                for (i in 0 until maxNumEcBytes) {
                    for (block in blocks) {
                        val ecBytes = block.errorCorrectionBytes
                        if (i < ecBytes.size) {
                            finalBits.appendBits(ecBytes[i].toInt(), 8)
                        }
                    }
                }
                // The interleaved stream must equal the version's total codewords, otherwise
                // encoding aborts.
                if (numTotalBytes != finalBits.getSizeInBytes()) {
                    throw WriterException(
                        StringBuilders.concat("Interleaving error: ", numTotalBytes, " and ")
                            .append(finalBits.getSizeInBytes()).append(" differ.").toString()
                    )
                }

                val code = QrCode()
                code.ecLevel = errorCorrectionLevel
                code.mode = mode
                code.version = version
                // The side length is 4 times the version plus 17, so version 1 is 21x21 and
                // version 40 is 177x177.
                val dimension = version.versionNumber * 4 + 17
                val matrix = ModuleMatrix(dimension, dimension)

                // pick the mask pattern with the lowest penalty
                var minPenalty = Int.MAX_VALUE
                // Starting at Int.MAX_VALUE means the first mask always wins. A strict less-than
                // then keeps the lowest-numbered mask when penalties tie.
                var bestMaskPattern = -1
                for (maskPattern in 0 until 8) {
                    // Every candidate mask rebuilds the same matrix object in place, so after the
                    // loop it holds mask 7, not the best one.
                    QrEncoding.buildMatrix(finalBits, errorCorrectionLevel, version, maskPattern, matrix)
                    // Rule 1 adds the run penalties from MaskPenalty for the horizontal and
                    // vertical directions.
                    val rule1Horizontal = MaskPenalty.runPenalty(matrix, true)
                    val penalty1 = MaskPenalty.runPenalty(matrix, false) + rule1Horizontal

                    // 2x2 blocks of the same color
                    val blockCells = matrix.cells as Array<ByteArray>
                    // Rule 2 counts every 2x2 square of one colour, and overlapping squares each
                    // count. The total is weighted by 3.
                    val blockWidth = matrix.width
                    val blockHeight = matrix.height
                    var blockPenalty = 0
                    for (y in 0 until blockHeight - 1) {
                        val rowCells = blockCells[y]
                        for (x in 0 until blockWidth - 1) {
                            val value = rowCells[x]
                            if (value == rowCells[x + 1]) {
                                val nextRowCells = blockCells[y + 1]
                                if (value == nextRowCells[x] && value == nextRowCells[x + 1]) {
                                    blockPenalty++
                                }
                            }
                        }
                    }
                    val penalty2 = blockPenalty * 3 + penalty1

                    // finder-like patterns with white space on one side
                    val finderCells = matrix.cells as Array<ByteArray>
                    val finderWidth = matrix.width
                    val finderHeight = matrix.height
                    var finderPenalty = 0
                    // Rule 3 looks for the dark-light-dark-dark-dark-light-dark run, in rows and
                    // then in columns, and adds 40 for each match that has four light cells on
                    // either side.
                    for (y in 0 until finderHeight) {
                        for (x in 0 until finderWidth) {
                            val rowCells = finderCells[y]
                            if (x + 6 < finderWidth && (rowCells[x] == black && rowCells[x + 1] == white && rowCells[x + 2] == black &&
                                        rowCells[x + 3] == black && rowCells[x + 4] == black && rowCells[x + 5] == white && rowCells[x + 6] == black)
                            ) {
                                // The left window covers cells x-4 to x-1, clipped at 0, so a
                                // pattern starting at column 0 has an empty window and counts as
                                // having white on the left.
                                var leftWhite = true
                                for (i in max(x - 4, 0) until min(x, rowCells.size)) {
                                    if (rowCells[i] == black) {
                                        leftWhite = false
                                        break
                                    }
                                }
                                // The right window, from x+7 to x+10 clipped to the row length, is
                                // checked only when the left side fails, so each match adds at
                                // most one.
                                var rightWhite = false
                                if (!leftWhite) {
                                    rightWhite = true
                                    for (i in max(x + 7, 0) until min(x + 11, rowCells.size)) {
                                        if (rowCells[i] == black) {
                                            rightWhite = false
                                            break
                                        }
                                    }
                                }
                                if (leftWhite || rightWhite) {
                                    finderPenalty++
                                }
                            }
                            if (y + 6 < finderHeight && finderCells[y][x] == black && finderCells[y + 1][x] == white &&
                                finderCells[y + 2][x] == black && finderCells[y + 3][x] == black && finderCells[y + 4][x] == black &&
                                finderCells[y + 5][x] == white && finderCells[y + 6][x] == black
                            ) {
                                // This vertical check repeats the horizontal one, using four cells
                                // above or else four cells below the pattern.
                                var topWhite = true
                                for (i in max(y - 4, 0) until min(y, finderCells.size)) {
                                    if (finderCells[i][x] == black) {
                                        topWhite = false
                                        break
                                    }
                                }
                                var bottomWhite = false
                                if (!topWhite) {
                                    bottomWhite = true
                                    for (i in max(y + 7, 0) until min(y + 11, finderCells.size)) {
                                        if (finderCells[i][x] == black) {
                                            bottomWhite = false
                                            break
                                        }
                                    }
                                }
                                if (topWhite || bottomWhite) {
                                    finderPenalty++
                                }
                            }
                        }
                    }
                    val penalty3 = finderPenalty * 40 + penalty2

                    // balance of dark and light cells
                    val darkCells = matrix.cells as Array<ByteArray>
                    // Rule 4 penalises imbalance between dark and light cells.
                    val darkWidth = matrix.width
                    val darkHeight = matrix.height
                    var numDarkCells = 0
                    for (y in 0 until darkHeight) {
                        val rowCells = darkCells[y]
                        for (x in 0 until darkWidth) {
                            if (rowCells[x] == black) {
                                numDarkCells++
                            }
                        }
                    }
                    val numTotalCells = matrix.height * matrix.width
                    // Integer division moves the penalty in steps of 10. For example, 441 cells
                    // with 250 dark gives 500-441 = 59, then 590/441 = 1, which adds 10.
                    val penalty = abs((numDarkCells shl 1) - numTotalCells) * 10 / numTotalCells * 10 + penalty3
                    if (penalty < minPenalty) {
                        minPenalty = penalty
                        bestMaskPattern = maskPattern
                    }
                }
                code.maskPattern = bestMaskPattern
                // The matrix is rebuilt with the winning mask, because the loop left it built with
                // the last mask tried.
                QrEncoding.buildMatrix(finalBits, errorCorrectionLevel, version, bestMaskPattern, matrix)
                code.matrix = matrix

                val inputWidth = matrix.width
                val inputHeight = matrix.height
                // The quiet zone is added on both sides before scaling. For example, version 1
                // with a margin of 4 is 21+8 = 29 modules across.
                val qrWidth = inputWidth + (quietZone shl 1)
                val qrHeight = (quietZone shl 1) + inputHeight
                val outputWidth = max(width, qrWidth)
                val outputHeight = max(height, qrHeight)

                // This chooses the largest whole factor that fits both requested sizes. With 29
                // modules and a 200x200 request, 200/29 gives 6.
                val multiple = min(outputWidth / qrWidth, outputHeight / qrHeight)
                // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
                // dimensions.
                val leftPadding = (outputWidth - inputWidth * multiple) / 2
                // Padding centres only the symbol, so the quiet zone is included in it. In the
                // example above, (200-126)/2 = 37 pixels of padding remain on the left; with a 0x0
                // request the output is 29x29 with 4 pixels of padding.
                var outputY = (outputHeight - inputHeight * multiple) / 2

                // Unlike the Data Matrix branch, the output here always uses the enlarged size, so
                // it is never smaller than the symbol plus its quiet zone.
                val output = BitMatrix(outputWidth, outputHeight)
                var inputY = 0
                while (inputY < inputHeight) {
                    // Write the contents of this row of the barcode
                    var inputX = 0
                    var outputX = leftPadding
                    while (inputX < inputWidth) {
                        // Only dark modules are drawn, as multiple-sized squares. Everything else,
                        // including the quiet zone, stays light.
                        if (matrix.get(inputX, inputY) == black) {
                            output.setRegion(
                                outputX,
                                outputY,
                                multiple,
                                multiple
                            )
                        }
                        inputX += 1
                        outputX += multiple
                    }
                    inputY += 1
                    outputY += multiple
                }
                output
            }
        }
    }
}
