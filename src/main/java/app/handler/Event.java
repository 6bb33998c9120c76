/*
 * Serializable unit that renders itself through a Compose Composer and exposes a string key.
 */
package app.handler;

import java.io.Serializable;

import androidx.compose.runtime.Composer;

public interface Event extends Serializable {
    void handle(Composer composer, int flags);

    String getKey();
}
