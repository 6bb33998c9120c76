/*
 * Composes one month of the calendar as a column. A title made from the localized month name, a
 * space and the year comes first, followed by one dateRow per week of the MonthModel. Each row
 * receives the view model's selection and a new DateSelectionReference bound to that view model,
 * so a tapped date updates the shared start and end state. The column's node creation, measure
 * policy, locals and key hash are written out step by step, and the groups opened for them are
 * closed at the end.
 */
package app.ui3

import colors.AppColors
import helpers.closeGroups
import helpers.updateKeyHash
import layout.Arrangement
import layout.columnMeasurePolicy
import modifier.Alignments
import modifier.ModifierCompanion
import calendar.MonthModel
import calendar.MonthViewModel
import node.UiNode
import paywall.monthNameRes
import runtime.ActiveComposer
import app.support3.Composer
import runtime.GroupUpdater
import runtime.NodeApplier
import scopes.setNodeValue
import screens.dateRow
import styles.ThemeProvider
import theme.LocalColors
import theme.LocalTheme
import video.localizedString
import widgets.quizText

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
        if (((obj2 as Number).toInt() and 0xb) == 2 && (composer as ActiveComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val size = cellSize
            val active = composer as ActiveComposer
            // Column layout emitted inline: measure policy, node setup, then the content group
            active.startReplaceableGroup(-483455358)
            val companion = ModifierCompanion
            val measurePolicy = columnMeasurePolicy(Arrangement.top, Alignments.start, active)
            active.startReplaceableGroup(-1323940314)
            val keyHash = active.compoundKeyHash
            val localMap = active.currentLocalMap()
            val factory = UiNode.factory
            val materializer = androidx.compose.ui.layout.a.j(companion)
            if (active.applier !is NodeApplier) {
                kotlin.jvm.internal.p_2.F()
            }
            active.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only its values are set.
            if (active.inserting) {
                active.createNode(factory)
            } else {
                active.useNode()
            }
            setNodeValue(active, measurePolicy, UiNode.setMeasurePolicy)
            setNodeValue(active, localMap, UiNode.setLocalMap)
            val setKeyHash = UiNode.setKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a redundant update.
            if (active.inserting || active.rememberedValue() != keyHash) {
                updateKeyHash(keyHash, active, keyHash, setKeyHash)
            }
            io.sentry.x_2.v(0, materializer, GroupUpdater(active), active, 2058660585)
            val month = monthData
            val title = io.sentry.x_2.o(localizedString(monthNameRes(month.month), active), " ").append(month.year).toString()
            val titleStyle = (active.consume(LocalTheme) as ThemeProvider).titleText
            val textColor = (active.consume(LocalColors) as AppColors).text.primary
            quizText(title, androidx.compose.foundation.layout.a.y(companion, 0.0f, 7, 1), textColor, 0L, null, null, null, 0L, null, 0,
                    0L, 2, false, 1, 0, null, titleStyle, active, 48, 3120, 55288)
            active.startReplaceableGroup(-1170029239)
            for (week in month.weeks) {
                val dateRows = week.days
                val monthViewModel = viewModel
                dateRow(dateRows, size, monthViewModel.selection,
                        DateSelectionReference(1, monthViewModel, MonthViewModel::class.java, "onDateSelected", "onDateSelected(Lkotlinx/datetime/LocalDate;)V",
                        0), active, 568)
            }
            // This must run after every row is emitted, because it closes the groups and node
            // opened above.
            closeGroups(active, false, false, true, false)
            active.end(false)
        }
        return Unit
    }
}
