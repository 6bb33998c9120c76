/*
 * Runtime annotation taking one required string plus a non-ASCII permission flag, false by
 * default.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValue {
    boolean allowUnsafeNonAsciiValues() default false;
    String value();
}
