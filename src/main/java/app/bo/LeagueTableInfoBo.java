/*
 * Wraps a list of TeamBo in a value type whose equality, hash and text form all come from that
 * list.
 */
package app.bo;

import java.util.List;

public final class LeagueTableInfoBo {
    /**
     * Typed as Object although the constructor takes List<TeamBo>, so equality follows
     * List.equals: the same elements in the same order. A null list throws from equals and
     * hashCode.
     */
    public final Object teams;

    public LeagueTableInfoBo(List<TeamBo> teams) {
        this.teams = teams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeagueTableInfoBo)) {
            return false;
        }
        LeagueTableInfoBo leagueTableInfoBo = (LeagueTableInfoBo) other;
        if (!this.teams.equals(leagueTableInfoBo.teams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.teams.hashCode();
    }

    @Override
    public final String toString() {
        return "LeagueTableInfoBo(teams=" + this.teams + ")";
    }
}
