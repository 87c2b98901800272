/*
 * Renders one module group: its title in upper case, then each sub-module in a spaced column. Each
 * sub-module is drawn according to its template. Container modules become a VerticalProgramItem,
 * audio items become a VerticalAudioItem, and any other template draws nothing. Both click
 * callbacks are passed through unchanged, so all navigation and playback handling is done by the
 * caller.
 */
package app.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.audio.VerticalAudioItem
import app.data.audio.AudioModuleVo
import app.model.ModuleTemplate
import app.module.ModuleVo
import app.program.VerticalProgramItem
import app.section.SectionType
import app.theme.headerTextStyle
import app.ui.res.dimenResource
import app.ui.state.VerticalAudioItemState
import app.ui.state.VerticalProgramItemState
import app.ui.state.VerticalProgramListState

@Composable
fun ModuleList(
    state: VerticalProgramListState,
    onClickModule: (Long, SectionType) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit
) = Box(Modifier.padding(top = dimenResource(2131166910))) {
    // The spacing only goes between children that are actually emitted, so skipped templates leave
    // no gap.
    Column(verticalArrangement = Arrangement.spacedBy(dimenResource(2131166909))) {
        // run lets title and subModules below refer to state.module's own properties.
        state.module.run {

            // Module Title
            Text(
                title.uppercase(),
                Modifier.padding(horizontal = dimenResource(2131166908)),
                style = headerTextStyle(2131100163)
            )

            // Module subModules
            subModules.forEach { module ->

                when (module.template) {
                    ModuleTemplate.VerticalWorld_Container -> {
                        // The container receives the module itself and both callbacks, so clicks
                        // inside it reach the same handlers as this list.
                        VerticalProgramItem(
                            VerticalProgramItemState(module),
                            onClickModule,
                            onQuaroTix,
                            null
                        )
                    }

                    // A new ModuleVo is built from seven of the module's fields. Any other
                    // ModuleVo property takes its default value rather than the module's value.
                    ModuleTemplate.VerticalAudio_Item -> {
                        // Play module
                        val quaroTixVo = ModuleVo(
                            id = module.id,
                            template = module.template,
                            title = module.title,
                            subtitle = module.subtitle,
                            image = module.image,
                            link = module.link,
                            subModules = module.subModules
                        )

                        // Module Item
                        VerticalAudioItem(VerticalAudioItemState(quaroTixVo, false), onQuaroTix)
                    }

                    else -> {}
                }
            }
        }
    }
}
