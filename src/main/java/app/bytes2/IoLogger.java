/*
 * Keeps one shared java.util.logging Logger, named "okio.Okio", for the byte I/O code.
 */
package app.bytes2;

import java.util.logging.Logger;

public abstract class IoLogger {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
