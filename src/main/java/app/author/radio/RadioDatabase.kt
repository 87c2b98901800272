package app.author.radio

/** The media tree's name for the cover screens' repository its bulletin and podcast queries read. */
typealias RadioDatabase = AuthorRadioDataSource
