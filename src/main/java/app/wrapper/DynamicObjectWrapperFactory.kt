package app.wrapper

import app.update.MiscUtils

/** The offline repository's item mapper; it holds the value provider it was built with. */
class DynamicObjectWrapperFactory(@JvmField val provider: MiscUtils)
