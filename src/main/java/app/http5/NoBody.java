/*
 * Marker annotation without elements; runtime retention lets code test for its presence.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NoBody {
}
