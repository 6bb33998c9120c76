package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import network.a1_2;
import network.q_2;
import network.r_2;

public final class GsonConverterFactory extends q_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Rejecting null here makes a missing Gson fail at creation, not on the first conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson);
    }

    @Override
    public final r_2 b(Type type, Annotation[] annotations, a1_2 owner) {
        // The adapter is looked up on each call for the exact type requested.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gson = this.gson;
        return new aa0.a(gson, adapter);
    }

    @Override
    public final r_2 a(Type type, Annotation[] annotations, Annotation[] annotations2, a1_2 owner) {
        // The request side wraps the same Gson and a fresh adapter. Annotations are never
        // consulted.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gson = this.gson;
        return new GsonRequestBodyConverter(gson, adapter);
    }
}
