/*
 * Wraps any content in a row that the user can swipe from end to start to delete it.
 * DismissibleItem creates the swipe state, and its confirm callback sets a flag when a non-settled
 * value is reached. A LaunchedEffect keyed on that flag waits 100 ms and then calls onDelete.
 * SwipeDismissibleItem reads the same state to draw the background revealed behind the sliding
 * content.
 */
package app.toolbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxDefaults
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.R
import kotlinx.coroutines.delay
import app.theme.coloredTextStyle

/**
 * Draws the swipe background from the state passed in, so it redraws as the swipe target changes.
 */
@Composable
fun SwipeDismissibleItem(
    swipeDismissState: SwipeToDismissBoxState,
    modifier: Modifier = Modifier
) {
    // The color animates toward red only while the swipe targets EndToStart; every other target,
    // StartToEnd included, gives light gray.
    val color by animateColorAsState(
        if (swipeDismissState.targetValue == SwipeToDismissBoxValue.EndToStart) {
            Color.Red
        } else {
            Color.LightGray
        }
    )
    // CenterEnd alignment plus end padding place the icon and label on the side uncovered by an
    // end-to-start swipe.
    Box(
        Modifier
            .fillMaxSize()
            .background(color)
            .padding(end = dimensionResource(R.dimen.box_padding))
            , contentAlignment = Alignment.CenterEnd
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                imageVector = Icons.Filled.Delete,
                contentDescription = null,
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.box_icon_padding)),
                tint = Color.Gray
            )
            Text(stringResource(R.string.text_message), style = coloredTextStyle(R.color.dismiss_text))
        }
    }
}

@Composable
fun DismissibleItem(
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Set once a dismiss value has been confirmed
    var shouldDismiss by remember { mutableStateOf(false) }

    // The same state drives both the swipe and the background color, so it must be passed to
    // SwipeDismissibleItem.
    val dismissState = rememberSwipeToDismissBoxState(
        initialValue = SwipeToDismissBoxValue.Settled,
        confirmValueChange = { dismissValue ->
            // Any non-settled value marks the item for deletion
            when (dismissValue) {
                // Returning to Settled is accepted without setting the flag, so a swipe that snaps
                // back never deletes.
                SwipeToDismissBoxValue.Settled -> true
                else -> {
                    shouldDismiss = true
                    // Returning true lets the state commit the dismissed value.
                    true
                }
            }
        },
        positionalThreshold = SwipeToDismissBoxDefaults.positionalThreshold
    )

    // Keyed on the flag, the effect starts again when it flips; at first composition the flag is
    // false and nothing runs.
    LaunchedEffect(shouldDismiss) {
        if (shouldDismiss) {
            // If the item leaves composition within these 100 ms, the coroutine is cancelled and
            // onDelete is not called.
            delay(100)
            onDelete()
        }
    }

    SwipeToDismissBox(
        state = dismissState,
        modifier = modifier,
        backgroundContent = {
            SwipeDismissibleItem(dismissState)
        },
        enableDismissFromStartToEnd = false,
        enableDismissFromEndToStart = true
    ) {
        content()
    }


}
