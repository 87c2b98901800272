/*
 * Carries the MatchBo list of one round as a value object whose equality and hash are the list's
 * own.
 */
package app.bo;

import java.util.List;

public final class RoundMatchInfoBo {
    /**
     * Declared as Object; because the constructor stores a List, comparison uses list semantics,
     * and a null list makes equals and hashCode throw.
     */
    public final Object matches;

    public RoundMatchInfoBo(List<MatchBo> matches) {
        this.matches = matches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundMatchInfoBo)) {
            return false;
        }
        RoundMatchInfoBo roundMatchInfoBo = (RoundMatchInfoBo) other;
        if (!this.matches.equals(roundMatchInfoBo.matches)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.matches.hashCode();
    }

    @Override
    public final String toString() {
        return "RoundMatchInfoBo(matches=" + this.matches + ")";
    }
}
