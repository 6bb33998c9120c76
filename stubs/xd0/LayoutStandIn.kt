// Part of the stand-in xd0.u_2 (see u_2.java): boxes a Composer as androidx.compose.runtime.SkippableUpdater,
// the value class whose box Java cannot make, as Layout's inline expansion passes it to a materializer.
@file:JvmName("LayoutStandIn")

package xd0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)
