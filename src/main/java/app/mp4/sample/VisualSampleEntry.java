/*
 * Writes a visual sample entry box with defaults of depth 24, one frame and 72 for both
 * resolutions; getBox emits the header, a fixed 78-byte body and the child boxes. equals and
 * hashCode both work on the bytes from getBox, so two entries are equal exactly when they encode
 * alike.
 */
package app.mp4.sample;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.Arrays;

import app.codec.bytes.ByteCodec;
import app.text.Strings;

public final class VisualSampleEntry extends SampleEntry {

	  public String compressorName;
	  public int depth;
	  public double horizontalResolution;
	  /**
	   * Its three values are written as ints, in order, after the reserved words; the final array
	   * always has length 3.
	   */
	  public final long[] predefined;
	  public int frameCount;
	  public int height;
	  public double verticalResolution;
	  public int width;

	  public VisualSampleEntry(String type) {
	    super(type);

	    compressorName = "";
	    depth = 24;
	    frameCount = 1;
	    horizontalResolution = 72.0D;
	    verticalResolution = 72.0D;
	    predefined = new long[3];
	  }

	  @Override
	  public final boolean equals(Object obj) {
	    if (this == obj) {
	      return true;
	    }

	    if ((obj == null) || (getClass() != obj.getClass())) {
	      return false;
	    }

	    VisualSampleEntry other = (VisualSampleEntry)obj;

	    ByteArrayOutputStream localByteArrayOutputStream1 = new ByteArrayOutputStream();
	    ByteArrayOutputStream localByteArrayOutputStream2 = new ByteArrayOutputStream();
	    try
	    {
	     getBox(Channels.newChannel(localByteArrayOutputStream1));
	    } catch (IOException e) {
	      throw new RuntimeException(e);
	    }
	    try {
	      other.getBox(Channels.newChannel(localByteArrayOutputStream2));
	    }
	    catch (IOException e) {
	      throw new RuntimeException(e);
	    }

	    return Arrays.equals(localByteArrayOutputStream1.toByteArray(), localByteArrayOutputStream2.toByteArray());
	  }

	  @Override
	  public final void getBox(WritableByteChannel writableByteChannel) throws IOException {
	    writableByteChannel.write(getHeader());

	    // The 78 bytes are: six reserved zeros, the data reference index, two zero words, three
	    // predefined ints, width, height, two resolutions, a zero int, the frame count, a 32-byte
	    // name field, the depth and a closing 65535.
	    ByteBuffer buffer = ByteBuffer.allocate(78);
	    buffer.position(6);
	    ByteCodec.putUInt16(dataReferenceIndex, buffer);
	    ByteCodec.putUInt16(0, buffer);
	    ByteCodec.putUInt16(0, buffer);

	    for (long l : predefined) {
	      // The cast keeps only the low 32 bits of each long.
	      buffer.putInt((int)l);
	    }
	    ByteCodec.putUInt16(width, buffer);
	    ByteCodec.putUInt16(height, buffer);
	    ByteCodec.putFixed16_16(buffer, horizontalResolution);
	    ByteCodec.putFixed16_16(buffer, verticalResolution);
	    buffer.putInt(0);
	    ByteCodec.putUInt16(frameCount, buffer);
	    // The length byte is masked to 0-255, and the name bytes follow it immediately.
	    buffer.put((byte)(Strings.byteLength(compressorName) & 0xFF));
	    buffer.put(Strings.toBytes(compressorName));

	    // pad the compressor name field to 31 bytes
	    int i = Strings.byteLength(compressorName);
	    // For a 5-byte name, 26 zero bytes follow, so the length byte, the name and the padding
	    // together fill 32 bytes.
	    for (int j = i; j < 31; j++) {
	      buffer.put((byte)0);
	    }
	    ByteCodec.putUInt16(depth, buffer);
	    ByteCodec.putUInt16(65535, buffer);
	    writableByteChannel.write((ByteBuffer)buffer.rewind());
	    writeContainer(writableByteChannel);
	  }

	  @Override
	  public final long getSize() {
	    // Body of 78 plus children, with an 8-byte header while the total stays below 2^32 and 16
	    // bytes otherwise: 100 bytes of children give 186.
	    long l1 = getContainerSize();
	    long l2 = 78L + l1;

	    return l2 + ((78L + l1 + 8L < 4294967296L) ? 8L : 16L);
	  }

	  @Override
	  public final int hashCode() {
	    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
	    try {
	    	getBox(Channels.newChannel(localByteArrayOutputStream));
	    } catch (IOException e) {
	      throw new RuntimeException(e);
	    }
	    return Arrays.hashCode(localByteArrayOutputStream.toByteArray());
	  }

	
	}
