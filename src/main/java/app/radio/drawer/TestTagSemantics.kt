/*
 * Sets the given string as the test tag of a node inside a semantics block.
 */
package app.radio.drawer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal fun SemanticsPropertyReceiver.TestTagSemantics(testTag: String) {
    this.testTag = testTag
}
