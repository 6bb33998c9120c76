/*
 * Immutable trailer value made of a CRC-32 and the compressed and uncompressed sizes. equals,
 * hashCode and toString all use these three fields. A shared DescriptorReader built from fixed
 * arguments is exposed as DEFAULT_DESCRIPTOR.
 */
package archive.zip;

import readers.DescriptorReader;

public final class ZipDataDescriptor implements ZipTrailer {
    public static final DescriptorReader DEFAULT_DESCRIPTOR = new DescriptorReader(23, 0);
    public final long compressedSize;
    public final int crc32;
    public final long uncompressedSize;

    public ZipDataDescriptor(int crc32, long compressedSize, long uncompressedSize) {
        this.crc32 = crc32;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
    }

    public final boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        if (!(otherItem instanceof ZipDataDescriptor)) {
            return false;
        }
        ZipDataDescriptor zipDataDescriptor = (ZipDataDescriptor) otherItem;
        if (this.crc32 != zipDataDescriptor.crc32) {
            return false;
        }
        if (this.compressedSize != zipDataDescriptor.compressedSize) {
            return false;
        }
        return this.uncompressedSize == zipDataDescriptor.uncompressedSize;
    }

    public final int hashCode() {
        // Hash combined with factor 31 in the order crc32, compressedSize, uncompressedSize: for
        // 1, 2, 3 it is ((1*31)+2)*31+3 = 1026.
        return Long.hashCode(this.uncompressedSize) + ((Long.hashCode(this.compressedSize) + (Integer.hashCode(this.crc32) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ZipDataDescriptor(crc32=");
        sb2.append(this.crc32);
        sb2.append(", compressedSize=");
        // Both sizes print as unsigned, so a stored -1 appears as 18446744073709551615; crc32
        // still prints signed.
        sb2.append(Long.toUnsignedString(this.compressedSize));
        sb2.append(", uncompressedSize=");
        sb2.append(Long.toUnsignedString(this.uncompressedSize));
        sb2.append(')');
        return sb2.toString();
    }
}
