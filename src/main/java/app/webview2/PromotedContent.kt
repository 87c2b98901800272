/*
 * Renders the promoted part of a module. showModules sizes a full-width, centered box from the
 * first sub-module's HTML height and passes that sub-module to showModule. showModule renders it
 * through renderContent with a PromotedWebViewClient wired to both click callbacks. Only the first
 * sub-module is shown.
 */
package app.webview2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.module.SubModuleVo
import app.module.ModuleVo
import app.data.module.PromotedModule
import app.ui.state.HtmlModuleState as WebViewClientState
import app.webview.renderContent

/**
 * Shows the first sub-module of [modules] (or an empty one) in a box that is at least
 * as high as that sub-module.
 */
@Composable
fun showModules(
    modules: ModuleVo,
    modifier: Modifier = Modifier,
    onClickPromotedModule: (promotedModule: PromotedModule) -> Unit,
    onClickWebUrl: (p1Url: String) -> Unit
) {
    val subModules = modules.subModules
    val firstSubModule = subModules.firstOrNull()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = (firstSubModule?.htmlHeight ?: 0).dp)
            .padding(horizontal = dimensionResource(id = 2131166921)),
        contentAlignment = Alignment.Center
    ) {
        // With an empty list a default SubModuleVo is passed, so showModule is still called.
        showModule(
            module = subModules.firstOrNull() ?: SubModuleVo(),
            onClickPromotedModule = onClickPromotedModule,
            onClickWebUrl = onClickWebUrl
        )
    }
}

/** Shows [module] in a WebView when its content type is HTML. */
@Composable
fun showModule(
    module: SubModuleVo,
    onClickPromotedModule: (promotedModule: PromotedModule) -> Unit,
    onClickWebUrl: (p1Url: String) -> Unit
) {
    // Despite its name, contentUrl holds the module's type. Only the exact values "HTML" and
    // "html--2" render anything; any other type leaves the box empty.
    val contentUrl = module.htmlType
    if (contentUrl == "HTML" || contentUrl == "html--2") {
        renderContent(
            webViewClient = PromotedWebViewClient(
                onClickPromotedModule = onClickPromotedModule, onClickWebUrl = onClickWebUrl
            ),
            webViewUiState = WebViewClientState(module),
            null
        )
    }
}
