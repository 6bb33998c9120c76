/*
 * Groups a header, a list of entries and a footer. One constructor checks that decoding saw all
 * three; the other builds the object directly from the given values without any check.
 */
package app.registration.settings;

import app.serial.bundle.ItemEntry;
import app.serial.bundle.ItemFooter;
import app.serial.bundle.ItemHeader;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import serialization.ElementListSerializer;
import support.SerializationSupport;

@Serializable
public final class ItemsWrapper {
    @NotNull
    public static final ItemSerializer Companion = new ItemSerializer();
    /**
     * Order matches the properties: the header, then the entries as a list of ItemEntry elements,
     * then the footer.
     */
    public static final KSerializer[] childSerializers = {ItemHeader.Companion.serializer(), new ElementListSerializer(ItemEntry.Companion.serializer(), 0),
            ItemFooter.Companion.serializer()};
    public final ItemHeader header;
    public final List entries;
    public final ItemFooter footer;

    public ItemsWrapper(int seenFields, ItemHeader header, List entries, ItemFooter footer) {
        // 7 covers bits 1, 2 and 4. seenFields 5 is missing entries, since 5 & 7 = 5, so it
        // throws.
        if (7 != (seenFields & 7)) {
            SerializationSupport.throwMissingFieldException(seenFields, 7, ItemSerializerImpl.descriptor);
            throw null;
        }
        this.header = header;
        this.entries = entries;
        this.footer = footer;
    }

    /**
     * Takes an ArrayList and stores that same reference as the entries List, doing no presence
     * check.
     */
    public ItemsWrapper(ItemHeader header, ArrayList entries, ItemFooter footer) {
        this.header = header;
        this.entries = entries;
        this.footer = footer;
    }
}
