/*
 * Annotation kept at runtime that holds an optional value, empty by default.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Slot {
    String value() default "";
}
