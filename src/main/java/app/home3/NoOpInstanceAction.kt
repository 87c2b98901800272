/*
 * A callback for audio modules that ignores its argument and does nothing.
 */
package app.home3

import app.data.audio.AudioModuleVo

object NoOpInstanceAction : Function1<AudioModuleVo, Unit>
{
    override fun invoke(it:AudioModuleVo)
    {
    }
}
