/*
 * Retrofit converter factory built around one Gson instance. Responses are decoded by the
 * library's own Gson converter factory, which is created anew on each lookup. Request bodies are
 * encoded by GsonRequestBodyConverter using the Gson adapter for the declared type.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Rejects null up front, so a missing Gson fails at setup instead of at the first conversion;
     * the public constructor does not check.
     */
    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit owner) {
        Gson gson = this.gson;
        return retrofit2.converter.gson.GsonConverterFactory.create(gson).responseBodyConverter(type, annotations, owner);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit owner) {
        // The adapter is resolved when Retrofit asks for the converter, and that converter reuses
        // it for every body it encodes; both annotation arrays are ignored.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gson = this.gson;
        return new GsonRequestBodyConverter(gson, adapter);
    }
}
