/*
 * Runtime annotation with one flag permitting unsafe non-ASCII values, false by default.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeFlag {
    boolean allowUnsafeNonAsciiValues() default false;
}
