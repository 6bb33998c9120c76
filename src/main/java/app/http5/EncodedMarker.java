/*
 * Runtime-retained annotation carrying an encoded flag that is false unless set.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedMarker {
    boolean encoded() default false;
}
