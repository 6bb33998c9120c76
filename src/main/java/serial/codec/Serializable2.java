/*
 * Runtime annotation naming a codec class, with Codec itself as the default.
 */
package serial.codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface Serializable2 {
    Class with() default Codec.class;
}
