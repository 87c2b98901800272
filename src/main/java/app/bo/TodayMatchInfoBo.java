/*
 * Groups a list of TodayMatchBo into one value whose equality, hash and printed form come from the
 * list alone.
 */
package app.bo;

import java.util.List;

public final class TodayMatchInfoBo {
    /**
     * Stored as Object from a List argument, so equal element sequences make equal wrappers, and
     * element order matters.
     */
    public final Object matches;

    public TodayMatchInfoBo(List<TodayMatchBo> matches) {
        this.matches = matches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TodayMatchInfoBo)) {
            return false;
        }
        TodayMatchInfoBo todayMatchInfoBo = (TodayMatchInfoBo) other;
        if (!this.matches.equals(todayMatchInfoBo.matches)) {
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
        return "TodayMatchInfoBo(matches=" + this.matches + ")";
    }
}
