package app.logimpl;

import java.io.Serializable;

public abstract class SerializableNopLogger implements kg0.b_2, Serializable {
    public Object readResolve() {
        // After deserialization, the object kg0.c_2.d returns for NOP stands in for this one.
        return kg0.c_2.d("NOP");
    }
}
