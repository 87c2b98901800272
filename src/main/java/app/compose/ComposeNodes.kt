package app.compose

import androidx.compose.runtime.Composer

/** Node updates for code in compiled form. */
object ComposeNodes {
    /**
     * Stores hash as the remembered value and applies block (the node's compositeKeyHash setter)
     * with key to the current node.
     */
    @JvmStatic
    fun updateCompositeHash(hash: Int, composer: Composer, key: Int, block: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply<Any?, Any?>(key, block)
    }
}
