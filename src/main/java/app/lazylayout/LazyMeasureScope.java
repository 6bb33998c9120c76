/*
 * Marker type for the measure scope used while measuring lazy layouts.
 */
package app.lazylayout;

import androidx.compose.ui.layout.MeasureScope;

public interface LazyMeasureScope extends MeasureScope {
}
