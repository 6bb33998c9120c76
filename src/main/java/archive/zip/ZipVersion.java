/*
 * Wraps a 16-bit version value and derives a "major.minor" text and a requires64 flag from its low
 * byte only. Equality and hashing depend on the raw version alone.
 */
package archive.zip;

public final class ZipVersion {
    public final boolean requires64;
    public final String text;
    public final short version;

    public ZipVersion(short s) {
        this.version = s;
        short upperByte = (short) (s / 256);
        // Only the low byte feeds the text: 45 gives 4 and 5, so "4.5", and 0x031E gives low byte
        // 30, so "3.0".
        short lowerByte = (short) (s & 255);
        short major = (short) (lowerByte / 10);
        short minor = (short) (lowerByte % 10);
        this.text = major + "." + minor;
        // The flag is true from 4.5 upward: 45 and 50 set it, 44 and 20 do not.
        if (major > 4 || (major == 4 && minor >= 5)) {
            this.requires64 = true;
        } else {
            this.requires64 = false;
        }
    }

    public final boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        if (!(otherItem instanceof ZipVersion)) {
            return false;
        }
        if (this.version != ((ZipVersion) otherItem).version) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = Short.hashCode(this.version);
        return hash;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ZipVersion(version=");
        sb2.append((int) this.version);
        sb2.append(")");
        return sb2.toString();
    }
}
