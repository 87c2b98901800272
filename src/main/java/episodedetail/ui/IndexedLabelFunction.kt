/*
 * One function object that does one of two jobs, chosen by tag. With tag 0, the target is a
 * PodcastsListViewModel: the argument is played as an AudioModuleVo and Unit is returned. With any
 * other tag, the target is a SerialDescriptor and the argument is an element index, which is
 * turned into a label.
 */
package episodedetail.ui

import androidx.lifecycle.viewModelScope
import app.data.audio.AudioModuleVo
import app.podcasts.viewmodel.PodcastsListViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

class IndexedLabelFunction(
    private val target: Any,
    private val tag: Int,
) : (Any?) -> Any? {
    // The tag selects which of the two merged lambdas this instance stands for.
    override fun invoke(value: Any?): Any? {
        when (this.tag) {
            0 -> {
                // The unchecked casts throw ClassCastException if target or value does not match
                // the chosen tag.
                val audio = value as AudioModuleVo
                val viewModel = this.target as PodcastsListViewModel

                viewModel.playAudioFromModule(
                    audio,
                )

                return Unit
            }
            else -> {
                val index = value as Int
                val descriptor = this.target as SerialDescriptor

                // For index 0 with element name "title" and a String element, this returns "title:
                // kotlin.String".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
