package home

import common.Utils

/** Whether the device runs API level [sdk] or later (app.navigation.ComposableRoute's typed Bundle reads): [Utils.isSdkAtLeast]. */
fun isSdkAtLeast(sdk: Int): Boolean = Utils.isSdkAtLeast(sdk)
