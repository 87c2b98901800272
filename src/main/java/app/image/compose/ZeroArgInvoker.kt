/*
 * Adapts a ComposeNodeFactory to a plain no-argument function that returns its result.
 */
package app.image.compose

import node.UiNode.ComposeNodeFactory

class ZeroArgInvoker(private val delegate: ComposeNodeFactory) : () -> Any? {

    override fun invoke(): Any? = delegate.invoke()
}
