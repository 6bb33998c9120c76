/*
 * A no-argument function whose result depends on kind. Kind 0 gives null, kind 1 builds a jb0.d_2,
 * and kinds 2 to 9 give fixed cache log messages. Kind 10 builds an io.sentry.hints.i_2, kinds 11
 * to 15 return static fields of JSON classes, and any other kind returns w_2.a.
 */
package app.workout.screens;

import kotlin.jvm.functions.Function0;

import app.json.a0_2;
import app.json.d0_2;
import app.json.t_2;
import app.json.v_2;
import app.json.w_2;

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
        // Only cases 1 and 10 create a new object on every invoke. All other cases hand back
        // constants, strings or null.
        switch (kind) {
            case 0:
                return null;
            case 1:
                return new jb0.d_2((ob0.m_2) ob0.a.a.a(mb0.i_2.d));
            case 2:
                // Kinds 2, 4, 6 and 8 give the error text, and kinds 3, 5, 7 and 9 give the
                // matching plain text. For example, kind 4 is the write-disk error message and
                // kind 5 is the write-disk message.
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
                    io.sentry.hints.i_2 result;
                    // Probes for java.nio; both outcomes create the same instance.
                    try {
                        Class.forName("java.nio.file.Files");
                        result = new io.sentry.hints.i_2();
                    } catch (ClassNotFoundException e) {
                        result = new io.sentry.hints.i_2();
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
                    return w_2.b;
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
            // Negative kinds and any kind above 15 land here. For example, kind 16 and kind -1
            // both return w_2.a.
            default:
                {
                    v_2 jsonNull = v_2.INSTANCE;
                    return w_2.a;
                }
        }
    }
}
