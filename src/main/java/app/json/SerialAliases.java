/*
 * Runtime-retained annotation listing alternative names, so they can be read by reflection.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialAliases {
    String[] names();
}
