/*
 * Immutable set of seven packed color values for a control: container, content, their disabled
 * forms, a border, and selected container and content. equals compares each pair with
 * Color.areEqual, and hashCode folds all seven through LongHasher.combineLong, so equal instances
 * hash alike.
 */
package material;

import graphics.Color;

import hashes.LongHasher;

public final class ControlColors {

    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;

    /**
     * Parameter order matches the field order.
     */
    public ControlColors(long container, long content, long disabledContainer, long disabledContent, long border, long selectedContainer, long selectedContent) {
        this.containerColor = container;
        this.contentColor = content;
        this.disabledContainerColor = disabledContainer;
        this.disabledContentColor = disabledContent;
        this.borderColor = border;
        this.selectedContainerColor = selectedContainer;
        this.selectedContentColor = selectedContent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ControlColors)) {
            return false;
        }
        ControlColors dropdownMenuColors = (ControlColors) o;
        // Any mismatching pair returns false at once; the order of the seven checks does not
        // change the result.
        if (!Color.areEqual(this.containerColor, dropdownMenuColors.containerColor)) {
            return false;
        }
        if (!Color.areEqual(this.disabledContentColor, dropdownMenuColors.disabledContentColor)) {
            return false;
        }
        if (!Color.areEqual(this.contentColor, dropdownMenuColors.contentColor)) {
            return false;
        }
        if (!Color.areEqual(this.borderColor, dropdownMenuColors.borderColor)) {
            return false;
        }
        if (!Color.areEqual(this.disabledContainerColor, dropdownMenuColors.disabledContainerColor)) {
            return false;
        }
        if (!Color.areEqual(this.selectedContainerColor, dropdownMenuColors.selectedContainerColor)) {
            return false;
        }
        if (!Color.areEqual(this.selectedContentColor, dropdownMenuColors.selectedContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color.stable;
        // The hash starts with Long.hashCode(containerColor) * 31 and folds in
        // disabledContentColor with multiplier 31.
        int length = LongHasher.combineLong(this.disabledContentColor, (Long.hashCode(this.containerColor) * 31), 31);
        // The chain continues with contentColor and then borderColor, each folded in with 31.
        int length2 = LongHasher.combineLong(this.borderColor, LongHasher.combineLong(this.contentColor, length, 31), 31);
        // disabledContainerColor and selectedContainerColor are folded in the same way, and
        // Long.hashCode(selectedContentColor) is added last with no further multiplier.
        return Long.hashCode(this.selectedContentColor) + LongHasher.combineLong(this.selectedContainerColor, LongHasher.combineLong(this.disabledContainerColor, length2, 31), 31);
    }
}
