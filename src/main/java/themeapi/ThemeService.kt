package themeapi

/** The theme settings' Retrofit service; the component creates it for the theme's remote source. */
interface ThemeService
