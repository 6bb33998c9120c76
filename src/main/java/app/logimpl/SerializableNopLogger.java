/*
 * Serializable logger base; a deserialized instance is replaced by slf4j's logger named "NOP".
 */
package app.logimpl;

import java.io.Serializable;

public abstract class SerializableNopLogger implements org.slf4j.Logger, Serializable {
    public Object readResolve() {
        return org.slf4j.LoggerFactory.getLogger("NOP");
    }
}
