package app.workout.screens;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.okhttp.OkHttp;

import kotlin.jvm.functions.Function0;

import app.json.a0_2;
import app.json.d0_2;
import app.json.t_2;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonNullSerializer;

/**
 * Supplies a value selected by {@link #kind}.
 */
public final class ProviderFactory implements Function0 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return new HttpClient(HttpClientEngineFactory.DefaultImpls.create$default(OkHttp.INSTANCE, null, 1, null), new HttpClientConfig());
            case 2:
                return "read disk cache error:";
            case 3:
                return "read disk cache";
            case 4:
                return "write disk cache error:";
            case 5:
                return "write disk cache";
            case 6:
                return "read memory cache error:";
            case 7:
                return "read memory cache.";
            case 8:
                return "write memory cache error:";
            case 9:
                return "write memory cache.";
            case 10:
                {
                    me0.a fileSystem = me0.b_2.a;
                    okio.FileSystem result;
                    // Probes for java.nio; both outcomes create the same instance.
                    try {
                        Class.forName("java.nio.file.Files");
                        result = okio.FileSystem.SYSTEM;
                    } catch (ClassNotFoundException e) {
                        result = okio.FileSystem.SYSTEM;
                    }
                    return result;
                }
            case 11:
                {
                    se0.p_2 json = se0.p_2.a;
                    return d0_2.b;
                }
            case 12:
                {
                    se0.p_2 json = se0.p_2.a;
                    return JsonNullSerializer.INSTANCE.getDescriptor();
                }
            case 13:
                {
                    se0.p_2 json = se0.p_2.a;
                    return t_2.b;
                }
            case 14:
                {
                    se0.p_2 json = se0.p_2.a;
                    return a0_2.b;
                }
            case 15:
                {
                    se0.p_2 json = se0.p_2.a;
                    return se0.h_2.b;
                }
            default:
                {
                    JsonNull jsonNull = JsonNull.INSTANCE;
                    return JsonNullSerializer.INSTANCE;
                }
        }
    }
}
