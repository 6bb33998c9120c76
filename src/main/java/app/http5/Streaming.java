/*
 * Marker annotation without elements, retained so reflection can see it at runtime.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Streaming {
}
