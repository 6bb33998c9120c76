package app.content.serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Base of the color models; serialization goes through the lazily built serializer.
 */
@Serializable
public abstract class ColorSerializableModel {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode lets concurrent first calls each build one, but all readers see a single
     * stored value.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer<>(
            "apps.amo.quiz.feature.serialization.impl.models.content.ColorSerializableModel",
            Reflection.getOrCreateKotlinClass(ColorSerializableModel.class),
            new KClass[] {
                Reflection.getOrCreateKotlinClass(CustomColorSerializableModel.class),
                Reflection.getOrCreateKotlinClass(PaletteColorSerializableModel.class),
            },
            new KSerializer[] {CustomColorSerializer.INSTANCE, PaletteColorSerializer.INSTANCE},
            new Annotation[0]));

    /** The serializer, as Kotlin callers name it (ColorSerializableModel.serializer()). */
    @NotNull
    public static KSerializer<ColorSerializableModel> serializer() {
        return Companion.serializer();
    }

    /** Hands out the lazily built serializer of the color models. */
    public static final class Companion {
        @NotNull
        public final KSerializer<ColorSerializableModel> serializer() {
            return (KSerializer<ColorSerializableModel>) serializerDelegate.getValue();
        }
    }
}
