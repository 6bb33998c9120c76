/*
 * Resource source naming a raw animation by integer id, with equality, hash and text that depend
 * only on that id.
 */
package app.animation3;


/**
 * A ResourceSource representing a raw animation resource
 * @property resId The animation's resId
 */
public final class RawResource implements ResourceSource {

    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = false;
        // instanceof is false for null and for other types, so both compare unequal.
        if (object instanceof RawResource) {
            int otherResId = ((RawResource) object).resId;
            if (this.resId == otherResId) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return "RawRes(resId=" + this.resId + ")";
    }
}
