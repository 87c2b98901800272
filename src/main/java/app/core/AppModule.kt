package app.core

/**
 * The app component's own module; its bindings are built in AppComponent.DoubleFactory.
 */
class AppModule
