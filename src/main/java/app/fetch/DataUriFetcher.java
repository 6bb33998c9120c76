/*
 * Holds one string and uses it in several roles: the data URI that fetch reads, the identifier
 * that build passes on, the text that d matches, and the separator that joinTo writes. fetch
 * splits the string at commas and takes an optional mime type from the first part. It writes the
 * last part into a source buffer and returns both in a FetchResult. The other overrides return
 * fixed values.
 */
package app.fetch;

import android.text.TextUtils;

import app.sylalio.dao.SqlExecLambda;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import s70.b1_2;

import uc0.k0_2;

public final class DataUriFetcher implements Fetcher, p4.s_2, wa0.a {
    public String data;

    public DataUriFetcher(String data) {
        this.data = data;
    }

    // kind 1 rejects a null value, any other kind stores it as given
    public DataUriFetcher(String data, int kind) {
        if (kind != 1) {
            this.data = data;
            return;
        }
        Objects.requireNonNull(data);
        this.data = data;
    }

    /**
     * Leaves data null, so build throws until data is assigned.
     */
    public DataUriFetcher() {
    }

    @Override
    public String a() {
        return this.data;
    }

    @Override
    public Object b() {
        return this;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public boolean d(CharSequence charSequence, int i, int i11, p4.c0_2 matchState) {
        if (TextUtils.equals(charSequence.subSequence(i, i11), this.data)) {
            // Keeps the low two bits of c and sets bit 2; for example, c = 11 becomes (11 & 3) | 4
            // = 7. Returning false reports a match, and true reports no match.
            matchState.c = (matchState.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public int h() {
        return -1;
    }

    public b1_2 build() {
        // A null data gives the message "Missing required properties: identifier", and a non-null
        // one gives an empty suffix.
        String str = this.data == null ? " identifier" : "";
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new b1_2(this.data);
    }

    @Override
    public Object fetch(xc0.a continuation) {
        // the part before ',' holds the mime type, the part after it the base64 payload
        char[] separators = {','};
        List parts = kotlin.text.x_2.T(this.data, separators);
        String mimeType = null;
        String header = (String) k0_2.O(parts);
        // mimeType stays null when there is no first part or the helper yields null, and the lazy
        // value then carries null.
        if (header != null && (mimeType = kotlin.text.x_2.N(header, "data:")) != null) {
            mimeType = kotlin.text.x_2.O(mimeType, ";base64");
        }
        String payload = (String) k0_2.U(parts);
        ze0.j_2 sourceBuffer = new ze0.j_2();
        sourceBuffer.B0(fd0.b_2.a(fd0.b_2.c, payload));
        vc0.d_2 lazyMimeType = n20.g_2.n(new SqlExecLambda(mimeType, 3));
        return new FetchResult(sourceBuffer, lazyMimeType);
    }

    /**
     * Appends the items separated by data; for example, data ", " with items a, b, c gives "a, b,
     * c". An empty iterator appends nothing, a null item throws, and non-text items are written
     * with toString.
     */
    public void joinTo(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Objects.requireNonNull(next);
                ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) this.data);
                    Object following = iterator.next();
                    Objects.requireNonNull(following);
                    ((Appendable) builder).append(following instanceof CharSequence ? (CharSequence) following : following.toString());
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder does not throw IOException, so this path is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }
}
