/*
 * Annotation with no members, kept at runtime so reflection can see it.
 */
package serial.codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface MarkerRuntime {
}
