/*
 * Runtime annotation that needs a value string, with an encoded flag defaulting to false.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldParam {
    boolean encoded() default false;
    String value();
}
