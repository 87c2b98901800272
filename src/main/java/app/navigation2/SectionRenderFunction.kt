/*
 * Offers two two-argument callbacks whose kind is fixed by the public constructor used. The
 * AppConfigManager and NavHostController constructor gives kind 0, which opens content for a Long
 * id and a SectionType through navigateToContent. The Modifier and holder constructor gives kind
 * 1, which draws DownloadedMediaScreen with that modifier and holder inside the given Composer.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.appconfig.AppConfigManager
import downloadedmedia.ui.DownloadedMediaScreen
import app.section.SectionType
import app.detail.remote.DetailRemoteSource as SubModuleHolder

class SectionRenderFunction private constructor(
    val kind: Int,
    val source: Any?,
    val target: Any?,
) : Function2<Any?, Any?, Unit> {

    constructor(source: AppConfigManager, target: androidx.navigation.NavHostController) : this(0, source, target)

    constructor(source: Modifier, target: SubModuleHolder, flags: Int) : this(1, source, target)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val p = p1 as Long

                val receiver = p2 as SectionType

                val source = source as AppConfigManager

                val scope = target as androidx.navigation.NavHostController
                navigateToContent(source, p, receiver, scope)
            }
            else -> {
                val value = p1 as Composer

                p2 as Int

                val modifier = source as Modifier

                // Recomposes with the changed flags forced to 1
                val index = D.d_2.r(1)

                val m = target as SubModuleHolder
                (@androidx.compose.runtime.Composable { DownloadedMediaScreen(modifier, m) } as (Composer, Int) -> Unit)(value, index)
            }
        }
    }
}
