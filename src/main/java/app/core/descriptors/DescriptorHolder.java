package app.core.descriptors;

public abstract class DescriptorHolder {
    public static final f1.d_2 primaryDescriptor = new f1.d_2(PrimaryContent.INSTANCE, false, 235934467);
    public static final f1.d_2 secondaryDescriptor = new f1.d_2(SecondaryContent.INSTANCE, false, -1692997206);
}
