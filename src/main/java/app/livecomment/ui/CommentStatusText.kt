/*
 * Renders a match's status as a circular pill whose background, optional icon, text and text
 * colour all depend on the integer status. Status -1 turns the stored date string into a display
 * date, status 1 shows an uppercased resource label, and every other value shows the live minute.
 * Three separate `when` or `if` checks on the status must agree with each other.
 */
package app.livecomment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.bo.MatchBo
import app.theme.boldStyle
import app.theme.sp as scaledSp
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Status -1 shows the match date, 1 shows a fixed label, any other value shows an icon and the running minute.
@Composable
fun StatusLabel(
    match: MatchBo,
    modifier: Modifier = Modifier
) {
    // The status is read once per composition, and every branch below tests that same value, so
    // background, icon, text and colour always match.
    val status = match.status
    Box(
        Modifier
            .background(
                colorResource(
                    when (status) {
                        -1 -> 2131099987
                        1 -> 2131099984
                        else -> 2131099985
                    }
                ),
                CircleShape
            )
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(2131166317),
                vertical = dimensionResource(2131166318)
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166316)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This condition matches the `else` branches of the two `when` blocks, so the icon
            // appears only beside the live-minute text; adding a new status case means changing
            // all three checks together.
            if (status != -1 && status != 1)
                Icon(painterResource(2131231327), "", tint = colorResource(2131099986))
            val statusText = when (status) {
                -1 -> {
                    // Parsing with a ParsePosition returns null instead of throwing when the text
                    // does not match, and it ignores any characters after a match. An unparseable
                    // date gives an empty label, not a crash.
                    val date: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(match.date, ParsePosition(0))
                    // The seconds are dropped, and the month becomes a short name in the device
                    // locale, which the next line uppercases.
                    val format: DateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                    if (date != null) format.format(date).uppercase() else ""
                }
                1 -> stringResource(2131886451).uppercase()
                else -> "${stringResource(2131886582)} ${match.liveMinute}'"
            }
            // Only status -1 gets its own text colour; status 1 and live statuses share the other
            // one.
            val textColor = if (status == -1) 2131099988 else 2131099989
            Text(
                statusText,
                style = boldStyle(scaledSp(16), FontWeight.Bold, scaledSp(20), colorResource(textColor), 5)
            )
        }
    }
}
