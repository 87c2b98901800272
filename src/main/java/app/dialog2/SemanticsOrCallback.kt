package app.dialog2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.focus.FocusState

// Lambda 1
internal fun SemanticsOrCallback(text: String) = { receiver: SemanticsPropertyReceiver ->
    receiver.contentDescription = text
}

// Lambda 2
internal fun SemanticsOrCallback(onChanged: (Boolean) -> Unit) = { state: FocusState ->
    onChanged(state.isFocused)
}
