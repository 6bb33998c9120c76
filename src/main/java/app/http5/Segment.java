/*
 * Runtime-retained annotation with one optional value string, empty by default.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Segment {
    String value() default "";
}
