package app.billing.ui3

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.layout.GradientJ
import app.layout.GradientOrientationJ
import app.layout.HorizontalAlignmentJ
import app.layout3.BackgroundGradient
import app.layout3.ColorOverlay
import app.layout3.HorizontalAlignment
import app.layout3.Orientation
import app.layout3.ScreenProperties
import app.paywall.json.TextFieldElementJsonModel
import app.paywall.json.TextFieldTypeJ
import app.paywall.json.TextRowElementJsonModel
import app.billing.ui.ScreenComposables
import app.text.TextFormat
import app.ui.assets.AssetPainters
import app.ui.media.GradientBrushes
import app.ui.media.RemoteImages
import billing.ui.DurationUnit
import billing.ui.TextFieldData
import billing.ui.TextRowElement
import kotlinx.coroutines.delay

/**
 * Composable helpers and mappers for the paywall screen models.
 */
object StringResources {

    /**
     * Pages are virtual: each page index is mapped onto elements with modulo, so the list must be
     * non-empty, or the modulo divides by zero.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun InfinitePager(
        elements: List<*>,
        initialPage: Int = 0,
        userScrollEnabled: Boolean = true,
        autoScroll: Boolean = false,
        autoScrollDelayMillis: Long = 2000L,
        scrollDurationMillis: Int = 600,
        onPageChange: (Int) -> Unit,
        pageContent: @Composable (page: Int) -> Unit,
    ) {
        val size = elements.size
        val startIndex = Integer.max(0, Integer.min(initialPage, size - 1))
        // Start near the middle of the 1001 virtual pages, on a page that shows [startIndex].
        val startPage = 500 - (500 - size / 2 + size) % size + startIndex
        // The pager is finite: 1001 pages, about 500 each way from the start, so it only appears
        // endless.
        val pagerState = rememberPagerState(initialPage = startPage) { 1001 }
        // Remembered without a key, so only the autoScroll value from the first composition is
        // kept.
        val isAutoScrollActive = remember { mutableStateOf(autoScroll) }
        // Keyed on the current page, so this reruns on every page change and reports the element
        // index, not the virtual page.
        LaunchedEffect(pagerState.currentPage) {
            onPageChange(pagerState.currentPage % size)
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = userScrollEnabled,
        ) { page ->
            pageContent(page % size)
        }
        // The loop lives as long as the composition and only moves the pager while the flag is
        // set, so a drag pauses it without cancelling it.
        LaunchedEffect(Unit) {
            while (true) {
                delay(autoScrollDelayMillis)
                if (isAutoScrollActive.value) {
                    pagerState.animateScrollToPage(
                        pagerState.currentPage + 1,
                        animationSpec = tween(scrollDurationMillis),
                    )
                }
            }
        }
        // The drag listener exists only when auto-scroll was requested; Stop and Cancel both
        // resume, so an aborted drag does not leave scrolling paused.
        if (autoScroll) {
            // Pause auto-scrolling while the user drags the pager.
            LaunchedEffect(Unit) {
                pagerState.interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is DragInteraction.Start -> isAutoScrollActive.value = false
                        is DragInteraction.Stop, is DragInteraction.Cancel -> isAutoScrollActive.value = true
                    }
                }
            }
        }
    }

    fun toDisplayItem(j: TextFieldElementJsonModel): TextFieldData = TextFieldData(
        fieldId = j.fieldId,
        text = j.text,
        topSpacingDp = j.topSpacingDp,
        style = j.style?.let { toTextStyle(it) },
        defaultStyle = toTextStyle(j.defaultStyle),
        spans = toShapeStyle(j.spans),
        opacity = j.opacity,
        rotationDeg = j.rotationDeg,
        offsetXDp = j.alignment.toAlignment(),
        appearance = j.appearance,
        fieldType = j.fieldType?.let {
            // Used as an expression, this mapping must cover every TextFieldTypeJ value, so adding
            // one without a DurationUnit counterpart fails to compile.
            when (it) {
                TextFieldTypeJ.DurationAmount -> DurationUnit.DurationAmount
                TextFieldTypeJ.DurationTitle -> DurationUnit.DurationTitle
                TextFieldTypeJ.OldPrice -> DurationUnit.OldPrice
                TextFieldTypeJ.CurrentPrice -> DurationUnit.CurrentPrice
                TextFieldTypeJ.PeriodDuration -> DurationUnit.PeriodDuration
                TextFieldTypeJ.OldSplitPrice -> DurationUnit.OldSplitPrice
                TextFieldTypeJ.OldSplitPriceDuration -> DurationUnit.OldSplitPriceDuration
                TextFieldTypeJ.CurrentSplitPrice -> DurationUnit.CurrentSplitPrice
                TextFieldTypeJ.Discount -> DurationUnit.Discount
                TextFieldTypeJ.TrialPeriod -> DurationUnit.TrialPeriod
                TextFieldTypeJ.PlainText -> DurationUnit.PlainText
                TextFieldTypeJ.Unknown -> DurationUnit.Unknown
            }
        }
    )

    /** Throws if [start]..[end] is not a valid range within [size]. */
    fun checkRange(start: Int, end: Int, size: Int) {
        // end may equal size, so the range is end-exclusive; start == end is an empty, valid
        // range.
        if (start < 0 || end < start || end > size) {
            // The message names the first bound that is wrong. Example: start 2, end 1, size 5
            // gives "end index (1) must not be less than start index (2)".
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        TextFormat.format("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        rangeErrorMessage(end, "end index", size)
                    }
                } else {
                    rangeErrorMessage(start, "start index", size)
                }
            )
        }
    }

    @Composable
    fun LifecycleResumeObserver(isResumed: MutableState<Boolean>) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner: a new owner disposes the old observer before registering on the new
        // lifecycle.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> isResumed.value = true
                    // Only resume and pause change the flag; other events leave it as it is.
                    Lifecycle.Event.ON_PAUSE -> isResumed.value = false
                    else -> Unit
                }
            }
            // Adding an observer replays events up to the current state, so an already resumed
            // owner sets the flag to true at once.
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    fun toSectionModel(m: TextRowElementJsonModel): TextRowElement = TextRowElement(
        id = m.id,
        customLineSpacing = m.customLineSpacing,
        rowAlignment = toVerticalAlignment(m.rowAlignment),
        columnAlignment = m.columnAlignment.toAlignment(),
        defaultFieldAlignment = toVerticalAlignment(m.defaultFieldAlignment),
        items = m.items.map { toDisplayItem(it) }
    )

    /** True when [b] is not a UTF-8 continuation byte. */
    fun isNotContinuationByte(b: Byte): Boolean = b > -65

    @Composable
    fun ProgressBar(
        progress: Float,
        modifier: Modifier = Modifier,
        color: Color = ProgressIndicatorDefaults.linearColor,
        trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    ) {
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = color,
            trackColor = trackColor,
            strokeCap = strokeCap,
        )
    }

    fun toAlignment(c: GradientJ): BackgroundGradient = BackgroundGradient(
        direction = when (c.orientation) {
            GradientOrientationJ.Horizontal -> Orientation.Horizontal
            GradientOrientationJ.Vertical -> Orientation.Vertical
        },
        startColor = ColorOverlay(c.startColor.position, c.startColor.color),
        centerColor = c.centerColor?.let { ColorOverlay(it.position, it.color) },
        endColor = ColorOverlay(c.endColor.position, c.endColor.color)
    )

    fun rangeErrorMessage(index: Int, description: String, size: Int): String {
        // A negative index is reported before size is checked, so a bad size only throws when the
        // index is not negative.
        if (index < 0) {
            return TextFormat.format("%s (%s) must not be negative", description, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return TextFormat.format("%s (%s) must not be greater than size (%s)", description, index, size)
    }

    fun buildPath(block: Path.() -> Unit): Path {
        val path = Path()
        path.block()
        return path
    }

    fun HorizontalAlignmentJ.toAlignment() = when (this) {
        HorizontalAlignmentJ.Start -> HorizontalAlignment.Start
        HorizontalAlignmentJ.Center -> HorizontalAlignment.Center
        HorizontalAlignmentJ.End -> HorizontalAlignment.End
    }

    @Composable
    fun ScreenBackground(
        modifier: Modifier = Modifier,
        properties: ScreenProperties,
        content: @Composable () -> Unit,
    ) {
        val backgroundColor = remember(properties) {
            mutableStateOf(properties.backgroundColor?.let { parseHexColor(it) })
        }
        val backgroundImageUrl = remember(properties) {
            mutableStateOf(properties.backgroundImageUrl)
        }
        // Read outside remember because rememberImageAsset is composable; the state below keeps
        // the value from the composition in which properties last changed.
        val imageAsset = properties.backgroundImageName?.let { ScreenComposables.rememberImageAsset(it) }
        val backgroundImage = remember(properties) {
            mutableStateOf(imageAsset)
        }
        val backgroundBrush = remember(properties) {
            mutableStateOf(properties.backgroundGradient?.let { GradientBrushes.toBrush(it) })
        }
        // Layers are drawn in order: color, then the URL image, then the asset image on top of
        // both.
        val backgroundModifier = Modifier.fillMaxSize()
            .then(backgroundColor.value?.let { Modifier.background(it, RectangleShape) } ?: Modifier)
            .then(
                backgroundImageUrl.value?.let {
                    Modifier.paint(RemoteImages.rememberUrlPainter(it), contentScale = ContentScale.Crop)
                } ?: Modifier
            )
            .then(
                backgroundImage.value?.let {
                    Modifier.paint(AssetPainters.rememberAssetPainter(it), contentScale = ContentScale.Crop)
                } ?: Modifier
            )
        Box(modifier = backgroundModifier) {
            // The gradient is drawn as its own box over all background layers and under the
            // content.
            backgroundBrush.value?.let {
                Box(Modifier.fillMaxSize().background(it))
            }
            Box(modifier = modifier) {
                content()
            }
        }
    }
}
