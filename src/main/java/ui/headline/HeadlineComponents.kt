/*
 * Draws a clickable headline card for one audio item through Jetpack Compose's low-level Composer
 * calls. An outer box holds a column, and the column holds an image box, the title and a duration
 * line. The orientation decides whether the card gets a fixed width and how the title call is
 * configured. The click action and the semantics block stay in the composition and are rebuilt
 * only when their inputs change. The scope returned at the end is given the same arguments so the
 * call can rerun, and every node started here is ended in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.headline

import kotlin.Unit
import H6.c_2
import L0.d_2
import M.h_2
import kotlin.Function1
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import android.content.Context
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.clickable
import app.compose.ComposeNodes
import app.image.ImageSize
import images.ImageLoader as ImageUrls
import app.ui.click.ClickAction
import app.image.ImageScale as ImageScaleMode
import app.section.SectionType as Orientation
import app.ui.recompose.RecomposeAction
import app.ui.state.HeadlineUiState
import app.theme.TextStyles
import material.D0_2
import material.z3_2
import androidx.compose.runtime.Composer
import f0.s1_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight

object HeadlineComponents {

    /**
     * Only state is checked for change here; onClickHeadline and orientation are neither compared
     * nor added to the flags.
     */
    fun HeadlineSection(
        state: HeadlineUiState,
        onClickHeadline: Function1<in Long, Unit>,
        orientation: Orientation,
        composer: Composer,
        changed: Int
    ) {
        // The group key must stay the same between compositions, and both branches fall through to
        // endRestartGroup so the group is always closed.
        val restartComposer = composer.startRestartGroup(-25847710)
        // Adds 4 when the composer reports state as changed and 2 when it does not, on top of the
        // bits the caller passed in.
        val dirty = changed or (if (restartComposer.changed(state)) 4 else 2)
        // Masking with 0x93 keeps bits 0, 1, 4 and 7, and equality with 146 needs bits 1, 4 and 7
        // set and bit 0 clear. For an unchanged state, dirty is changed or 2, so skipping then
        // depends on changed carrying bits 4 and 7 without bit 0. A changed state adds 4, which
        // the mask drops, and the composer must also report skipping.
        if ((dirty and 0x93) == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val audio = state.audio
            val audioDuration = audio.duration
            val articleReadTime: String
            // Durations above 1 go through d_2.i with the duration as argument, so 5 passes
            // arrayOf(5), while 1, 0 or less go through d_2.h with no argument. Each branch has
            // its own replace group key, so switching branches does not reuse the other branch's
            // slots.
            if (audioDuration > 1L) {
                restartComposer.startReplaceGroup(968838727)
                articleReadTime = d_2.i(2131886890, arrayOf<Any>(audioDuration), restartComposer)
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(968921714)
                articleReadTime = d_2.h(2131886891, restartComposer)
                restartComposer.endReplaceGroup()
            }
            restartComposer.startReplaceGroup(1001090199)
            val baseModifier = androidx.compose.ui.Modifier
            // Horizontal cards get a width built from one c_2.d value and a second c_2.d value
            // passed to f_2.c; every other orientation uses f_2.a with wrapContentHeight.
            val containerModifier = if (orientation == Orientation.HORIZONTAL) {
                f_2.c(baseModifier.width(androidx.compose.ui.unit.Dp(c_2.d(2131165755, restartComposer))), c_2.d(2131165753, restartComposer))
            } else {
                f_2.a.wrapContentHeight()
            }
            restartComposer.endReplaceGroup()
            // This d_2.h result becomes the onClickLabel of the clickable modifier.
            val headlineLabel = d_2.h(2131886559, restartComposer)
            restartComposer.startReplaceGroup(1001106679)
            // Bits 1 to 3 of dirty equal 4 only when state was flagged as changed and the caller
            // set neither bit 1 nor bit 3.
            val stateChanged = (dirty and 0xe) == 4
            var clickAction = restartComposer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot with nothing remembered yet, as on first composition. In
            // that case, or after a state change, a new ClickAction holding the current state is
            // stored; otherwise the stored one is reused.
            if (stateChanged || clickAction == empty) {
                clickAction = ClickAction(1, onClickHeadline, state)
                restartComposer.updateRememberedValue(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            restartComposer.endReplaceGroup()
            // The clickable part is chained after containerModifier, so the sizing comes first in
            // the chain.
            val clickableModifier = containerModifier.then(
                baseModifier.clickable(onClickLabel = headlineLabel, onClick = onClick)
            )

            // Clickable outer box
            val alignment = androidx.compose.ui.Alignment.TopStart
            // The same h_2.d call with TopStart and false is repeated for the image box and the
            // badge.
            val boxPolicy = h_2.d(alignment, false)
            val boxHash = restartComposer.compoundKeyHash
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxModifier = r0.h_2.c(restartComposer, clickableModifier)
            val nodeConstructor = Q0.g_2.a_2.b_5
            // Every node here follows one order: startReusableNode, then createNode when inserting
            // or useNode when reusing, then s1_2.a with the policy, locals, hash and modifier
            // setters. Each such node must be matched by an endNode; this one closes last.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeConstructor)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = Q0.g_2.a_2.f
            s1_2.a(setMeasurePolicy, restartComposer, boxPolicy)
            val setLocals = Q0.g_2.a_2.e_4
            s1_2.a(setLocals, restartComposer, boxLocals)
            val setCompositeHash = Q0.g_2.a_2.g
            // The hash setter runs only on insertion or when the remembered value differs from the
            // current compound key hash.
            if (restartComposer.inserting || restartComposer.rememberedValue() != boxHash) {
                ComposeNodes.updateCompositeHash(boxHash, restartComposer, boxHash, setCompositeHash)
            }
            val setModifier = Q0.g_2.a_2.d_4
            s1_2.a(setModifier, restartComposer, boxModifier)

            // Column holding the image, the title and the duration
            val columnPolicy = M.j_2.a(
                androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(c_2.d(2131165752, restartComposer))),
                androidx.compose.ui.Alignment.Start,
                restartComposer,
                0
            )
            // Children of this column are spaced by a Dp taken from c_2.d and aligned to the
            // start; the column is closed by the second-to-last endNode.
            val columnHash = restartComposer.compoundKeyHash
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnModifier = r0.h_2.c(restartComposer, baseModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeConstructor)
            } else {
                restartComposer.useNode()
            }
            s1_2.a(setMeasurePolicy, restartComposer, columnPolicy)
            s1_2.a(setLocals, restartComposer, columnLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != columnHash) {
                ComposeNodes.updateCompositeHash(columnHash, restartComposer, columnHash, setCompositeHash)
            }
            s1_2.a(setModifier, restartComposer, columnModifier)

            // Image box with an optional play badge
            val imageBoxPolicy = h_2.d(alignment, false)
            // This box wraps only the image and the optional badge and is closed right after the
            // badge group.
            val imageBoxHash = restartComposer.compoundKeyHash
            val imageBoxLocals = restartComposer.currentCompositionLocalMap
            val imageBoxModifier = r0.h_2.c(restartComposer, baseModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeConstructor)
            } else {
                restartComposer.useNode()
            }
            s1_2.a(setMeasurePolicy, restartComposer, imageBoxPolicy)
            s1_2.a(setLocals, restartComposer, imageBoxLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != imageBoxHash) {
                ComposeNodes.updateCompositeHash(imageBoxHash, restartComposer, imageBoxHash, setCompositeHash)
            }
            s1_2.a(setModifier, restartComposer, imageBoxModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val imageModifier = f_2.c(f_2.a, c_2.d(2131165754, restartComposer))
            // The Context read from LocalContext is handed to ImageUrls.load along with the image
            // URL, the fixed size, the stretched scale mode and true.
            val context = restartComposer.consume(LocalContext) as Context
            val imageSize = ImageSize.SIZE_328_184_X3
            val scaleMode = ImageScaleMode.STRETCHED_IMAGE
            // The image is drawn with ContentScale.Crop and an empty content description.
            Q4.s_2.a(
                ImageUrls.load(context, audio.imageUrl, imageSize, scaleMode, true),
                "",
                imageModifier,
                androidx.compose.ui.layout.ContentScale.Crop,
                restartComposer,
                1572912,
                4024
            )
            // The replace group wraps the badge test so the slot layout stays consistent whether
            // or not the badge is emitted.
            restartComposer.startReplaceGroup(-1540615701)
            // The badge appears only when contentUrl is neither null nor blank.
            if (!audio.contentUrl.isNullOrBlank()) {
                // The badge chain passes CircleShape to Bc.f_2.i and is placed at BottomEnd inside
                // the image box through boxScope.
                val badgeModifier = boxScope.a(
                    androidx.compose.foundation.a_2.b(
                        Bc.f_2.i(
                            f_2.l(
                                androidx.compose.foundation.layout.e_2.e(baseModifier, c_2.d(2131165750, restartComposer)),
                                c_2.d(2131165751, restartComposer)
                            ),
                            androidx.compose.foundation.shape.CircleShape
                        ),
                        W0.a_2.a(2131099887, restartComposer),
                        RectangleShape
                    ),
                    androidx.compose.ui.Alignment.BottomEnd
                )
                val badgePolicy = h_2.d(alignment, false)
                val badgeHash = restartComposer.compoundKeyHash
                val badgeLocals = restartComposer.currentCompositionLocalMap
                val badgeNodeModifier = r0.h_2.c(restartComposer, badgeModifier)
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(nodeConstructor)
                } else {
                    restartComposer.useNode()
                }
                s1_2.a(setMeasurePolicy, restartComposer, badgePolicy)
                s1_2.a(setLocals, restartComposer, badgeLocals)
                if (restartComposer.inserting || restartComposer.rememberedValue() != badgeHash) {
                    ComposeNodes.updateCompositeHash(badgeHash, restartComposer, badgeHash, setCompositeHash)
                }
                s1_2.a(setModifier, restartComposer, badgeNodeModifier)
                // The icon is centered in the badge; D0_2.a receives the drawable from W0.c_2.a,
                // an empty description and a color from W0.a_2.a.
                val iconModifier = boxScope.a(f_2.l(baseModifier, c_2.d(2131165749, restartComposer)), androidx.compose.ui.Alignment.Center)
                D0_2.a(
                    W0.c_2.a(2131231160, restartComposer, 0),
                    "",
                    iconModifier,
                    W0.a_2.a(2131099774, restartComposer),
                    restartComposer,
                    48,
                    0
                )
                // The badge node must end before endReplaceGroup so that the node lies inside the
                // group.
                restartComposer.endNode()
            }
            restartComposer.endReplaceGroup()
            // This ends the image box, so the title and duration that follow become children of
            // the column.
            restartComposer.endNode()

            // Title: limited to three lines in the horizontal layout
            if (orientation == Orientation.HORIZONTAL) {
                // The two title branches use different outer keys so they never share slots.
                // Horizontal passes 2, 3, 3120 and 55294 where vertical passes 0, 0, 0 and 65534.
                restartComposer.startReplaceGroup(1234749110)
                restartComposer.startReplaceGroup(1345263990)
                val titleStyle = TextStyles.titleStyle(2131099888, restartComposer, 0)
                restartComposer.endReplaceGroup()
                z3_2.b(audio.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0, titleStyle, restartComposer, 0, 3120, 55294)
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(1235101921)
                // The inner key 1345263990 repeats the horizontal branch's key, which works
                // because it sits inside a different outer group.
                restartComposer.startReplaceGroup(1345263990)
                val titleStyle = TextStyles.titleStyle(2131099888, restartComposer, 0)
                restartComposer.endReplaceGroup()
                z3_2.b(audio.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, restartComposer, 0, 0, 65534)
                restartComposer.endReplaceGroup()
            }

            // Duration, announced with the read time text
            val durationText = if (audioDuration >= 10L) {
                "$audioDuration:00 MIN"
            } else {
                "0$audioDuration:00 MIN"
            }
            // durationText pads single digits with a zero, so 5 gives "05:00 MIN" and 12 gives
            // "12:00 MIN"; seconds always show as 00.
            restartComposer.startReplaceGroup(-2063133351)
            val durationStyle = TextStyles.labelStyle(2131099886, restartComposer, 0)
            restartComposer.endReplaceGroup()
            restartComposer.startReplaceGroup(-375783906)
            // A change in articleReadTime rebuilds the ContentDescriptionSetter, which sets the
            // content description to that text. Screen readers therefore hear the read-time
            // string, while the screen shows durationText.
            val readTimeChanged = restartComposer.changed(articleReadTime)
            var semantics = restartComposer.rememberedValue()
            if (readTimeChanged || semantics == empty) {
                semantics = ContentDescriptionSetter(articleReadTime, 0)
                restartComposer.updateRememberedValue(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsBlock = semantics as SemanticsPropertyReceiver.() -> Unit
            restartComposer.endReplaceGroup()
            // Passing false as mergeDescendants keeps this node from merging its descendants'
            // semantics.
            z3_2.b(
                durationText,
                baseModifier.semantics(false, semanticsBlock),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                durationStyle,
                restartComposer,
                0,
                0,
                65532
            )
            // This ends the column, and the next line ends the outer clickable box, in reverse
            // order of opening.
            restartComposer.endNode()
            restartComposer.endNode()
        }
        // endRestartGroup may return null, in which case no rerun is registered. Otherwise the
        // scope gets RecomposeAction with the same state, callback and orientation, the original
        // changed value rather than dirty, and 1.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecomposeAction(state, onClickHeadline, orientation, changed, 1))
        }
    }
}
