/*
 * Supplies Retrofit with JSON converters backed by Moshi. For each request or response type it
 * asks Moshi for a JsonAdapter, chosen by the type plus any JsonQualifier annotations. It then
 * wraps that adapter in RequestBodyAdapter or ResponseBodyAdapter. Response converters read
 * qualifiers from the method annotations, while request converters read them from the parameter
 * annotations.
 */
package app.json3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

public final class JsonAdapterFactory extends Converter.Factory {
    public final Moshi moshi;

    public JsonAdapterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    /** Create an instance using {@code moshi} for conversion. */
    public static JsonAdapterFactory create(Moshi moshi) {
        // Rejects a null Moshi at creation, so the failure does not wait until the first
        // conversion.
        if (moshi == null) throw new NullPointerException("moshi == null");
        return new JsonAdapterFactory(moshi);
    }

    @Override
    public final Converter responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // A third argument of null means Moshi resolves the adapter without a field name.
        JsonAdapter<Object> adapter =
                moshi.adapter(type, qualifierAnnotations(annotations), null);
        return new ResponseBodyAdapter(adapter);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        JsonAdapter<Object> adapter =
                moshi.adapter(type, qualifierAnnotations(parameterAnnotations), null);
        return new RequestBodyAdapter(adapter);
    }

    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            // Keeps only annotations whose own annotation type is marked @JsonQualifier. For
            // example, an array holding one qualifier Q and one plain annotation yields the set
            // {Q}.
            if (!annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                continue;
            }
            // Creates the set only on the first qualifier, so the common case with no qualifiers
            // allocates nothing.
            if (result == null) {
                result = new LinkedHashSet<>();
            }
            result.add(annotation);
        }
        // Returns an unmodifiable set, or the shared empty set when the array is empty or holds no
        // qualifier.
        return result != null
                ? Collections.unmodifiableSet(result)
                : Collections.emptySet();
    }
}
