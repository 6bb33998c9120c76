/*
 * Mutable carrier of a view, its context and its attributes; all fields start null.
 */
package view.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class InflateRequest {
    public View view;
    public Context context;
    public AttributeSet attrs;
}
