/*
 * Holds an options map and, when the callback is a View, that view's application context; name is
 * always null.
 */
package app.player.context;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ContextHolder {

    public static final Object LOCK = new Object();
    public final Context context;
    public final String name;
    public final Map options;

    public ContextHolder(Drawable.Callback callback, Map map) {
        // TextUtils.isEmpty(null) is true, so this branch is never taken.
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.name = null;
        this.options = map;
        // Any non-View callback, including null, leaves context null.
        if (!(callback instanceof View)) {
            this.context = null;
        } else {
            this.context = ((View) callback).getContext().getApplicationContext();
        }
    }
}
