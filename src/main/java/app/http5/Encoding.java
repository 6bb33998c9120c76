/*
 * Runtime-retained annotation naming an encoding, which defaults to the string binary.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
    String encoding() default "binary";
}
