/*
 * Singleton JSON null primitive whose content, and therefore its string form, is the text null.
 * Its serializer is fetched through a lazy value in publication mode, so concurrent first calls
 * may each run the initializer, but all of them see a single published result.
 */
package app.json;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = kotlinx.serialization.json.JsonNullSerializer.class)
public final class JsonNullValue extends JsonElementBase {

    @NotNull
    public static final JsonNullValue INSTANCE = new JsonNullValue();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> kotlinx.serialization.json.JsonNullSerializer.INSTANCE);

    @Override
    public final String content() {
        return "null";
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
