@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui3

import androidx.compose.foundation.layout.padding
import colors.AppColors
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import calendar.MonthModel
import calendar.MonthViewModel
import androidx.compose.ui.node.ComposeUiNode.Companion as UiNode
import paywall.monthNameRes
import androidx.compose.runtime.Composer
import runtime.GroupUpdater
import androidx.compose.runtime.Applier
import androidx.compose.ui.node.ComposeUiNode
import screens.dateRow
import styles.ThemeProvider
import theme.LocalColors
import theme.LocalTheme
import video.localizedString
import widgets.quizText

/**
 * Renders one month as a column: a "month year" title, then one dateRow per week.
 */
class MonthCalendarContent : Function2<Any?, Any?, Any?> {
    constructor(monthData: MonthModel, cellSize: Float, viewModel: MonthViewModel) {
        this.monthData = monthData
        this.cellSize = cellSize
        this.viewModel = viewModel
    }

    val monthData: MonthModel
    val cellSize: Float
    val viewModel: MonthViewModel

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer?
        if (((obj2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val size = cellSize
            val active = composer as Composer
            // Column layout emitted inline: measure policy, node setup, then the content group
            active.startReplaceableGroup(-483455358)
            val companion = ModifierCompanion
            val measurePolicy = e0.c0_2.a(Arrangement.Top, Alignments.Start, active)
            active.startReplaceableGroup(-1323940314)
            val keyHash = active.compoundKeyHash
            val localMap = active.currentCompositionLocalMap
            val factory = UiNode.Constructor
            val materializer = androidx.compose.ui.layout.a.j(companion)
            if (active.applier !is Applier<*>) {
                androidx.compose.runtime.invalidApplier()
            }
            active.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node is reused
            // and its values are updated.
            if (active.inserting) {
                active.createNode(factory)
            } else {
                active.useNode()
            }
            Updater<ComposeUiNode>(active).set(measurePolicy, UiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(active).set(localMap, UiNode.SetResolvedCompositionLocals)
            val setKeyHash = UiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged node is not touched.
            if (active.inserting || active.rememberedValue() != keyHash) {
                xd0.u_2.u(keyHash, active, keyHash, setKeyHash)
            }
            xd0.u_2.z(active, materializer, active, 0, 2058660585)
            val month = monthData
            // The title is the localized month name, a space, then the year number.
            val title = StringBuilder().append(localizedString(monthNameRes(month.month), active)).append(" ").append(month.year).toString()
            val titleStyle = (active.consume(LocalTheme) as ThemeProvider).titleText
            val textColor = (active.consume(LocalColors) as AppColors).text.primary
            quizText(title, companion.padding(vertical = androidx.compose.ui.unit.Dp(7f)), textColor, 0L, null, null, null, 0L, null, 0,
                    0L, 2, false, 1, 0, null, titleStyle, active, 48, 3120, 55288)
            active.startReplaceableGroup(-1170029239)
            // Each week gets its own DateSelectionReference, but all are bound to the same
            // viewModel, so every row updates one shared selection.
            for (week in month.weeks) {
                val dateRows = week.days
                val monthViewModel = viewModel
                dateRow(dateRows, size, monthViewModel.selection,
                        DateSelectionReference(1, monthViewModel, MonthViewModel::class.java, "onDateSelected", "onDateSelected(Lkotlinx/datetime/LocalDate;)V",
                        0), active, 568)
            }
            // Closes the groups opened above, in reverse order, before end closes the outer one.
            xd0.u_2.A(active, false, false, true, false)
            active.endReplaceableGroup()
        }
        return Unit
    }
}
