/*
 * Composable entry that opens a restart group and works out its dirty flags from n and from
 * whether content changed. It skips when the runtime allows; otherwise it reads the section's text
 * style and theme colors inside a defaults block and renders content. Finally it registers a
 * restart block carrying the same content and n.
 */
package material;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerScope;

import tokens.ColorKeyTokens;
import tokens.SectionTokens;

public final class SectionBackground {
    public static final void drawSection(SectionContent content, Composer composer, int n) {
        ComposerImpl compose;
        compose = composer.startRestartGroup(274621471);

        int changed;
        // When the caller's bits for content are clear, the composer decides: 4 if content changed
        // since the last composition, 2 if not.
        if ((n & 6) == 0) {
            changed = (compose.changed(content) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        int dirty = changed | 0x1b0;
        if ((n & 0xc00) == 0) {
            dirty = changed | 0x5b0;
        }
        if ((n & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((n & 0x30000) == 0) {
            dirty |= 0x10000;
        }
        if ((n & 0x180000) == 0) {
            dirty |= 0x80000;
        }
        if ((n & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        if ((n & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        // Skip the group only when nothing changed and the composer allows skipping
        if ((dirty & 0x2492493) != 38347922 || !compose.getSkipping()) {
            compose.startDefaults();
            // Bit 0 of n together with still-valid defaults skips the token reads.
            if ((n & 1) != 0 && !compose.getDefaultsInvalid()) {
                compose.skipToGroupEnd();
            } else {
                TextStyleReader.read(SectionTokens.textStyle, compose);
                ColorSchemeKt.readColor(ColorKeyTokens.InverseSurface, compose);
                ColorSchemeKt.readColor(SectionTokens.primaryColor, compose);
                ColorSchemeKt.readColor(ColorKeyTokens.InversePrimary, compose);
                ColorSchemeKt.readColor(ColorKeyTokens.InversePrimary, compose);
                ColorSchemeKt.readColor(SectionTokens.secondaryColor, compose);
            }
            compose.endDefaults();
            content.render();
            throw null;
        } else {
            compose.skipToGroupEnd();
        }
        ComposerScope v2 = compose.endRestartGroup();
        // With a null scope no restart is registered; otherwise the runtime can call drawSection
        // again with the same content and n.
        if (v2 != null) {
            v2.updateBlock = new SectionBackgroundRestart(content, n);
        }
    }
}
