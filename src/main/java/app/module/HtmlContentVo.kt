/*
 * Marked for kotlinx.serialization; the explicit SerialName fixes the name used to tell this class
 * apart in polymorphic output.
 */
package app.module

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("es.raltalix.project.android.vo.modules.HtmlContentVo")
data class HtmlContentVo(
    val type: String = "",
    val html: String = ""
)
