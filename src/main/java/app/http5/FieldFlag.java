/*
 * Runtime-retained annotation with a single encoded flag, false by default.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldFlag {
    boolean encoded() default false;
}
