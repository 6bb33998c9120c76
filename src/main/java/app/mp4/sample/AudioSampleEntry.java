/*
 * Writes an audio sample entry box: getBox emits the header, a fixed 28-byte body of counts and
 * rate, then the child boxes, and getSize must report that same byte count. equals and hashCode
 * both serialize through getBox, so two entries are equal exactly when their encoded bytes match,
 * and any IOException surfaces as a RuntimeException.
 */
package app.mp4.sample;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.Arrays;

import app.codec.bytes.ByteCodec;
import app.mp4.registry.BoxRegistry;
import app.util.CollectionUtils;

public final class AudioSampleEntry extends SampleEntry {

	  public int channelCount;
	  public int sampleSize;
	  /**
	   * Written as a 32-bit value: raw for type mlpa, shifted left by 16 for any other type.
	   */
	  public long sampleRate;
	  
	  static {BoxRegistry.register(AudioSampleEntry.class);}
	  
	  public AudioSampleEntry(String type) {
	    super(type);
	  }
	  
	  
	  @Override
	  public final boolean equals(Object obj) {
	    if (this == obj) {
	      return true;
	    }

	    if (obj == null || getClass() != obj.getClass()) {
	      return false;
	    }

	    AudioSampleEntry other = (AudioSampleEntry)obj;

	    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
	    ByteArrayOutputStream localByteArrayOutputStream2 = new ByteArrayOutputStream();
	    try
	    {
	    	getBox(Channels.newChannel(localByteArrayOutputStream));
	    } catch (IOException e) {
	      throw new RuntimeException(e);
	    }
	    try {
	    	other.getBox(Channels.newChannel(localByteArrayOutputStream2));
	    }
	    catch (IOException e) {
	      throw new RuntimeException(e);
	    }

	    return Arrays.equals(localByteArrayOutputStream.toByteArray(), localByteArrayOutputStream2.toByteArray());
	  }

	  @Override
	  public final void getBox(WritableByteChannel writableByteChannel) throws IOException {
	    writableByteChannel.write(getHeader());

	    // The 28 bytes are: six reserved zeros, the data reference index, two zero words, a zero
	    // int, the channel count, the sample size, two zero words, then the four-byte rate.
	    ByteBuffer buffer = ByteBuffer.allocate(28);
	    // Skipping to position 6 leaves the first six bytes zero, because a freshly allocated
	    // buffer is zero-filled.
	    buffer.position(6);
	    ByteCodec.putUInt16(dataReferenceIndex, buffer);
	    ByteCodec.putUInt16(0, buffer);
	    ByteCodec.putUInt16(0, buffer);
	    buffer.putInt((int)0L);
	    ByteCodec.putUInt16(channelCount, buffer);
	    ByteCodec.putUInt16(sampleSize, buffer);
	    ByteCodec.putUInt16(0, buffer);
	    ByteCodec.putUInt16(0, buffer);

	    if (type.equals("mlpa")) {
	      buffer.putInt((int)sampleRate);
	    }
	    else {
	      // Only the low 16 bits of sampleRate survive the shift; 44100 becomes 0xAC440000, and
	      // the int cast keeps those bits unchanged.
	      buffer.putInt((int) (sampleRate << 16));
	    }
	    // Rewinding sends all 28 bytes from position 0, not from where writing stopped.
	    writableByteChannel.write((ByteBuffer)buffer.rewind());
	    writeContainer(writableByteChannel);
	  }

	  @Override
	  public final long getSize() {
	    // Body plus children, with an 8-byte header while the total stays under 2^32 and 16 bytes
	    // otherwise: 100 bytes of children give 128, then 136.
	    long l1 = getContainerSize() + 28L;
	    return l1 + ((8L + l1 < 4294967296L) ? 8L : 16L);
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

	  @Override
	  public final String toString() {
	    // The seven fields before sampleRate always print as 0, and the list of child boxes closes
	    // with '}'.
	    StringBuilder localStringBuilder = new StringBuilder("AudioSampleEntry{bytesPerSample=");
	    localStringBuilder.append(0);
	    localStringBuilder.append(", bytesPerFrame=");
	    localStringBuilder.append(0);
	    localStringBuilder.append(", bytesPerPacket=");
	    localStringBuilder.append(0);
	    localStringBuilder.append(", samplesPerPacket=");
	    localStringBuilder.append(0);
	    localStringBuilder.append(", packetSize=");
	    localStringBuilder.append(0);
	    localStringBuilder.append(", compressionId=");
	    localStringBuilder.append(0);
	    localStringBuilder.append(", soundVersion=");
	    localStringBuilder.append(0);
	    localStringBuilder.append(", sampleRate=");
	    localStringBuilder.append(sampleRate);
	    localStringBuilder.append(", sampleSize=");
	    localStringBuilder.append(sampleSize);
	    localStringBuilder.append(", channelCount=");
	    localStringBuilder.append(channelCount);
	    localStringBuilder.append(", boxes=");
	    return CollectionUtils.appendWithSuffix(localStringBuilder, this.boxes, '}');
	  }
	}
