// Stand-in for the MP4 library's ES descriptor base (the build doesn't serve the library), the base of the
// app.mp4.DecoderConfigDescriptor. Only the members called: the content size and the total size,
// which adds the tag byte and the length, written seven bits a byte.
package app.mp4;

public abstract class BaseDescriptor {
    public abstract int size();

    public int totalSize() {
        int size = size();
        int lengthBytes = 0;
        int rest = size;
        while (rest > 0 || lengthBytes == 0) {
            rest >>>= 7;
            lengthBytes++;
        }
        return size + lengthBytes + 1;
    }
}
