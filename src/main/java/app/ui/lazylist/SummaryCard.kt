/*
 * Draws one row of a program schedule list: a left column with the start time and an optional live
 * badge, a timeline divider with an optional connector stub, and a card with the image, status
 * text, a play/stop button and a progress bar. LiveProgramCard gets all state as parameters and
 * passes the flags down to drawHeaderSection and drawItemCard, which in turn calls drawStatusLine
 * and drawActionButton. None of these functions keeps state of its own. The view model is used
 * only inside the card, to read playback progress and to handle the button toggle.
 */
package app.ui.lazylist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.R
import app.collections.ConversionUtils.formatMinutesOfDay
import app.image.compose.AsyncImage
import images.ImageLoader
import app.image.ImageSize
import app.image.ImageScale
import app.program.model.ProgramVo
import app.programming.ProgrammingScreenState
import app.theme.sp
import app.theme.createTextStyle
import app.theme.detailStyle
import app.theme.statusHeadStyle
import app.theme.statusLeadStyle
import androidx.compose.ui.text.font.FontWeight
import programming.viewmodel.ProgrammingViewModel
import java.util.Locale

/**
 * The flags are not checked against each other, and each child reads them in its own way. For
 * example, with isOnAir and isUpcoming both true, the status text uses the live color but the
 * button is hidden, because drawItemCard hides it whenever isUpcoming is set.
 */
@Composable
fun LiveProgramCard(
    modifier: Modifier = Modifier,
    viewModel: ProgrammingViewModel,
    program: ProgramVo,
    showConnector: Boolean,
    isActuallyPlaying: Boolean,
    isOnAir: Boolean,
    isPlayEnabled: Boolean,
    isUpcoming: Boolean,
    showPlayButton: Boolean,
    programmingUiState: ProgrammingScreenState
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(2131166690))
    ) {
        // The spacing applies between the three children: the header column, the divider group and
        // the card.
        Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166702))) {
            drawHeaderSection(
                program = program,
                showConnector = showConnector,
                isOnAir = isOnAir
            )

            Row {
                // The divider and the connector use the same isPlayEnabled color choice, so a row
                // whose play is disabled draws its whole timeline segment in the second color.
                VerticalDivider(
                    thickness = dimensionResource(2131166704),
                    color = if (isPlayEnabled) colorResource(2131100049) else colorResource(2131100048)
                )
                // Short horizontal line joining the timeline to the card
                if (showConnector) {
                    HorizontalDivider(
                        modifier = Modifier
                            .width(dimensionResource(2131166705))
                            .align(Alignment.CenterVertically),
                        thickness = dimensionResource(2131166691),
                        color = if (isPlayEnabled) colorResource(2131100049) else colorResource(2131100048)
                    )
                }
            }

            // Vertical centering comes from the enclosing Row's scope, so the card stays centered
            // against the taller header and divider content.
            drawItemCard(
                modifier = Modifier.align(Alignment.CenterVertically),
                viewModel = viewModel,
                programmingUiState = programmingUiState,
                program = program,
                isOnAir = isOnAir,
                isPlayEnabled = isPlayEnabled,
                isUpcoming = isUpcoming,
                showPlayButton = showPlayButton,
                isActuallyPlaying = isActuallyPlaying
            )
        }
    }
}

/**
 * The modifier parameter comes before showConnector and isOnAir, so callers have to pass those
 * flags by name. The column has a fixed size, and its content is centered only when showConnector
 * is true and isOnAir is false. For example, showConnector=true and isOnAir=false centers the lone
 * time text, while any on-air row spaces the badge and the time apart instead.
 */
@Composable
fun drawHeaderSection(
    program: ProgramVo,
    modifier: Modifier = Modifier,
    showConnector: Boolean,
    isOnAir: Boolean,

    ) {
    Column(
        modifier = modifier
            .padding(top = dimensionResource(2131166688))
            .height(dimensionResource(2131166687))
            .width(dimensionResource(2131166689)),
        verticalArrangement = if (showConnector && !isOnAir) Arrangement.Center else Arrangement.spacedBy(dimensionResource(2131166686)),
        horizontalAlignment = Alignment.Start
    ) {
        if (isOnAir) {
            Box(
                modifier = Modifier
                    .height(dimensionResource(2131166694))
                    .width(dimensionResource(2131166695))
                    .background(colorResource(2131100041))
            ) {
                // Letter spacing is applied through copy after createTextStyle, so it overrides
                // whatever spacing that helper sets.
                Text(
                    text = stringResource(R.string.text_live),
                    modifier = Modifier.align(Alignment.Center),
                    style = createTextStyle(
                        lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                        fontStyle = FontWeight.Normal,
                        fontSize = sp(14),
                        color = colorResource(2131100042),
                        textAlign = 3
                    ).copy(letterSpacing = sp(8)),
                )
            }
        }
        // The accessibility description is built by a second call with the same input, so it
        // always matches the visible time string.
        Text(
            text = formatMinutesOfDay(program.from),
            modifier = Modifier.semantics { contentDescription = formatMinutesOfDay(program.from) },
            style = detailStyle(R.color.card_programmingCompetition_time_color),
        )
    }
}

/**
 * Box children are stacked in order, so the button is drawn over the right end of the image and
 * status row, and the progress bar is drawn last along the bottom edge. The background switches to
 * the highlighted color only when isOnAir is true.
 */
