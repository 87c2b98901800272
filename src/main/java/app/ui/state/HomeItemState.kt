package app.ui.state

import app.data.audio.AudioModuleVo

/**
 * A home card as its compiled click lambda (app.dispatch.DispatchAction, kind 0) reads it: the
 * card's item, whose audio module the click hands to the detail callback.
 */
class HomeItemState(@JvmField val item: Item) {
    class Item(@JvmField val audioModule: AudioModuleVo)
}
