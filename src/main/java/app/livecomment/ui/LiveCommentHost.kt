/*
 * Draws one live-commentary entry as a timeline row: a narrow marker column on the left and a
 * content column on the right. The two are tied together in a ConstraintLayout so the marker
 * column stretches to the content's full height. The content column sets the row's height, and the
 * marker column follows it. The `version` argument only changes styling: the top gap and colours
 * differ for 0, and the circle marker is hidden for 1.
 */
package app.livecomment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.bo.LiveCommentBo
import app.theme.bodyStyleSmall
import app.theme.captionStyle
import app.theme.groupTitleStyle
import app.theme.sp as scaledSp
import app.image.compose.AsyncImage

@Composable
fun LiveCommentPanel(
    liveComment: LiveCommentBo,
    version: Int,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The content column is pinned to the parent's top, so the overall height comes from the
        // content, not from the timeline.
        val (timeline, content) = createRefs()
        val contentSpacing = dimensionResource(2131166389)
        // Marker column: its height follows the content column beside it.
        Column(
            modifier = Modifier
                .constrainAs(timeline) {
                    start.linkTo(parent.start)
                    top.linkTo(content.top)
                    bottom.linkTo(content.bottom)
                    // The timeline's height is the distance between the content's top and bottom,
                    // so the divider grows with longer comment text.
                    height = Dimension.fillToConstraints
                }
                .width(dimensionResource(2131166390)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Version 0 uses a different top gap from all other versions, which moves the marker
            // down relative to the minute text.
            val topSpace = if (version == 0) dimensionResource(2131166393) else dimensionResource(2131166391)
            Spacer(Modifier.height(topSpace))
            // For version 1 no circle is drawn, and the divider starts right after the two
            // spacers.
            if (version != 1) {
                Surface(
                    modifier = Modifier.size(dimensionResource(2131166390)),
                    shape = CircleShape,
                    color = colorResource(2131099998)
                ) {}
            }
            Spacer(Modifier.height(dimensionResource(2131166391)))
            VerticalDivider(
                thickness = dimensionResource(2131166392),
                color = colorResource(if (version == 0) 2131099998 else 2131100000)
            )
        }
        Column(
            modifier = Modifier.constrainAs(content) {
                // Because the width fills the constraints, the content's width equals the parent
                // width minus the marker column width minus `contentSpacing`.
                start.linkTo(timeline.end, margin = contentSpacing)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166386)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The minute is placed after a resource label and followed by an apostrophe,
                // matching the minute format in StatusLabel.
                val minuteText = "${stringResource(2131886702)} ${liveComment.minute}'"
                Text(
                    minuteText,
                    style = captionStyle(if (version == 0) 2131099999 else 2131100001)
                )
                AsyncImage(
                    model = liveComment.actionImg,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(2131166387))
                )
            }
            Spacer(Modifier.height(dimensionResource(2131166388)))
            Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166385))) {
                val text = liveComment.comment
                // An empty or whitespace-only comment is skipped entirely instead of leaving a
                // blank paragraph.
                if (text.isNotBlank()) {
                    Text(text, style = bodyStyleSmall(2131100001))
                }
                Text(
                    "",
                    style = groupTitleStyle(scaledSp(16), FontWeight.SemiBold, scaledSp(19), colorResource(2131100001), 0)
                )
            }
            // This trailing spacer also lengthens the timeline, because the marker column is bound
            // to the content's bottom, so the divider runs on into the gap before the next entry.
            Spacer(Modifier.height(dimensionResource(2131166384)))
        }
    }
}