@Composable
fun drawItemCard(
    modifier: Modifier,
    viewModel: ProgrammingViewModel,
    programmingUiState: ProgrammingScreenState,
    program: ProgramVo,
    isOnAir: Boolean,
    isPlayEnabled: Boolean,
    isUpcoming: Boolean,
    showPlayButton: Boolean,
    isActuallyPlaying: Boolean
) {

    // Read from the composition because ImageLoader.load takes a Context as its first argument.
    val context = LocalContext.current
    val cardBackgroundColor = if (isOnAir) {
        colorResource(R.color.agenda_card_background_highlighted)
    } else {
        colorResource(R.color.agenda_card_background)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(2131166697))
            .background(cardBackgroundColor),

    ) {
        Row {
            // The image is requested at a square size with rounding, then laid out at a fixed
            // dimension-resource size.
            AsyncImage(
                model = ImageLoader.load(
                    context,
                    url = program.image,
                    size = ImageSize.SQUARE_76_X3,
                    scale = ImageScale.SQUARE_IMAGE,
                    rounded = true
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(2131166692))
            )

            drawStatusLine(program = program,
                isUpcoming = isUpcoming,
                isOnAir = isOnAir)
        }

        // The button needs both conditions. An upcoming program never gets a button, even if
        // showPlayButton is true.
        if (!isUpcoming && showPlayButton)
            drawActionButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                program = program,
                isActuallyPlaying = isActuallyPlaying,
                isOnAir = isOnAir,
                isPlayEnabled = isPlayEnabled,
                programmingUiState = programmingUiState,
                viewModel = viewModel
            )

        // Shown while the program is on air, and also while it is playing but not on air. The
        // progress is passed as a lambda, so Compose reads the view model's value when it draws
        // rather than when it composes. The empty drawStopIndicator turns off the end marker.
        if (isOnAir || isActuallyPlaying) {
            LinearProgressIndicator(
                progress = { viewModel.getProgramProgress(program) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = colorResource(2131100035),
                trackColor = colorResource(2131100036),
                strokeCap = StrokeCap.Butt,
                gapSize = dimensionResource(2131165555),
                drawStopIndicator = {}
            )
        }
    }
}

/**
 * The click passes the isActuallyPlaying value captured at this composition, so the view model
 * decides whether to start or stop from what the button showed. A disabled button keeps a white
 * container whatever isOnAir is.
 */
@Composable
fun drawActionButton(
    modifier: Modifier,
    program: ProgramVo,
    isActuallyPlaying: Boolean,
    isOnAir: Boolean,
    isPlayEnabled: Boolean,
    programmingUiState: ProgrammingScreenState,
    viewModel: ProgrammingViewModel
) {

    // Text of the button, based on isPlaying
    val buttonText = stringResource(
        if (isActuallyPlaying) R.string.button_schedule_stop else R.string.button_schedule_play
    )
    // The caller's modifier, which carries the CenterEnd alignment, comes first. The end padding
    // and fixed size follow, and the semantics reuse the label text.
    val paddingOnly = modifier
        .padding(end = dimensionResource(2131166684))
        .size(dimensionResource(2131166685))
        .semantics { contentDescription = buttonText }

    // Button with click listener based on isPlaying
    Button(
        onClick = {
            viewModel.onSchedulePlayToggle(program, isActuallyPlaying, programmingUiState)
        },
        modifier = paddingOnly,
        enabled = isPlayEnabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = if (isOnAir) R.color.bg_01_agenda else R.color.play_button),
            disabledContainerColor = colorResource(id = R.color.white)
        ),
    )
    {
        // The label is the same string set as the content description, so it switches between stop
        // and play along with it.
        Text(text = buttonText)
    }
}

/**
 * Builds a single line of status text whose color follows the program's state, with an optional
 * on-air dot before it.
 */
@Composable
fun drawStatusLine(
    program: ProgramVo,
    modifier: Modifier = Modifier,
    isUpcoming: Boolean,
    isOnAir: Boolean
) {
    Row(
        modifier = modifier.padding(
            start = dimensionResource(2131166699),
            top = dimensionResource(2131166700)
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166698))
    ) {
        // Dot marking a program that is on air
        if (isOnAir) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(colorResource(2131100037))
                    .size(dimensionResource(2131166693))
                    .align(Alignment.CenterVertically)
            )
        }

        // The order of the checks sets the precedence. isOnAir is tested first, so a program
        // flagged both on air and upcoming gets the live color.
        val textColorResId = when {
            isOnAir -> R.color.agenda_card_status_live_text
            isUpcoming -> R.color.agenda_card_status_agenda_text
            else -> R.color.default_programing_status_text
        }
        // The head and lead are uppercased with Locale.ROOT, so the result does not change with
        // the device language. For example, head "news" and lead "morning" give "NEWS | MORNING",
        // with the separator and lead drawn in the lead style.
        val status = buildAnnotatedString {
            withStyle(statusHeadStyle(textColorResId).toSpanStyle()) {
                append(program.head.uppercase(Locale.ROOT))
            }
            withStyle(statusLeadStyle(textColorResId).toSpanStyle()) {
                append(" | ${program.lead.uppercase(Locale.ROOT)}")
            }
        }

        // The fixed width makes long status text wrap, up to three lines before ellipsis. The
        // sp(16) size applies only to spans whose styles leave the font size unset.
        Text(
            text = status,
            modifier = Modifier
                .width(dimensionResource(2131166703))
                .align(Alignment.CenterVertically),
            fontSize = sp(16),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}
