package app.navigation2;

/**
 * Abstract base combining these interfaces; MainComponent extends it with the implementations.
 */
public abstract class BaseComponent implements o9.a_2, o9.e_2, s9.a_2, ActivityAttachable {
}
