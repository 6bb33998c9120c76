package app.core.descriptors;

public abstract class CodecDescriptors {
    public static final f1.d_2 descriptor;

    static {
        CheckRegistrationEmailResponseApiModel source = CheckRegistrationEmailResponseApiModel.INSTANCE;
        descriptor = new f1.d_2(source, false, -1697698287);
    }
}
