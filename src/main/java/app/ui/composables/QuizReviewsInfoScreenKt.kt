/*
 * Shows a timed loading screen: a percentage counter climbs linearly from 0 to 100 over
 * REVIEWS_APPEARANCE_DURATION, beside a looping spinner, a self-scrolling row of review cards and
 * a row of featured-in images, and onNextClick runs when the counter animation finishes.
 * QuizReviewsInfoScreen owns the flags and the progress target, and it hands the animated value to
 * LoadingContent, which lays out the column and embeds ReviewsPlaceholder. ReviewsPlaceholder
 * keeps one remembered ReviewData and the measured row height. ReviewsRow turns that data into
 * card slots and launches staggered scrolls on a shared ScrollState, and ReviewItem draws each
 * card.
 */
package app.ui.composables

import androidx.annotation.StringRes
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import java.util.Locale
import kotlinx.coroutines.delay
import app.ui.composables.ReviewsPlaceholderData as ReviewData

/**
 * Length in milliseconds of the linear counter tween, so the counter gains about one percent every
 * 100 ms and onNextClick fires roughly 10 s after the animation starts.
 */
private const val REVIEWS_APPEARANCE_DURATION = 10000

/**
 * Card width, also used with the 16 dp row spacing as the scroll step, so each step moves 288 dp.
 */
private val ReviewWidth = 272.dp

/**
 * Four pairs in insertion order, which mapOf keeps; the order decides which card each row slot
 * shows, and the first entry doubles as the fallback card. ReviewItem shows each key in the header
 * beside the stars and each value as the body text below it.
 */
private val reviewTextIds = mapOf(
    R.string.reviews_google_name_1 to R.string.review_google_play_1,
    R.string.reviews_google_name_2 to R.string.review_google_play_2,
    R.string.reviews_google_name_3 to R.string.review_google_play_3,
    R.string.reviews_google_name_4 to R.string.review_google_play_4,
)

@Composable
fun QuizReviewsInfoScreen(
    paddingValues: PaddingValues,
    onNextClick: () -> Unit,
) {
    // This holder is passed only to LoaderStateEffect and nothing else here writes it, so any
    // change to showLoader must come from there.
    val showLoader = remember { mutableStateOf(true) }

    // Starts true, so the content stays up until showLoader turns false and the effect below
    // clears this flag too; both must be false for LoadingContent to leave composition.
    val showReviews = remember { mutableStateOf(true) }
    // Raised by the counter's finishedListener and consumed by the block at the end of this
    // function.
    val showButton = remember { mutableStateOf(false) }
    val progress = remember { mutableIntStateOf(0) }

    LoaderStateEffect(showLoader)

    // The target starts at 0 and becomes 100 only after the first composition, so the tween
    // actually runs; 2500 ms into it the value is 25. When it reaches 100, finishedListener raises
    // showButton.
    val progressValue by animateIntAsState(
        targetValue = progress.intValue,
        animationSpec = tween(REVIEWS_APPEARANCE_DURATION, easing = LinearEasing),
        label = "QuizReviewsInfoScreenAnimation",
        finishedListener = { showButton.value = true },
    )

    if (showLoader.value || showReviews.value) {
        LoadingContent(
            progress = progressValue,
            innerPadding = paddingValues,
        )
    }

    // Raising the target from an effect instead of initialising it to 100 makes the value animate
    // from 0; a starting target of 100 would leave nothing to animate and no finish event.
    LaunchedEffect(Unit) {
        progress.intValue = 100
    }

    // Keyed on the flag value so it reruns on each change; once the loader is off, it hides the
    // reviews as well, which removes LoadingContent.
    LaunchedEffect(showLoader.value) {
        if (!showLoader.value) {
            showReviews.value = false
        }
    }

    // The effect clears the flag and then calls onNextClick; clearing takes this block back out of
    // composition, so a later raise of showButton would run it again.
    if (showButton.value) {
        LaunchedEffect(Unit) {
            showButton.value = false
            onNextClick()
        }
    }
}

/**
 * Lays out the screen top to bottom inside the caller's padding plus 24 dp vertically: spinner
 * with percentage, title, review cards, store label and featured-in images. Its only state is the
 * Lottie composition; progress arrives already animated from the caller.
 */
