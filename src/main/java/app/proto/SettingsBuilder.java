package app.proto;

public final class SettingsBuilder extends com.google.protobuf.r_2 {
    public final void setValue(long value) {
        i();
        ContentModel.setValueField((ContentModel) e, value);
    }

    public final void setSize(long value) {
        i();
        ContentModel.setSizeField((ContentModel) e, value);
    }

    public final void setNested(ContentModel value) {
        i();
        ContentModel.setNestedField((ContentModel) e, value);
    }

    public final void setName(String value) {
        i();
        ContentModel.setNameField((ContentModel) e, value);
    }

    public final void putEntry(long value, String key) {
        key.getClass();
        i();
        ContentModel.getEntriesMap((ContentModel) e).put(key, value);
    }

    public SettingsBuilder(com.google.protobuf.t_2 parent) {
        super(parent);
    }
}
