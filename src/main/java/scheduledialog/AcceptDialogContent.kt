package scheduledialog

import androidx.compose.runtime.Composable
import app.ui.consent.ConsentDialog
import schedule.ScheduleViewModel

/** The sleep timer dial: the chosen "mm:ss" schedules the alarm, then reaches onScheduledRequest. */
@Composable
fun AcceptDialogContent(
    onCancelRequest: () -> Unit,
    viewModel: ScheduleViewModel,
    onScheduledRequest: (String) -> Unit,
) {
    ConsentDialog(
        onDismissRequest = onCancelRequest,
        onAcceptRequest = ScheduleTimeAction(viewModel, onScheduledRequest),
    )
}
