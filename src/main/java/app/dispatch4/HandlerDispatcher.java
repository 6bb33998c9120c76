package app.dispatch4;

import rd0.n0_2;
import rd0.z1_2;

/**
 * Base for dispatchers running coroutines on an Android Handler.
 */
public abstract class HandlerDispatcher extends z1_2 implements n0_2 {
}
