/*
 * Immutable UI state holding one flag for whether the cookies notice was shown; equality, hash and
 * text form all derive from it.
 */
package app.cookies;

/**
 * An immutable collection of information that is needed to display the state of the UI
 */

public final class CookiesUiState {

    public final boolean cookiesShowed;

    /**
     * The default state is not shown.
     */
    public CookiesUiState() {
        this(false);
    }

    public CookiesUiState(boolean cookiesShowed) {
        this.cookiesShowed = cookiesShowed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and the final class rules out subclass mismatches.
        if (!(o instanceof CookiesUiState)) return false;
        CookiesUiState that = (CookiesUiState) o;

        return cookiesShowed == that.cookiesShowed;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(cookiesShowed);
    }

    @Override
    public String toString() {
        return "CookiesUiState(" +
                "cookiesShowed=" + cookiesShowed +
                ")";
    }
}
