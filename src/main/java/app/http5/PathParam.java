/*
 * Runtime annotation requiring a value name, with encoded false unless set.
 */
package app.http5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PathParam {
    boolean encoded() default false;
    String value();
}
