package app.http4;

import io.ktor.util.StringValuesImpl;
import kotlin.collections.MapsKt;

/**
 * The empty values the two value interfaces hand out as their Default: ParametersDefault for
 * HeaderContainer (parameters), Default for HeadersBuilderHolder (headers). Both hold no names.
 */
public final class ObserveUnitsCoroutine extends StringValuesImpl implements HeaderContainer, HeadersBuilderHolder {
    public static final ObserveUnitsCoroutine ParametersDefault = new ObserveUnitsCoroutine("Parameters");
    public static final ObserveUnitsCoroutine Default = new ObserveUnitsCoroutine("Headers");

    public final String label;

    private ObserveUnitsCoroutine(String label) {
        super(true, MapsKt.emptyMap());
        this.label = label;
    }

    @Override
    public final String toString() {
        return label + " " + entries();
    }
}
