package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.state.HtmlModuleState
import app.webview2.PromotedWebViewClient

/**
 * The HTML module's web view ([ComposeHelper.renderContent], written in compiled form, which Kotlin
 * can't call as a composable): hands on with this composition's Composer.
 */
@Composable
fun renderContent(webViewClient: PromotedWebViewClient, webViewUiState: HtmlModuleState, modifier: Modifier.Companion?) =
    ComposeHelper.renderContent(webViewClient, webViewUiState, modifier ?: Modifier, currentComposer, 0)
