/*
 * Marker annotation with no elements, retained at runtime for reflection.
 */
package app.state7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
