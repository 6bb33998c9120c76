package app.quiz.conditions;

import io.sentry.x_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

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
    public static final Lazy serializerLazy = x_2.r(5, LazyThreadSafetyMode.PUBLICATION);
}
