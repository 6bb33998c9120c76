/*
 * Runtime annotation taking a required string array plus a non-ASCII permission flag, false by
 * default.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderList {
    boolean allowUnsafeNonAsciiValues() default false;
    String[] value();
}
