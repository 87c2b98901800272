package config

/** The web site that relative links in the app's content are joined to. */
const val BASE_URL = "https://www.station.example"
