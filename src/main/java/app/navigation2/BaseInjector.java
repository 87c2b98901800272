package app.navigation2;

/**
 * Abstract base combining two interfaces; declares no members of its own.
 */
public abstract class BaseInjector implements o9.c_2.d_2, s9.a_2 {
}
