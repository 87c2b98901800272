/*
 * The block that listen passes to withContext when it is called off the player's application
 * looper. It runs listenImpl on that looper and, like listenImpl, never returns normally.
 */
package player.listen

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope

internal class ListenSuspendLambda(
    private val player: ExoPlayer,
    private val onEvents: (Player, Player.Events) -> Unit
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        return player.listenImpl(onEvents)
    }
}
