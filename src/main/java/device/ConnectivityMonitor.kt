package device

import app.flow.window.WindowMarker

/** The connectivity monitor as app.di's CompositionContext builds it (case 16), over its source; nothing reads it. */
class ConnectivityMonitor(val source: WindowMarker)
