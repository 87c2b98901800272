/*
 * Immutable competition record holding an id, a text title, an int title resource and a shield
 * string, with value equality, a matching hash and a text form over all four fields.
 */
package app.bo;

// ===========================
//  MODELOS DE DATOS
// ===========================
public final class CompetitionBo {
    public final long id;
    public final String title;
    public final int titleRes;
    public final String shield;

    /**
     * Arguments arrive as titleRes, id, title, shield, which differs from the field order, so
     * positional callers must follow this signature.
     */
    public CompetitionBo(int titleRes2, long id2, String title2, String shield2) {
        this.id = id2;
        this.title = title2;
        this.titleRes = titleRes2;
        this.shield = shield2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionBo)) {
            return false;
        }
        CompetitionBo competitionBo = (CompetitionBo) other;
        if (this.id != competitionBo.id) {
            return false;
        }
        // title and shield are dereferenced here and in hashCode, so a null in either throws
        // NullPointerException.
        if (!this.title.equals(competitionBo.title)) {
            return false;
        }
        if (this.titleRes != competitionBo.titleRes) {
            return false;
        }
        if (!this.shield.equals(competitionBo.shield)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to the usual 31-multiplier chain over the fields: ((h(id) * 31 + h(title)) *
        // 31 + titleRes) * 31 + h(shield).
        return this.shield.hashCode() + ((Long.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.titleRes) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("CompetitionBo(id=").append(this.id).append(", title=").append(this.title).append(", titleRes=").append(this.titleRes).append(", shield=");
        return append.append(this.shield).append(")").toString();
    }
}
