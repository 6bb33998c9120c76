// Stand-in for the MP4 box writer's container box (an MP4 library the build doesn't serve), the base of the
// app.mp4.sample entries. Only the members they call: the four-character type, the child boxes,
// the header (8 bytes of size and type, or 16 with a 64-bit size once the box reaches 2^32 bytes) and the
// children's size and writing.
package app.mp4.box;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class Box {
    public final String type;
    public List<Box> boxes = new ArrayList<>();

    public Box(String type) {
        this.type = type;
    }

    public abstract void getBox(WritableByteChannel writableByteChannel) throws IOException;

    public abstract long getSize();

    public ByteBuffer getHeader() {
        long size = getSize();
        boolean large = size >= 4294967296L;
        ByteBuffer header = ByteBuffer.allocate(large ? 16 : 8);
        header.putInt(large ? 1 : (int) size);
        header.put(type.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        if (large) {
            header.putLong(size);
        }
        header.rewind();
        return header;
    }

    public long getContainerSize() {
        long size = 0;
        for (Box box : boxes) {
            size += box.getSize();
        }
        return size;
    }

    public void writeContainer(WritableByteChannel writableByteChannel) throws IOException {
        for (Box box : boxes) {
            box.getBox(writableByteChannel);
        }
    }
}
