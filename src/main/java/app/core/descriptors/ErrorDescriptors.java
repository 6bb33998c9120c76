package app.core.descriptors;

public abstract class ErrorDescriptors {
    public static final f1.d_2 descriptor;

    static {
        DefinitionModuleKeys source = DefinitionModuleKeys.INSTANCE;
        descriptor = new f1.d_2(source, false, -1788551533);
    }
}
