package app.navigation2;

/**
 * Abstract base combining these interfaces; MainComponentImpl extends it with the implementations.
 */
public abstract class BaseScreenComponent implements p9.a_2.a_3, p9.c_2.c_3, s9.a_2 {
}
