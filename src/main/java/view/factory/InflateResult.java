package view.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * What one step of view inflation hands back: the view made (null when none was), under the tag
 * name it was asked for, with the context and attributes it was made from.
 */
public final class InflateResult {
    public final View view;
    public final String name;
    public final Context context;
    public final AttributeSet attrs;

    public InflateResult(View view, String name, Context context, AttributeSet attrs) {
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }
}
