package app.callbacks;

import data.config.RequestHandler;
import data.config.RequestMarker;

import app.json.JsonMapImpl;
import app.lambdas.ComposableLambdas;

public final class PlanStore implements RequestHandler, RequestMarker {
    /**
     * Built once for each PlanStore instance, when the object is constructed.
     */
    public final JsonMapImpl serializer = ComposableLambdas.create(new SwitchCallback(0));
}
