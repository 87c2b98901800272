/*
 * Value wrapper around a list of LiveCommentBo; equals, hashCode and toString all pass through to
 * the list.
 */
package app.bo;

import java.util.List;

public final class LiveMatchInfoBo {
    /**
     * Typed as Object but filled only by the List constructor, so two wrappers are equal when
     * their lists hold equal comments in the same order.
     */
    public final Object comments;

    public LiveMatchInfoBo(List<LiveCommentBo> comments) {
        this.comments = comments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveMatchInfoBo)) {
            return false;
        }
        LiveMatchInfoBo liveMatchInfoBo = (LiveMatchInfoBo) other;
        if (!this.comments.equals(liveMatchInfoBo.comments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.comments.hashCode();
    }

    @Override
    public final String toString() {
        return "LiveMatchInfoBo(comments=" + this.comments + ")";
    }
}
