/*
 * Factory that creates a new SurfaceView for the given context on each call.
 */
package app.player.surface

import android.content.Context
import android.view.SurfaceView

class CreateSurfaceView: (Context) -> SurfaceView {
    override fun invoke(context: Context): SurfaceView {
        return SurfaceView(context)
    }
}
