/*
 * Wraps a (position, module) callback and forwards every call to it unchanged.
 */
package home

import app.module.ModuleVo

class ModuleClickForwarder(
    private val delegate: (Int, ModuleVo) -> Unit
) : (Int, ModuleVo) -> Unit {
    override fun invoke(position: Int, module: ModuleVo) = delegate(position, module)
}
