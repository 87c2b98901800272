package app.error

/** An error shown to the user: a title and a longer description. */
data class ErrorItem(val title: String, val description: String)
