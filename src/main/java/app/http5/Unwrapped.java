/*
 * Marker annotation with no elements, retained so reflection can find it.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Unwrapped {
}
