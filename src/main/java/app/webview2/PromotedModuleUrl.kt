package app.webview2

import app.data.module.PromotedModule

/** The part of a link that marks it as opening this promoted module: the module's name. */
val PromotedModule.url: String
    get() = name
