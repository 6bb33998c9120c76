/*
 * Creates a view from a parent, a tag name, a context and an attribute set.
 */
package view.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface  ViewFactory {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
