/*
 * Builds a timed reviews screen: a percentage counter climbs from 0 to 100 over ten seconds and
 * then triggers navigation, while a row of review cards below it is scrolled by code rather than
 * by the user. QuizReviewsInfoScreen owns the counter and passes it to ReviewsInfoContent, which
 * lays out the looping animation, the texts, the review row and the badge images.
 * ReviewsRowPlaceholder creates one ReviewData and shares it, with its ScrollState, with
 * ReviewsRowList. The list watches hiddenIndex in that shared data and scrolls to whichever card
 * it names, while the placeholder draws a fading card behind the row using the data's alpha state.
 */
package app.bodymap

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.Res
import resources.review_author_1
import resources.review_author_2
import resources.review_author_3
import resources.review_author_4
import resources.review_badge_1
import resources.review_badge_2
import resources.review_badge_3
import resources.review_text_1
import resources.review_text_2
import resources.review_text_3
import resources.review_text_4
import resources.reviews_info_caption
import resources.reviews_info_subtitle
import resources.reviews_info_title
import resources.star
import app.localization.stringByKey
import app.theme.LocalQuizColors
import app.theme.LocalQuizTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.painterResource

/**
 * Width of every review card; ReviewsRowList adds the 16 dp row spacing to it to compute scroll
 * offsets.
 */
val itemWidth = 272.dp

// Resource keys of the review authors mapped to the resource keys of their review texts.
val reviewLabels: Map<String, String> = mapOf(
    Res.string.review_author_1.key to Res.string.review_text_1.key,
    Res.string.review_author_2.key to Res.string.review_text_2.key,
    Res.string.review_author_3.key to Res.string.review_text_3.key,
    Res.string.review_author_4.key to Res.string.review_text_4.key,
)

@Composable
fun QuizReviewsInfoScreen(
    navigateNext: () -> Unit,
) {
    // Starts at 0 so the first frame shows 0%; the LaunchedEffect below then raises it to 100,
    // which starts the tween.
    val progressTarget = remember { mutableIntStateOf(0) }
    // Counts linearly from 0 to 100 over 10 000 ms, about one percent per 100 ms, so after 5 s it
    // reads 50. finishedListener calls navigateNext once the value reaches the target, which is
    // when the full ten seconds have passed.
    val progress by animateIntAsState(
        targetValue = progressTarget.intValue,
        animationSpec = tween(durationMillis = 10_000, easing = LinearEasing),
        label = "QuizReviewsInfoScreenAnimation",
        finishedListener = { navigateNext() }
    )

    ReviewsInfoContent(
        progress = progress,
        contentPadding = PaddingValues(vertical = 16.dp),
    )

    // Runs once when the screen enters composition; setting the target here rather than in the
    // initial state makes the counter animate instead of starting at 100.
    LaunchedEffect(Unit) {
        progressTarget.intValue = 100
    }
}

/**
 * Emits its cards straight into the caller's Row, and its scroll offsets assume that Row spaces
 * items 16 dp apart.
 */
@Composable
fun ReviewsRowList(
    data: ReviewData,
    scrollState: ScrollState,
) {
    val labels = data.labels
    // Two extra items at the end keep the row scrollable past the last review.
    val items = (0 until labels.size + 2).map { index ->
        val key = labels.keys.elementAtOrNull(index) ?: data.fallbackEntry.key
        val review = labels[key] ?: data.fallbackEntry.value
        // An item is transparent when it matches hiddenIndex or is the very last extra item, so
        // that last item only takes up space.
        ReviewItemData(
            key,
            review,
            if (index == data.hiddenIndex.intValue || index == labels.size + 1) 0f else 1f,
        )
    }

    items.forEachIndexed { index, item ->
        val density = LocalDensity.current
        ReviewRowItem(
            modifier = Modifier
                .width(itemWidth)
                .fillMaxHeight()
                .alpha(item.alpha),
            name = stringByKey(item.name),
            review = stringByKey(item.review),
        )

        // Only items 1 through labels.size - 1 get a scroll effect: item 0 already sits at offset
        // 0, and the extra items are never scrolled to from here.
        if (index > 0 && index < data.labels.size) {
            LaunchedEffect(index) {
                // Suspends until hiddenIndex equals this item's index, then scrolls once; because
                // the effect is keyed on index, a later change of hiddenIndex does not restart it.
                snapshotFlow { data.hiddenIndex.intValue }.first { it == index }
                // Brings the item's left edge to the row's start: for index 2 the offset is (272 +
                // 16) × 2 = 576 dp, converted to pixels with the current density.
                scrollState.animateScrollTo(with(density) { ((itemWidth + 16.dp) * index).roundToPx() })
            }
        }
    }
}

