package com.google.android.gms.internal.ads

import app.author.radio.AuthorRadioDataSource
import app.author.radio.AuthorRadioLoader

/** An app use case under the name R8 gave it: it holds its repository in [a]. */
class Ln(@JvmField val a: Any?) {

    /** The section's covers with listening progress on author-radio items ([a]: an AuthorRadioDataSource). */
    fun c() = (a as AuthorRadioDataSource).let { AuthorRadioLoader(it.dependencies, it).flowHolder }
}
