/*
 * A two-argument callback, taking an index and a module, that does nothing.
 */
package app.home3

import app.module.ModuleVo

class NoOpTwoArgAction : Function2<Int, ModuleVo, Unit>
{
    override fun invoke(index:Int, unused:ModuleVo)
    {
    }
}
