/*
 * Shows the what's-new entries from WhatsNewUiState as swipeable pages, with a page indicator and
 * a full-width button pinned to the bottom. The pager's current page decides whether the button
 * reads accept or close. Every click, on any page, is passed straight to onAcceptDialog.
 */
package app.beldanor.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.whatsnew.WhatsNewUiState
import app.R
import app.beldanor.ui.DialogItemContent
import app.ui.pager.PagerIndicator
import app.theme.headlineStyle

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AcceptDialog(
    uiState: WhatsNewUiState,
    onAcceptDialog: () -> Unit,
    modifier : Modifier = Modifier
) {
    // The page count is read from the list size. An empty list gives zero pages, and the pager
    // then composes no page content.
    val pagerState = rememberPagerState {
        uiState.whatsNewList.size
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Each page renders the list entry at its own index through DialogItemContent.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(dimensionResource(R.dimen.pager_height))
                .fillMaxWidth()
                .align(Alignment.TopCenter),
        ) { page ->
            val item = uiState.whatsNewList[page]
            DialogItemContent(item)
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The indicator appears only when there is more than one page, so a single entry shows
            // just the button.
            if (pagerState.pageCount > 1) {
                PagerIndicator(
                    currentPage = pagerState.currentPage,
                    pageCount = uiState.whatsNewList.size,
                    indicatorSize = R.dimen.size_3,
                    indicatorPadding = R.dimen.size_2,
                    indicatorSpacing = R.dimen.size_1,
                    unSelectedColor = R.color.white,
                    selectedColor = R.color.black,
                    textColor = R.color.orange,
                )
            }
            val buttonMargin = dimensionResource(R.dimen.size_8)
            // The button is always enabled, and clicking never moves the pager. Swiping is the
            // only way to change pages.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_size),
                        vertical = buttonMargin
                    ),
                enabled = true,
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.dialog_button_background)),
                onClick = onAcceptDialog
            ) {
                // The label is close on the last page and accept elsewhere. With 3 pages,
                // currentPage 2 shows close. With 0 pages, pageCount-1 is -1, so accept is shown.
                Text(
                    stringResource(if(pagerState.currentPage == pagerState.pageCount-1) R.string.dialog_close else R.string.dialog_accept),
                    style = headlineStyle(R.color.dialog_button_text)
                )
            }
        }
    }
}
