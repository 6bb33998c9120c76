/*
 * Wraps an item index so it can serve as a key that survives a Parcel round trip. Two keys are
 * equal exactly when their indices match. The index is the only value written to the Parcel, so it
 * is also all that a rebuilt key can hold.
 */
package app.lazylayout;

import android.os.Parcel;
import android.os.Parcelable;

import coach.CoachLayout;

import org.jetbrains.annotations.NotNull;

public final class DefaultLazyKey implements Parcelable {
    public final int index;
    @NotNull
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new android.support.v4.media.a(9);

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultLazyKey)) return false;
        final DefaultLazyKey other = (DefaultLazyKey) o;
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // Hashes the index alone, which keeps hashCode consistent with equals.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return CoachLayout.appendAndClose(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Reports no special contents, since only a plain int is written.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int n2) {
        parcel.writeInt(this.index);
    }
}
