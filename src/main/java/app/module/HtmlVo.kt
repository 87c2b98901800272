/*
 * Wraps one required HtmlContentVo; the wrapper itself has no serialization annotations.
 */
package app.module

data class HtmlVo(
    val htmlContentVo: HtmlContentVo
)
