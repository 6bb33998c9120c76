package app.content.serializable;

import io.sentry.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the color models; serialization goes through the lazily built serializer.
 */
@Serializable
public abstract class ColorSerializableModel {
    @NotNull
    public static final ColorSerializer Companion = new ColorSerializer();
    /**
     * PUBLICATION mode lets concurrent first calls each build one, but all readers see a single
     * stored value.
     */
    public static final Lazy serializerDelegate = LazyFactory.create(9, LazyThreadSafetyMode.PUBLICATION);
}
