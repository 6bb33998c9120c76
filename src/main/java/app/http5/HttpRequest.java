/*
 * Runtime annotation requiring a method string; path defaults to empty and hasBody to false, so
 * both are optional.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest {
    boolean hasBody() default false;
    String method();
    String path() default "";
}
