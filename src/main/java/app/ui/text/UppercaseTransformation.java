/*
 * TransformationMethod that shows a view's text in uppercase using the locale held in the public
 * locale field. Focus changes are ignored.
 */
package app.ui.text;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UppercaseTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null; any other CharSequence becomes a String, so its spans are not
        // kept.
        if (source != null) {
            return source.toString().toUpperCase(this.locale);
        }

        return null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }
}
