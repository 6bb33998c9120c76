/*
 * Fixed-size list, backed by an array, holding the Transfer-Encoding and Upgrade header names.
 */
package app.http4;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class HopByHopHeaders {
    public static final List HOP_BY_HOP_HEADERS = ArraysKt.asList(new String[]{"Transfer-Encoding", "Upgrade"});
}
