package app.quiz.conditions;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class SerializableBase {

    @NotNull
    public static final LazySerializerHolder Companion = new LazySerializerHolder();

    /**
     * PUBLICATION mode lets racing threads each build a value, but all callers then see the first
     * one published.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer<>(
            "apps.amo.quiz.feature.serialization.impl.models.conditions.ConditionValueSerializableModel",
            Reflection.getOrCreateKotlinClass(SerializableBase.class),
            new KClass[] {
                Reflection.getOrCreateKotlinClass(DateConditionValueSerializable.class),
                Reflection.getOrCreateKotlinClass(HeightConditionValueSerializable.class),
                Reflection.getOrCreateKotlinClass(IntegerConditionValueSerializable.class),
                Reflection.getOrCreateKotlinClass(StringConditionValueSerializable.class),
                Reflection.getOrCreateKotlinClass(WeightConditionValueSerializable.class),
            },
            new KSerializer[] {
                DateConditionValueSerializer.INSTANCE,
                HeightConditionValueSerializer.INSTANCE,
                IntegerConditionValueSerializer.INSTANCE,
                StringConditionValueSerializer.INSTANCE,
                RecordConditionValueSerializer.INSTANCE,
            },
            new Annotation[0]));

    /** The serializer, as Kotlin callers name it (SerializableBase.serializer()). */
    @NotNull
    @SuppressWarnings("unchecked")
    public static KSerializer<SerializableBase> serializer() {
        return (KSerializer<SerializableBase>) serializerLazy.getValue();
    }
}
