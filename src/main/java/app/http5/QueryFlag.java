/*
 * Runtime-retained annotation carrying only an encoded flag, false by default.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryFlag {
    boolean encoded() default false;
}