@Composable
private fun LoadingContent(
    progress: Int,
    innerPadding: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(innerPadding)
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner loops forever and scales to fit the 188 dp box, with the percentage text
        // centred over it.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.loading_circle)
        )

        Box(
            modifier = Modifier.size(188.dp),
            contentAlignment = Alignment.Center,
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxSize(1f),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit,
            )

            // The doubled percent sign prints a literal %, so 42 becomes "42%"; the default locale
            // decides how the digits are formatted.
            Text(
                text = String.format(Locale.getDefault(), "%d%%", progress),
                style = themeDimensions.typography.title1,
                color = themeDimensions.colors.text.primaryDark,
            )
        }

        Spacer(
            modifier = Modifier.height(16.dp),
        )

        Text(
            text = stringResource(R.string.plan_generation_title),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = themeDimensions.typography.title3,
            color = themeDimensions.colors.text.primaryDark,
            textAlign = TextAlign.Center,
        )

        Spacer(
            modifier = Modifier.height(40.dp),
        )

        ReviewsPlaceholder()

        Spacer(
            modifier = Modifier.height(16.dp),
        )

        Text(
            text = stringResource(R.string.reviews_google_play),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = themeDimensions.typography.body3,
            color = themeDimensions.colors.text.accent,
        )

        Spacer(
            modifier = Modifier.height(62.dp),
        )

        Text(
            text = stringResource(R.string.loading_featured_in),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = themeDimensions.typography.title3,
            color = themeDimensions.colors.text.primaryDark,
        )

        Spacer(
            modifier = Modifier.height(16.dp),
        )

        // Three fixed images spaced 32 dp apart; the null content descriptions leave them out of
        // accessibility output.
        Row(
            horizontalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            Image(
                painter = painterResource(id = R.drawable.featured_in_first),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )

            Image(
                painter = painterResource(id = R.drawable.featured_in_second),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )

            Image(
                painter = painterResource(id = R.drawable.featured_in_third),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/**
 * Stacks one overlay card and the scrolling row in a single Box. The card is drawn first, so the
 * row paints over it where they overlap. The card's height copies the row's measured height, and
 * its opacity follows reviewsData.alpha through a tween whose length is reviewsData.duration.
 */
@Composable
internal fun ReviewsPlaceholder() {
    val scrollState = rememberScrollState()

    // The first map entry also fills the extra slots in ReviewsRow.
    val logo = reviewTextIds.entries.first()
    // Remembered so the same data object and the state its fields hold survive recomposition;
    // ReviewsRow reads the same instance.
    val reviewsData = remember {
        ReviewData(
            reviewTextIds,
            logo,
        )
    }

    val alpha by animateFloatAsState(
        targetValue = reviewsData.alpha.floatValue,
        animationSpec = tween(
            durationMillis = reviewsData.duration.intValue,
        ),
        label = "ReviewsRowPlaceholderAnimation",
    )

    // Row height in pixels; it is 0 until the row is first placed, so the overlay card starts with
    // zero height.
    val spaceBetween = remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .padding(start = 16.dp),
    ) {
        // The overlay card takes the measured height of the scrolling row below
        ReviewItem(
            modifier = Modifier
                .width(ReviewWidth)
                .height(with(LocalDensity.current) { spaceBetween.intValue.toDp() })
                .alpha(alpha),
            titleRes = reviewsData.remainingLogo.value.key,
            nameRes = reviewsData.remainingLogo.value.value,
        )

        // IntrinsicSize.Max sizes the row to its tallest card, and each card's fillMaxHeight then
        // stretches to that height, so all cards match.
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .height(IntrinsicSize.Max)
                .onPlaced {
                    // Writing the height during placement recomposes the overlay card with the new
                    // value.
                    spaceBetween.intValue = it.size.height
                },
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ReviewsRow(
                data = reviewsData,
                scrollState = scrollState,
            )
        }
    }
}

/**
 * Builds keys.size + 2 slots, six for four reviews, and draws a card for each. For slots 1 to
 * ids.size − 1 it schedules a scroll that brings that slot to the row's start.
 */
@Composable
private fun ReviewsRow(
    data: ReviewData,
    scrollState: ScrollState,
) {
    val keys = data.ids.keys

    // Two extra slots past the real reviews; the hidden ones fall back to the logo entry
    val reviews = (0 until keys.size + 2).map { index: Int ->
        val logoId = keys.elementAtOrNull(index) ?: data.logo.key
        // The map holds both the real keys and the fallback first key, so data.logo.value is used
        // only when the logo key is absent from ids. With four reviews, slots 4 and 5 repeat the
        // first entry.
        val nameId = data.ids.getOrDefault(logoId, data.logo.value)
        // The slot whose index equals remainingReviews and the last slot are laid out but
        // invisible; they keep their width, so the scroll range extends past the last visible
        // card.
        val alpha = if (index == data.remainingReviews.intValue || index == keys.size + 1) 0f else 1f

        ReviewRowItem(
            logoId = logoId,
            nameId = nameId,
            alpha = alpha,
        )
    }

    // Each slot captures the density for its effect, because the effect runs as a coroutine where
    // composition locals cannot be read.
    reviews.forEachIndexed { index: Int, review ->
        val density = LocalDensity.current

        ReviewItem(
            modifier = Modifier
                .width(ReviewWidth)
                .fillMaxHeight(1f)
                .alpha(review.alpha),
            titleRes = review.logoId,
            nameRes = review.nameId,
        )

        // With four reviews this schedules slots 1, 2 and 3; slot 0 is already at the start, and
        // the two extra slots are never scrolled to.
        if (index > 0 && index < data.ids.size) {
            LaunchedEffect(index) {
                // The slots start 2000 ms apart, so each scroll ends before the next one would
                // cancel it and the row steps card by card.
                delay(index * 2000L)
                // One step is a card width plus the 16 dp spacing; at density 2 that is 576 px, so
                // slot 3 scrolls to 1728 px.
                val itemOffset = with(density) { (ReviewWidth + 16.dp).roundToPx() }
                scrollState.animateScrollTo(
                    value = itemOffset * index,
                    animationSpec = tween(durationMillis = data.duration.intValue),
                )
            }
        }
    }
}

/**
 * Draws one card. The clip comes before the background so the fill takes the 24 dp rounded
 * corners, and the padding comes after so the 16 dp inset sits inside the fill. The header row
 * pushes the title and the stars to opposite edges, with the body text underneath.
 */
@Composable
private fun ReviewItem(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes nameRes: Int,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(
                color = themeDimensions.colors.border.onDark,
            )
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(id = titleRes),
                style = themeDimensions.typography.body2,
                color = themeDimensions.colors.text.primaryDark,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The five stars are fixed and do not depend on the review.
                repeat(times = 5) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_review_star),
                        contentDescription = null,
                    )
                }
            }
        }

        Text(
            text = stringResource(id = nameRes),
            style = themeDimensions.typography.caption1,
            color = themeDimensions.colors.text.primaryDark,
        )
    }
}