@Composable
fun ReviewRowItem(
    modifier: Modifier,
    name: String,
    review: String,
) {
    // The clip comes before background so the fill has rounded corners, and the padding after it
    // insets the content within the fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(LocalQuizColors.current.reviewsRowListBackgroundCol)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = name,
                color = LocalQuizColors.current.textPrimary,
                style = LocalQuizTypography.current.titleLarge,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Always five tinted stars; the rating does not vary from review to review.
                repeat(5) {
                    Image(
                        painter = painterResource(Res.drawable.star),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(LocalQuizColors.current.reviewsRowListStarRoughnessCol),
                    )
                }
            }
        }

        Text(
            text = review,
            color = LocalQuizColors.current.textPrimary,
            style = LocalQuizTypography.current.bodyMedium,
        )
    }
}

@Composable
fun ReviewsRowPlaceholder() {
    // Scroll state shared with ReviewsRowList; only code can move it, since the row below disables
    // user scrolling.
    val scrollState = rememberScrollState()
    val labels = reviewLabels
    val firstEntry = labels.entries.first()
    // Remembered so the same ReviewData, with its hiddenIndex and alpha state, survives
    // recomposition; it starts from the first author entry.
    val data = remember { ReviewData(labels, firstEntry) }
    // Fades the card toward data.targetAlpha over data.alphaAnimationDuration milliseconds; both
    // are read from state, so a change to either in ReviewData starts a new fade toward the new
    // target.
    val alpha by animateFloatAsState(
        targetValue = data.targetAlpha.floatValue,
        animationSpec = tween(durationMillis = data.alphaAnimationDuration.intValue),
        label = "ReviewsRowPlaceholderAnimation",
    )
    // Measured row height in pixels; it stays 0 until the row reports its size, so the card has no
    // height on the first frame.
    val rowHeight = remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier.padding(start = 16.dp),
    ) {
        // Card drawn over the row that shows the current entry while it fades.
        ReviewRowItem(
            modifier = Modifier
                .width(itemWidth)
                .height(with(LocalDensity.current) { rowHeight.intValue.toDp() })
                .alpha(alpha),
            name = stringByKey(data.currentEntry.value.key),
            review = stringByKey(data.currentEntry.value.value),
        )

        // Declared after the card, so the Box draws this row on top of it; when the transparent
        // item at hiddenIndex is scrolled to the start, it lies exactly over the card and lets it
        // show through. IntrinsicSize.Max together with each item's fillMaxHeight makes all cards
        // as tall as the tallest one, and onSizeChanged copies that height to the card.
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState, enabled = false)
                .height(IntrinsicSize.Max)
                .onSizeChanged { rowHeight.intValue = it.height },
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ReviewsRowList(
                data = data,
                scrollState = scrollState,
            )
        }
    }
}

@Composable
fun ReviewsInfoContent(
    progress: Int,
    contentPadding: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Null until loadReviewsAnimationJson returns; while it is null, neither the animation box
        // nor the percentage text is composed.
        var lottieJson by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(Unit) {
            lottieJson = loadReviewsAnimationJson()
        }

        val json = lottieJson
        if (json != null) {
            // Parses the JSON string into a composition that loops forever, with the counter text
            // centred on top of it.
            val composition by rememberLottieComposition(LottieCompositionSpec.JsonString(json))
            val animationProgress = animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever,
            )
            Box(
                modifier = Modifier.size(188.dp),
                contentAlignment = Alignment.Center,
            ) {
                LottieAnimation(
                    composition = composition,
                    progress = { animationProgress.value },
                    modifier = Modifier.fillMaxSize(),
                )

                Text(
                    text = "${progress}%",
                    color = LocalQuizColors.current.textPrimary,
                    style = LocalQuizTypography.current.displayLarge,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringByKey(Res.string.reviews_info_title.key),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalQuizColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalQuizTypography.current.displayMedium,
        )

        Spacer(modifier = Modifier.height(40.dp))

        ReviewsRowPlaceholder()

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringByKey(Res.string.reviews_info_subtitle.key),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalQuizColors.current.textSubTitleInsights,
            style = LocalQuizTypography.current.headlineSmall,
        )

        // Takes all leftover height, pushing the caption and badges to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringByKey(Res.string.reviews_info_caption.key),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalQuizColors.current.textPrimary,
            style = LocalQuizTypography.current.displayMedium,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(Res.drawable.review_badge_1),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LocalQuizColors.current.infoReviewCheckCol),
            )

            Image(
                painter = painterResource(Res.drawable.review_badge_2),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LocalQuizColors.current.infoReviewCheckCol),
            )

            Image(
                painter = painterResource(Res.drawable.review_badge_3),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LocalQuizColors.current.infoReviewCheckCol),
            )
        }

        // Adds space equal to the navigation bar inset so the badges stay above the system bar.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}
