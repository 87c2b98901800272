package app.dialog2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Lambda 1
internal val TabSemanticsLambda = { receiver: SemanticsPropertyReceiver ->
}

// Lambda 2
internal val SequenceIteratorLambda = { sequence: Sequence<*> ->
    sequence.iterator()
}
