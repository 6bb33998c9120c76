/*
 * Value object pairing a title resource id with a background resource id, with equality, hashing
 * and string form based on both fields.
 */
package app.welcome;

import java.lang.StringBuilder;

public final class WelcomePageModel implements WelcomePage {
    public final int backgroundRes;
    public final int titleRes;

    /**
     * The first argument is the title and the second is the background, the reverse of the order
     * the fields are declared in.
     */
    public WelcomePageModel(int i, int i2) {
        this.titleRes = i;
        this.backgroundRes = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomePageModel)) {
            return false;
        }
        WelcomePageModel welcomePageModel = (WelcomePageModel) obj;
        return this.titleRes == welcomePageModel.titleRes && this.backgroundRes == welcomePageModel.backgroundRes;
    }

    @Override
    public final int hashCode() {
        // The hash is the title hash times 31 plus the background hash; for example, title 2 and
        // background 5 give 62 plus 5, which is 67.
        return Integer.hashCode(this.backgroundRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelcomePageDefaultModel(titleRes=");
        sb.append(this.titleRes);
        sb.append(", backgroundRes=");
        return sb.append(this.backgroundRes).append(")").toString();
    }
}
