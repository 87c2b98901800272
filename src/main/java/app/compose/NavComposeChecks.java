package app.compose;

import kotlin.jvm.internal.Intrinsics;

/**
 * The checks every route content of the NavHost runs first, kept in one place: the changed flags
 * are unboxed, then the animated scope and the back stack entry must not be null (each failure
 * names the parameter).
 */
public final class NavComposeChecks {
    private NavComposeChecks() {
    }

    public static void check(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }
}
