package app.logimpl;

import java.io.Serializable;

public abstract class SerializableNopLogger implements kg0.b_2, Serializable {
    public Object readResolve() {
        // After deserialization, the logger LoggerFactory.getLogger returns for NOP stands in for this one.
        return org.slf4j.LoggerFactory.getLogger("NOP");
    }
}
