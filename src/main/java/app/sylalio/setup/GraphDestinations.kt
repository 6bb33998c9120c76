package app.sylalio.setup

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder

/** Adds the nested [graph], built, to this graph (the sign-up / sign-in graph of DispatchLambda2's case 3). */
internal fun NavGraphBuilder.destination(graph: NavGraph) = addDestination(graph)
