/*
 * A no-op handler that ignores each PromotedModule passed to it.
 */
package app.video.home

import app.data.module.PromotedModule

class NonNullLambda : (PromotedModule) -> Unit {
    override fun invoke(it: PromotedModule) {
        // do nothing
    }
}
