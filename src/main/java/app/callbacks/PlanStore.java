package app.callbacks;

import data.config.RequestHandler;
import data.config.RequestMarker;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class PlanStore implements RequestHandler, RequestMarker {
    /**
     * Built once for each PlanStore instance, when the object is constructed.
     */
    public final Json serializer = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new SwitchCallback(0));
}
