package app.audio.ui3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.R

/**
 * Icon content of the download button: the downloaded mark once the audio is stored, the download
 * arrow otherwise. The button's semantics already carry the description.
 */
class DownloadPromptContent(val isAudioDownloaded: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable {
            Icon(
                painter = painterResource(if (isAudioDownloaded) R.drawable.ic_downloaded else R.drawable.ic_download),
                contentDescription = null
            )
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}
