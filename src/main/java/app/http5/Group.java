/*
 * Runtime-retained annotation holding an optional string value, empty unless given.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Group {
    String value() default "";
}
