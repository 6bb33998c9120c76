/*
 * Marker annotation without elements, kept at runtime so reflection can detect it.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Exempt {
}
