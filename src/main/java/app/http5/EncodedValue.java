/*
 * Runtime annotation pairing a value string, empty by default, with an encoding name defaulting to
 * binary.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {
    String encoding() default "binary";
    String value() default "";
}
