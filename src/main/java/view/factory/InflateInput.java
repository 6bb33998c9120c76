package view.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * What one inflation asks the interceptor chain for: the tag name, its context, attributes and
 * parent, and the factory that makes the view when no interceptor made one.
 */
public final class InflateInput {
    public final String name;
    public final Context context;
    public final AttributeSet attrs;
    public final View parent;
    public final ViewFactory fallbackFactory;

    public InflateInput(String name, Context context, AttributeSet attrs, View parent, ViewFactory fallbackFactory) {
        this.name = name;
        this.context = context;
        this.attrs = attrs;
        this.parent = parent;
        this.fallbackFactory = fallbackFactory;
    }
}
