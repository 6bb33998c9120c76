/*
 * Builder for the ContentModel protobuf lite message. Each setter first calls copyOnWrite, so the
 * message held by the builder is copied before it changes. It then writes one field through a
 * ContentModel static helper.
 */
package app.proto;

public final class SettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public final void setValue(long value) {
        copyOnWrite();
        ContentModel.setValueField((ContentModel) instance, value);
    }

    public final void setSize(long value) {
        copyOnWrite();
        ContentModel.setSizeField((ContentModel) instance, value);
    }

    public final void setNested(ContentModel value) {
        copyOnWrite();
        ContentModel.setNestedField((ContentModel) instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ContentModel.setNameField((ContentModel) instance, value);
    }

    public final void putEntry(long value, String key) {
        // Throws NullPointerException on a null key before any copy is made, so a failed call
        // leaves the builder untouched.
        key.getClass();
        copyOnWrite();
        ContentModel.getEntriesMap((ContentModel) instance).put(key, value);
    }

    public SettingsBuilder(com.google.protobuf.GeneratedMessageLite parent) {
        super(parent);
    }
}
