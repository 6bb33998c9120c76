/*
 * Holds one Android Drawable as a read-only property.
 */
package app.workout.screens

import android.graphics.drawable.Drawable

class DrawableHolder(val drawable: Drawable)
