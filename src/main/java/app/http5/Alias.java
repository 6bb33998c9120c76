/*
 * Annotation kept at runtime, holding one optional string that defaults to empty.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    String value() default "";
}
