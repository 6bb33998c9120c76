/*
 * Immutable trailer value holding a disk number, an offset and a disk count. Equality and hashing
 * use all three fields, and toString prints the offset as unsigned.
 */
package archive.zip;

public final class ZipEOCD64Locator implements ZipTrailer {

    public final int disksCount;
    public final int diskNumber;
    public final long eocdOffset;

    /**
     * Arguments arrive in the order diskNumber, eocdOffset, disksCount, which differs from the
     * field declaration order.
     */
    public ZipEOCD64Locator(int diskNumber, long eocdOffset, int disksCount) {
        this.diskNumber = diskNumber;
        this.eocdOffset = eocdOffset;
        this.disksCount = disksCount;
    }

    public final boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        if (!(otherItem instanceof ZipEOCD64Locator)) {
            return false;
        }
        ZipEOCD64Locator zipEOCD64Locator = (ZipEOCD64Locator) otherItem;
        if (this.diskNumber != zipEOCD64Locator.diskNumber) {
            return false;
        }
        if (this.eocdOffset != zipEOCD64Locator.eocdOffset) {
            return false;
        }
        return this.disksCount == zipEOCD64Locator.disksCount;
    }

    public final int hashCode() {
        // Combined as (diskNumber*31 + hash(eocdOffset))*31 + disksCount: for 0, 5, 1 that is
        // (0+5)*31+1 = 156.
        return Integer.hashCode(this.disksCount) + ((Long.hashCode(this.eocdOffset) + (Integer.hashCode(this.diskNumber) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ZipEOCD64Locator(diskNumber=");
        sb2.append(this.diskNumber);
        sb2.append(", eocdOffset=");
        // A negative offset prints as its unsigned 64-bit value, so -1 appears as
        // 18446744073709551615.
        sb2.append(Long.toUnsignedString(this.eocdOffset));
        sb2.append(", disksCount=");
        sb2.append(this.disksCount);
        sb2.append(")");
        return sb2.toString();
    }
}
