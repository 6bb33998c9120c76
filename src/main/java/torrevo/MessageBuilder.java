package torrevo;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class MessageBuilder extends x_2 implements w0_2 {
    @Override // com.google.crypto.tink.shaded.protobuf.x_2, com.google.crypto.tink.shaded.protobuf.w0_2
    public final z_2 a() {
        return this.d;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.x_2, java.lang.Object
    public final Object clone() {
        return d_3();
    }

    public MessageBuilder(z_2 defaultInstance) {
        super(defaultInstance);
    }
}
