/*
 * Shows the search flow in a dialog. It passes the close callback and modifier to
 * DialogWithContent, whose content is a PermissionDialogLambda built from the same callback.
 */
package app.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dialog.DialogWithContent

@Composable
fun SearchDialog(
    onCloseDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content lambda invokes PermissionDialogLambda directly, passing the current composer and
    // 0.
    DialogWithContent(
        onCloseDialog,
        modifier,
        { PermissionDialogLambda(onCloseDialog).invoke(currentComposer, 0) }
    )
}
