/*
 * Immutable pair of 16-bit modification time and date values, compared field by field and printed
 * as unsigned numbers.
 */
package archive.zip;

public final class ZipTime {
    public final short modDate;
    public final short modTime;

    /**
     * The first argument becomes modTime and the second modDate, so callers must pass time before
     * date.
     */
    public ZipTime(short s, short s2) {
        this.modTime = s;
        this.modDate = s2;
    }

    public final boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        if (!(otherItem instanceof ZipTime)) {
            return false;
        }
        ZipTime otherZipTime = (ZipTime) otherItem;
        if (this.modTime != otherZipTime.modTime) {
            return false;
        }
        return this.modDate == otherZipTime.modDate;
    }

    public final int hashCode() {
        // Hash is modTime*31 + modDate, each as a signed short: time 1 and date 2 give 33.
        int hash = Short.hashCode(this.modDate) + Short.hashCode(this.modTime) * 31;
        return hash;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ZipTime(modTime=");
        // Masking with 65535 prints the value unsigned, so a stored (short) -1 appears as 65535.
        sb2.append(this.modTime & 65535);
        sb2.append(", modDate=");
        sb2.append(this.modDate & 65535);
        sb2.append(')');
        return sb2.toString();
    }
}
