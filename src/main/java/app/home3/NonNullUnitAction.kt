/*
 * A callback that accepts a promoted module and ignores it, so calling it has no effect.
 */
package app.home3

import app.data.module.PromotedModule

class NonNullUnitAction : Function1<PromotedModule, Unit>
{
    override fun invoke(promotedModule:PromotedModule)
    {
    }
}
