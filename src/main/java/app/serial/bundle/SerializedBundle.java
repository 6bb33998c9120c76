package app.serial.bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class SerializedBundle {
    @NotNull
    public static final CompanionSerializers Companion = new CompanionSerializers();
    public final MealSettings header;
    public final List items;
    public final NutritionInfo trailer;
    /**
     * In field order these are header, the list of MealItem, and trailer.
     */
    public static final KSerializer[] childSerializers;

    static {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = MealSettings.Companion.serializer();
        // Wraps the MealItem serializer so the items field is read as a list.
        serializers[1] = new re0.d_2(MealItem.Companion.serializer(), 0);
        serializers[2] = NutritionInfo.Companion.serializer();
        childSerializers = serializers;
    }

    public SerializedBundle(int seen, MealSettings header, List items, NutritionInfo trailer) {
        // all three fields are required
        if (7 != (seen & 7)) {
            y60.b_2.v1(seen, 7, MealSettingsSerializer.descriptor);
            // Never reached, because the call above always throws for missing fields.
            throw null;
        }
        this.header = header;
        this.items = items;
        this.trailer = trailer;
    }

    /**
     * Builds the bundle directly without checking for missing fields.
     */
    public SerializedBundle(MealSettings header, ArrayList items, NutritionInfo trailer) {
        this.header = header;
        this.items = items;
        this.trailer = trailer;
    }

   
}
