package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import java.util.Map;

/**
 * The protobuf-lite message that SettingsBuilder fills: a name, two int64 values, a nested message
 * of its own type and a string-to-int64 map whose entries LongFieldSpec describes. Field numbers
 * follow that order, 1 to 5.
 */
public final class ContentModel extends GeneratedMessageLite {
    private static final ContentModel DEFAULT_INSTANCE = new ContentModel();
    private static volatile Parser PARSER = null;
    private String name_ = "";
    private long value_;
    private long size_;
    private ContentModel nested_;
    private MapFieldLite<String, Long> entries_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentModel.class, DEFAULT_INSTANCE);
    }

    public static void setNameField(ContentModel contentModel, String name) {
        name.getClass();
        contentModel.name_ = name;
    }

    public static void setValueField(ContentModel contentModel, long value) {
        contentModel.value_ = value;
    }

    public static void setSizeField(ContentModel contentModel, long size) {
        contentModel.size_ = size;
    }

    public static void setNestedField(ContentModel contentModel, ContentModel nested) {
        nested.getClass();
        contentModel.nested_ = nested;
    }

    public static Map<String, Long> getEntriesMap(ContentModel contentModel) {
        if (!contentModel.entries_.isMutable()) {
            contentModel.entries_ = contentModel.entries_.mutableCopy();
        }
        return contentModel.entries_;
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method == null) {
            throw null;
        }
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // proto3, five fields numbered 1 to 5, one map: a UTF-8 string, two int64s, a
                // message and the map, whose default entry follows its field name.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\t\u00052",
                        new Object[]{"name_", "value_", "size_", "nested_", "entries_", LongFieldSpec.longSpec});
            case 3:
                return new ContentModel();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
