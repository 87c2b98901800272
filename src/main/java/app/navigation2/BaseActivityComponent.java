package app.navigation2;

/**
 * Abstract; adds AppInitializer to these interfaces and declares no members of its own.
 */
public abstract class BaseActivityComponent implements p9.c_2.a_2, p9.e_2.a_2, s9.a_2, AppInitializer {
}
