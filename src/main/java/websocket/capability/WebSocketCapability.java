/*
 * Stateless EngineMarker singleton whose only behaviour is returning its class name from toString.
 */
package websocket.capability;

import app.engine.EngineMarker;

public final class WebSocketCapability implements EngineMarker {

    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
