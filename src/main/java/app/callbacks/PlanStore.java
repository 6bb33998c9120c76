package app.callbacks;

import data.config.RequestHandler;
import data.config.RequestMarker;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class PlanStore implements RequestHandler, RequestMarker {
    /**
     * Built once for each PlanStore instance, when the object is constructed.
     */
    public final Json serializer = JsonKt.Json(Json.Default, builder -> {
        // SwitchCallback's case 0, the builder lambda R8 merged into a class whose other cases copy
        // Coil 3's internals (left out): defaults are not encoded, unknown keys are rejected,
        // lenient parsing is on, and nulls are written explicitly.
        builder.setEncodeDefaults(false);
        builder.setIgnoreUnknownKeys(false);
        builder.setLenient(true);
        builder.setExplicitNulls(true);
        return Unit.INSTANCE;
    });
}
