package app.webview.compat

import Kh.a_2
import x4.r_2
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

/**
 * Library code that stood inside WebViewFactoryAdapter in the shrunk build, moved here as found:
 * androidx.webkit's adapter over the WebView provider factory boundary (features, WebView and
 * statics). Not part of the app; stays out of the build.
 */
class WebViewFactoryAdapterInternals : r_2 {
    var delegate: Any? = null

    override fun a(): Array<String> {
        // Throws ClassCastException unless delegate is a WebViewProviderFactoryBoundaryInterface.
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return a_2.a(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return a_2.a(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        )
    }
}
