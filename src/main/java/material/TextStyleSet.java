/*
 * Immutable set of five packed colors (container, content, their disabled forms and a border),
 * compared field by field with Color.areEqual and hashed over all five.
 */
package material;

import graphics.Color;

import hashes.LongHasher;

public final class TextStyleSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long borderColor;

    /**
     * Arguments follow field order.
     */
    public TextStyleSet(long container, long content, long disabledContainer, long disabledContent, long border) {
        this.containerColor = container;
        this.contentColor = content;
        this.disabledContainerColor = disabledContainer;
        this.disabledContentColor = disabledContent;
        this.borderColor = border;
    }

    /**
     * The same object short-circuits to true before the type check.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextStyleSet)) {
            return false;
        }
        TextStyleSet buttonColors = (TextStyleSet) o;

        // Returns false at the first differing pair; only five matching pairs give true.
        if (!Color.areEqual(this.containerColor, buttonColors.containerColor)) {
            return false;
        }
        if (!Color.areEqual(this.contentColor, buttonColors.contentColor)) {
            return false;
        }
        if (!Color.areEqual(this.disabledContainerColor, buttonColors.disabledContainerColor)) {
            return false;
        }
        if (!Color.areEqual(this.disabledContentColor, buttonColors.disabledContentColor)) {
            return false;
        }
        if (!Color.areEqual(this.borderColor, buttonColors.borderColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color.stable;
        // The hash starts from Long.hashCode(containerColor) * 31 and folds in contentColor,
        // disabledContainerColor and disabledContentColor in turn through LongHasher.combineLong
        // with 31. Long.hashCode(borderColor) is added last.
        int hashCode2 = Long.hashCode(this.containerColor) * 31;
        int length = LongHasher.combineLong(this.contentColor, hashCode2, 31);
        int length2 = LongHasher.combineLong(this.disabledContainerColor, length, 31);
        int m = LongHasher.combineLong(this.disabledContentColor, length2, 31);
        return Long.hashCode(this.borderColor) + m;
    }
}
