/*
 * Builds the mini player's Compose UI from a PlayerViewModel and its PlayerUiState.
 * PlayerTrackBanner is the outer clickable container. PlayerSummaryRow lays out PlayerCover,
 * BroadcastInfo and MiniPlayerButton in one row. PlayerCover picks either PlayerBanner or
 * StationLogo, and BroadcastInfo stacks BroadcastStatusLabel over a title and subtitle. Every
 * function opens a restart group, builds a bitmask of changed parameters, and skips its body when
 * nothing changed. It then registers a restart block that holds its arguments. The icon, status
 * label and subtitle all use the shared audioTypeBranches table to choose by AudioType.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package player.miniplayer

import androidx.compose.ui.semantics.semantics
import kotlin.Unit
import androidx.compose.animation.core.LinearEasing
import O0.B_2
import P.V_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalContext
import app.audio.AudioTypeRules
import audio.AudioType
import app.image.ImageScale
import images.ImageLoader
import app.image.ImageSize
import H6.c_2
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState
import app.resources.ComposeResources
import app.rules.BannerRules
import app.theme.*
import material.A0_2
import material.C0_2
import material.D0_2
import material.F2_2
import material.c1_2
import material.z3_2
import f0.L_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import f0.s1_2
import player.actions.ViewModelAction
import player.banner.BannerContent
import player.banner.ComposableRestart
import player.callbacks.MiniPlayerSheetRestart
import player.callbacks.ViewModelEffectLambda
import player.commands.PlayerStateAction
import player.progress.StateReader
import androidx.compose.ui.graphics.RectangleShape

// Branch index for each AudioType ordinal, shared by the icon and label selections below.
private val audioTypeBranches: IntArray = IntArray(AudioType.values().size).also { branches ->
    branches[3] = 1
    // Any ordinal not set here keeps 0. No when expression below has a 0 branch, so such types
    // fall to the else cases, as a null type does (the lookups map null to -1). For example,
    // ordinal 5 maps to 2, which gives the first status icon and a string resource label. Ordinal
    // 0 maps to 6, which gives a resource label but the fallback icon.
    branches[5] = 2
    branches[4] = 3
    branches[6] = 4
    branches[2] = 5
    branches[0] = 6
    branches[1] = 7
}

/**
 * Outer clickable container for the mini player. It reads the uiState holder from
 * viewModel.uiState and runs two remembered effects, one of them driven by isInFullScreen. It then
 * passes a sized, clickable modifier and content lambda to F2_2.a. The modifier slot is always
 * treated as static.
 */
fun PlayerTrackBanner(modifier: androidx.compose.ui.Modifier?, viewModel: PlayerViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer.startRestartGroup(874348334)
    val resolvedModifier: androidx.compose.ui.Modifier?
    if (((changed or 6 or (if (composer.changedInstance(viewModel)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        composer.startDefaults()
        // The body keeps the caller's modifier only when bit 0 of changed is set and the defaults
        // are still valid. Otherwise resolvedModifier becomes the base Modifier.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = androidx.compose.ui.Modifier
        }
        composer.endDefaults()
        val uiState = p2.b_2.a(viewModel.uiState, composer)
        val effectKey = Unit
        composer.startReplaceGroup(-1234110217)
        // The effect lambda is rebuilt only when a different viewModel instance arrives. In any
        // other case the first remembered instance is reused across recompositions.
        val viewModelChanged = composer.changedInstance(viewModel)
        var lifecycleEffect = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (viewModelChanged || lifecycleEffect === empty) {
            lifecycleEffect = ViewModelEffectLambda(viewModel, 1)
            composer.updateRememberedValue(lifecycleEffect)
        }
        val lifecycleBlock = lifecycleEffect as (Any?) -> Any?
        composer.endReplaceGroup()
        // effectKey is the constant Unit, so only the lambda (through remember) varies between
        // calls to p2.d_2.c.
        p2.d_2.c(effectKey, null, lifecycleBlock, composer, 6)
        val isInFullScreen = (uiState.value as PlayerUiState).isInFullScreen
        composer.startReplaceGroup(-1234105045)
        // The full-screen lambda is rebuilt if either the uiState holder or the viewModel instance
        // changes. It is handed to L_2.d along with the current isInFullScreen flag.
        val fullScreenInputsChanged = composer.changed(uiState) or composer.changedInstance(viewModel)
        var fullScreenEffect = composer.rememberedValue()
        if (fullScreenInputsChanged || fullScreenEffect === empty) {
            fullScreenEffect = MiniPlayerEffect(null, viewModel, uiState)
            composer.updateRememberedValue(fullScreenEffect)
        }
        val fullScreenBlock = fullScreenEffect as (Any?, Any?) -> Any?
        composer.endReplaceGroup()
        L_2.d(fullScreenBlock, composer, isInFullScreen)
        val shape = RectangleShape
        val background = W0.a_2.a(2131099994, composer)
        val sizedModifier = androidx.compose.foundation.layout.f_2.f(resolvedModifier, c_2.d(2131166378, composer))
        val clickLabel = L0.d_2.h(2131886700, composer)
        composer.startReplaceGroup(-1234088815)
        // The click action is remembered per viewModel instance, so the clickable modifier gets a
        // stable lambda while the viewModel stays the same.
        val clickChanged = composer.changedInstance(viewModel)
        var click = composer.rememberedValue()
        if (clickChanged || click === empty) {
            click = ViewModelAction(viewModel, 1)
            composer.updateRememberedValue(click)
        }
        val onClick = click as () -> Unit
        composer.endReplaceGroup()
        // The content lambda captures the uiState holder, not a snapshot. Its reads of
        // uiState.value happen inside the content.
        F2_2.a(sizedModifier.clickable(onClickLabel = clickLabel, onClick = onClick), shape, background, 0L, 0.0f, 0.0f,
                n0.c_2.c(-1886123981, PlayerTrackBannerContent(resolvedModifier, viewModel, uiState), composer), composer, 12582960, 120)
    }
    // endRestartGroup returns null when the group read no state. Otherwise the restart block
    // receives the resolved modifier, the viewModel and the original changed mask.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PlaybackSurfaceComposable(resolvedModifier, viewModel, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Row that holds the cover, the broadcast text and the mini player button. The broadcast text
 * takes weight 1, so it fills the width the cover and button leave over.
 */
fun PlayerSummaryRow(changed: Int, uiState: PlayerUiState, viewModel: PlayerViewModel, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
    val composer = composer.startRestartGroup(-2138471626)
    var resolvedModifier = modifier
    // Slot 0 (modifier) is forced static with 6. uiState occupies bits 4-6 and viewModel occupies
    // bits 7-9. The 0x93 mask checks bit 0 and the low bit of all three slots, so 146 means
    // nothing changed and nothing forced.
    val dirty = changed or 6 or (if (composer.changedInstance(uiState)) 32 else 16) or (if (composer.changedInstance(viewModel)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The row's modifier is always built from the base Modifier, and that value is also what
        // the restart block receives.
        resolvedModifier = androidx.compose.ui.Modifier
        val rowModifier = androidx.compose.foundation.layout.f_2.f(resolvedModifier, c_2.d(2131166369, composer))
        val measurePolicy = M.N_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
        // Emits the row node.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = r0.h_2.c(composer, rowModifier)
        val nodeFactory = Q0.g_2.a_2.b_5
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        s1_2.a(Q0.g_2.a_2.f, composer, measurePolicy)
        s1_2.a(Q0.g_2.a_2.e_4, composer, localMap)
        val setCompositeKeyHash = Q0.g_2.a_2.g
        // The key hash is written only on insert or when the remembered hash differs, so a reused
        // node is not rewritten when nothing changed.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply<Any, Any>(compositeKeyHash, setCompositeKeyHash)
        }
        s1_2.a(Q0.g_2.a_2.d_4, composer, materializedModifier)
        // Shifting right by 3 moves uiState from bits 4-6 to slot 0 (0xe) and viewModel from bits
        // 7-9 to slot 1 (0x70). For example, a dirty value of 32 or 128 shifts to 4 or 16. OR-ing
        // in 0x180 marks PlayerCover's internal modifier slot as static.
        val shifted = dirty shr 3
        val uiStateFlags = shifted and 0xe or 0x180
        PlayerCover(uiState, viewModel, composer, shifted and 0x70 or uiStateFlags)
        // The weight is the literal 1.0, so this check always passes. It gives LayoutWeightElement
        // a weight of 1 with fill set to true.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // BroadcastInfo's uiState is also its second parameter, so uiState's bits (0x70) pass
        // through unshifted. Slot 0 is left 0, so BroadcastInfo compares its own modifier.
        BroadcastInfo(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), uiState, composer, dirty and 0x70)
        val buttonModifier = androidx.compose.foundation.layout.f_2.b(resolvedModifier, 1.0f)
        composer.startReplaceGroup(-871377882)
        // The click action captures both uiState and viewModel, so it is rebuilt when either
        // instance changes.
        val clickChanged = composer.changedInstance(uiState) or composer.changedInstance(viewModel)
        var click = composer.rememberedValue()
        if (clickChanged || click === androidx.compose.runtime.Composer.Empty) {
            click = PlayerStateAction(2, uiState, viewModel)
            composer.updateRememberedValue(click)
        }
        val onClick = click as () -> Unit
        composer.endReplaceGroup()
        // uiStateFlags carries uiState in slot 0, leaves the click slot uncertain, and marks the
        // modifier static.
        MiniPlayerButton(uiState, onClick, buttonModifier, composer, uiStateFlags)
        // Closes the row node opened above. Every child must be emitted before this call.
        composer.endNode()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(MiniPlayerDispatcher(resolvedModifier, uiState, viewModel, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Button in a centred box. Its accessibility description comes from a string resource, and its
 * inner content comes from MiniPlayerContent(uiState).
 */
fun MiniPlayerButton(uiState: PlayerUiState, miniPlayerButtonClick: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer.startRestartGroup(1375620851)
    var dirty: Int
    // A caller that already knows a slot's state (a non-zero slot in changed) saves the
    // comparison. Only slots left at 0 are checked here.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(uiState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(miniPlayerButtonClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // Skips only when uiState, the click lambda and the modifier are all unchanged and no
    // recompose was forced.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val contentDescription = L0.d_2.h(2131886864, composer)
        val alignment = androidx.compose.ui.Alignment.Center
        val boxModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.f_2.r(modifier, alignment, 2),
                0.0f, 0.0f, c_2.d(2131166367, composer), 0.0f, 11)
        val measurePolicy = M.h_2.d(alignment, false)
        // Emits the box node.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = r0.h_2.c(composer, boxModifier)
        val nodeFactory = Q0.g_2.a_2.b_5
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        s1_2.a(Q0.g_2.a_2.f, composer, measurePolicy)
        s1_2.a(Q0.g_2.a_2.e_4, composer, localMap)
        val setCompositeKeyHash = Q0.g_2.a_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply<Any, Any>(compositeKeyHash, setCompositeKeyHash)
        }
        s1_2.a(Q0.g_2.a_2.d_4, composer, materializedModifier)
        val colors = A0_2.a(W0.a_2.a(2131099773, composer), 0L, composer, 14)
        val iconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.Modifier, c_2.d(2131166365, composer))
        composer.startReplaceGroup(1206309267)
        // The semantics block is rebuilt only when the resolved description string changes.
        val descriptionChanged = composer.changed(contentDescription)
        var semantics = composer.rememberedValue()
        if (descriptionChanged || semantics === androidx.compose.runtime.Composer.Empty) {
            semantics = ContentDescriptionSemantics(contentDescription, 0)
            composer.updateRememberedValue(semantics)
        }
        val semanticsBlock = semantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit
        composer.endReplaceGroup()
        // Shifting right by 3 moves the click lambda's bits (4-6) into slot 0, because it is the
        // first argument of C0_2.a.
        C0_2.a(miniPlayerButtonClick, iconModifier.semantics(false, semanticsBlock), false, colors,
                n0.c_2.c(1440090544, MiniPlayerContent(uiState), composer), composer, dirty shr 3 and 0xe or 0x30000, 20)
        composer.endNode()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PlayerBarComposable(uiState, miniPlayerButtonClick, modifier, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Chooses the left-hand visual: the ad banner when the shown condition passes, otherwise the
 * station logo. Each branch sits in its own replace group so the slot table can switch between
 * them.
 */
fun PlayerCover(uiState: PlayerUiState, viewModel: PlayerViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The modifier is a local constant but still takes slot 2 of the mask. It is compared like a
    // parameter unless the caller marks it static, as PlayerSummaryRow does.
    val defaultModifier = androidx.compose.ui.Modifier
    val composer = composer.startRestartGroup(1277256789)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(uiState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(defaultModifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The banner replaces the station logo only when every banner condition holds.
        if (AudioTypeRules.supportsBanner(uiState.audioType) && uiState.bannerBlockCount == 0 && uiState.bannerEnabled &&
                !BannerRules.isRestricted(uiState.bannerRestriction) && !uiState.bannerHidden) {
            composer.startReplaceGroup(849128894)
            // bannerHidden is false inside this branch, so visible is always true here. The flags
            // keep slot 2 (0x380) and shift viewModel from slot 1 into PlayerBanner's slot 0.
            PlayerBanner(viewModel, !uiState.bannerHidden, composer, (dirty and 0x380) or (dirty shr 3 and 0xe))
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(849312755)
            // Shifting left by 3 moves uiState from slot 0 into StationLogo's slot 1. StationLogo
            // compares its modifier itself.
            StationLogo(androidx.compose.foundation.layout.f_2.h(defaultModifier, c_2.d(2131166368, composer)),
                    uiState, composer, dirty shl 3 and 0x70)
            composer.endReplaceGroup()
        }
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PlayerControlsComposable(uiState, viewModel, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Constraint-based sheet layout. It remembers a measurer, a ConstraintLayoutScope and a remeasure
 * flag, then passes the content lambda and measure policy to B_2.a.
 */
fun MiniPlayerSheet(modifier: androidx.compose.ui.Modifier, uiState: PlayerUiState, onLabelTextClick: () -> Unit, onClickMiniPlayer: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer.startRestartGroup(-1618433026)
    // Covers four parameters: 0x493 checks bit 0 and the low bit of each slot, and 1170 is 2 + 16
    // + 128 + 1024, meaning all four are unchanged.
    if (((changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(uiState)) 32 else 16)
                    or (if (composer.changedInstance(onLabelTextClick)) 256 else 128)
                    or (if (composer.changedInstance(onClickMiniPlayer)) 2048 else 1024)) and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fillModifier = modifier.fillMaxWidth()
        composer.startReplaceableGroup(-270267587)
        // These three slots are remembered with no key, so each is created once for this call site
        // and reused for its whole life in the composition.
        composer.startReplaceableGroup(-3687241)
        var measurerSlot = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (measurerSlot === empty) {
            measurerSlot = v1.s_2()
            composer.updateRememberedValue(measurerSlot)
        }
        composer.endReplaceGroup()
        val measurer = measurerSlot as v1.s_2
        composer.startReplaceableGroup(-3687241)
        var layoutScopeSlot = composer.rememberedValue()
        if (layoutScopeSlot === empty) {
            layoutScopeSlot = androidx.constraintlayout.compose.ConstraintLayoutScope()
            composer.updateRememberedValue(layoutScopeSlot)
        }
        composer.endReplaceGroup()
        val layoutScope = layoutScopeSlot as androidx.constraintlayout.compose.ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var remeasureSlot = composer.rememberedValue()
        if (remeasureSlot === empty) {
            remeasureSlot = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(remeasureSlot)
        }
        composer.endReplaceGroup()
        // The measurer, the scope and the remeasure flag all go to V_2.h. Fields a and b of its
        // result are cast to the measure policy and to a callback that the content lambda
        // receives.
        val measureResult = V_2.h(layoutScope, remeasureSlot as MutableState<Boolean>, measurer, composer)
        val measurePolicy = measureResult.a as O0.L_2
        val onHelpersChanged = measureResult.b as () -> Unit
        B_2.a(fillModifier.semantics(false, ConstraintLayoutSemantics(measurer)),
                n0.c_2.b(composer, -819894182,
                        MiniPlayerSheetContent(layoutScope, onHelpersChanged, uiState, onLabelTextClick, onClickMiniPlayer)),
                measurePolicy, composer, 48)
        // Closes the group opened with startReplaceableGroup above. The nested groups must close
        // in reverse order.
        composer.endReplaceGroup()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(MiniPlayerSheetRestart(modifier, uiState, onLabelTextClick, onClickMiniPlayer, changed))
    }
}

/**
 * Shows the station image, loaded by the station id in string form, filling the modifier's bounds
 * with Crop scaling.
 */
fun StationLogo(modifier: androidx.compose.ui.Modifier, uiState: PlayerUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer.startRestartGroup(-447936796)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Combines the modifier bits with uiState's slot and skips when both are unchanged (masked
    // value 18).
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(uiState)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The Context is read from LocalContext at each composition, so the load request is built
        // again every time the body runs.
        Q4.s_2.a(ImageLoader.load(composer.consume(LocalContext) as Context, uiState.stationId.toString(),
                ImageSize.SQUARE_65_X3, ImageScale.SQUARE_IMAGE, true), "", modifier.fillMaxSize(),
                androidx.compose.ui.layout.ContentScale.Crop, composer, 1572912, 4024)
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PlayerStateComposable(modifier, uiState, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Animated progress bar driven by the viewModel's float progress state. Each new target value
 * animates linearly over 1000 ms.
 */
fun PlaybackProgressSlider(modifier: androidx.compose.ui.Modifier, viewModel: PlayerViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer.startRestartGroup(-435492376)
    // Skips when both modifier and viewModel compare unchanged, giving a masked value of 18.
    if ((((if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(viewModel)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1564124667)
        var progressStateSlot = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // Remembered with no key, so the state object is taken from viewModel.progressState only
        // on first composition.
        if (progressStateSlot === empty) {
            progressStateSlot = viewModel.progressState
            composer.updateRememberedValue(progressStateSlot)
        }
        val progressState = progressStateSlot as MutableFloatState
        composer.endReplaceGroup()
        // Reading floatValue here subscribes this scope to the progress state. Each new value
        // restarts a 1000 ms linear animation with no delay.
        val animatedProgress = F.g_2.b(progressState.floatValue, androidx.compose.animation.core.tween<Float>(1000, 0, LinearEasing), composer, 3072, 20)
        val progressColor = W0.a_2.a(2131099996, composer)
        val trackColor = W0.a_2.a(2131099997, composer)
        val gapSize = c_2.d(2131166379, composer)
        val fillModifier = modifier.fillMaxWidth()
        composer.startReplaceGroup(1564135504)
        // The progress lambda is keyed on the animated state object, not its value, so it is
        // usually built once and reads the current value each time it is called.
        val progressChanged = composer.changed(animatedProgress)
        var progressSlot = composer.rememberedValue()
        if (progressChanged || progressSlot === empty) {
            progressSlot = StateReader(animatedProgress, 3)
            composer.updateRememberedValue(progressSlot)
        }
        val progress = progressSlot as () -> Any?
        composer.endReplaceGroup()
        composer.startReplaceGroup(1564147422)
        var stopIndicatorSlot = composer.rememberedValue()
        // The stop indicator lambda takes no inputs, so it is created once and never rebuilt.
        if (stopIndicatorSlot === empty) {
            stopIndicatorSlot = ProgressStopIndicator()
            composer.updateRememberedValue(stopIndicatorSlot)
        }
        val stopIndicator = stopIndicatorSlot as (Any?) -> Any?
        composer.endReplaceGroup()
        c1_2.b(progress, fillModifier, progressColor, trackColor, 0, gapSize, stopIndicator, composer, 1572864)
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PlaybackProgressSliderRestart(modifier, changed, 0, viewModel))
    }
}

/**
 * Row with a status icon and a one-line status text, both chosen from uiState.audioType through
 * audioTypeBranches.
 */
fun BroadcastStatusLabel(modifier: androidx.compose.ui.Modifier?, uiState: PlayerUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer.startRestartGroup(-34436565)
    // The modifier slot is forced static with 6, so only uiState can trigger recomposition.
    val dirty = changed or 6
    val resolvedModifier: androidx.compose.ui.Modifier?
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(uiState)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        // The row always uses the base Modifier, and that value is stored in resolvedModifier for
        // the restart block.
        val defaultModifier = androidx.compose.ui.Modifier
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val measurePolicy = M.N_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
        // Emits the row node.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = r0.h_2.c(composer, defaultModifier)
        val nodeFactory = Q0.g_2.a_2.b_5
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        s1_2.a(Q0.g_2.a_2.f, composer, measurePolicy)
        s1_2.a(Q0.g_2.a_2.e_4, composer, localMap)
        val setCompositeKeyHash = Q0.g_2.a_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply<Any, Any>(compositeKeyHash, setCompositeKeyHash)
        }
        s1_2.a(Q0.g_2.a_2.d_4, composer, materializedModifier)
        composer.startReplaceGroup(-553589844)
        val audioType = uiState.audioType
        // The table has one entry per AudioType value, so the ordinal index is always in range. A
        // null type becomes -1.
        val iconBranch = if (audioType == null) -1 else audioTypeBranches[audioType.ordinal]
        // Ordinals 3 and 5 share one icon, ordinal 4 has its own, and ordinals 6 and 2 share
        // another. Ordinals 0 and 1, any unmapped ordinal and null get the last icon.
        val iconRes = when (iconBranch) {
            1, 2 -> 2131231310
            3 -> 2131231307
            4, 5 -> 2131231334
            else -> 2131231323
        }
        composer.endReplaceGroup()
        val icon = W0.c_2.a(iconRes, composer, 0)
        val tint = W0.a_2.a(2131099995, composer)
        D0_2.a(icon, null,
                androidx.compose.foundation.layout.e_2.i(defaultModifier, 0.0f, 0.0f, c_2.d(2131166381, composer), 0.0f, 11),
                tint, composer, 48, 0)
        composer.startReplaceGroup(-1365934806)
        val textBranch = if (audioType == null) -1 else audioTypeBranches[audioType.ordinal]
        // Ordinal 5 shows a string resource and ordinal 0 another. Ordinal 2 shows highlightLabel
        // in upper case, and ordinal 1 shows alternateStatusLabel. Every other case, null
        // included, shows statusLabel. Each nullable label falls back to the same fixed text.
        // Every branch opens its own replace group, even those with no composable calls, so the
        // group structure changes consistently when the branch changes.
        val statusText: String = when (textBranch) {
            2 -> {
                composer.startReplaceGroup(-498195592)
                val text = L0.d_2.h(2131886574, composer)
                composer.endReplaceGroup()
                text
            }
            5 -> {
                composer.startReplaceGroup(1735473390)
                composer.endReplaceGroup()
                // Only a non-null highlightLabel is upper-cased. The fallback text is used exactly
                // as written.
                uiState.highlightLabel?.uppercase() ?: "Emisi\u00f3n Nacional"
            }
            6 -> {
                composer.startReplaceGroup(1735579441)
                val text = L0.d_2.h(2131886803, composer)
                composer.endReplaceGroup()
                text
            }
            7 -> {
                composer.startReplaceGroup(1735690328)
                composer.endReplaceGroup()
                uiState.alternateStatusLabel ?: "Emisi\u00f3n Nacional"
            }
            else -> {
                composer.startReplaceGroup(1735870841)
                composer.endReplaceGroup()
                uiState.statusLabel ?: "Emisi\u00f3n Nacional"
            }
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1836982254)
        val textStyle = AppThemeKt.captionStyle(2131099992, composer)
        composer.endReplaceGroup()
        // The status text is limited to two lines. The integer read from resources is passed in
        // the position just after the soft-wrap flag.
        z3_2.b(statusText, null, 0L, 0L, null, 0L, null, 0L, 2, false, ComposeResources.resources(composer).getInteger(2131427389), 0,
                textStyle, composer, 0, 48, 55294)
        composer.endNode()
        resolvedModifier = defaultModifier
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ControllerComposable(resolvedModifier, uiState, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Column of broadcast text inside a box aligned centre-start: the status row, the upper-cased
 * title and a subtitle chosen by audio type.
 */
fun BroadcastInfo(modifier: androidx.compose.ui.Modifier, uiState: PlayerUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer.startRestartGroup(1355561519)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(uiState)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val alignment = androidx.compose.ui.Alignment.CenterStart
        val boxModifier = androidx.compose.foundation.layout.f_2.b(modifier, 1.0f)
        val boxPolicy = M.h_2.d(alignment, false)
        // Emits the outer box node.
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxMaterialized = r0.h_2.c(composer, boxModifier)
        val nodeFactory = Q0.g_2.a_2.b_5
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The node setters and factory are kept in locals so the inner column node reuses them
        // after the outer box.
        val setMeasurePolicy = Q0.g_2.a_2.f
        s1_2.a(setMeasurePolicy, composer, boxPolicy)
        val setLocalMap = Q0.g_2.a_2.e_4
        s1_2.a(setLocalMap, composer, boxLocalMap)
        val setCompositeKeyHash = Q0.g_2.a_2.g
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            composer.updateRememberedValue(boxKeyHash); composer.apply<Any, Any>(boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = Q0.g_2.a_2.d_4
        s1_2.a(setModifier, composer, boxMaterialized)
        val defaultModifier = androidx.compose.ui.Modifier
        val columnModifier = androidx.compose.foundation.layout.e_2.g(defaultModifier, c_2.d(2131166370, composer), 0.0f, 2)
        val columnPolicy = M.j_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        // Emits the inner column node.
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = r0.h_2.c(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        s1_2.a(setMeasurePolicy, composer, columnPolicy)
        s1_2.a(setLocalMap, composer, columnLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash); composer.apply<Any, Any>(columnKeyHash, setCompositeKeyHash)
        }
        s1_2.a(setModifier, composer, columnMaterialized)
        // Passes null as the modifier together with uiState's slot bits. BroadcastStatusLabel
        // forces its own modifier slot to static.
        BroadcastStatusLabel(null, uiState, composer, dirty and 0x70)
        val title = uiState.broadcastTitle
        // The fallback title is upper-cased along with any real title. For example, a
        // broadcastTitle of "x" becomes "X".
        val titleText = (title ?: "Directo Nacional").uppercase()
        composer.startReplaceGroup(2045635644)
        val titleStyle = TextStyles.titleStyle(2131099993, composer, 0)
        composer.endReplaceGroup()
        // Title and subtitle each read their line limit from a separate integer resource.
        val titleMaxLines = ComposeResources.resources(composer).getInteger(2131427390)
        z3_2.b(titleText, androidx.compose.foundation.b_2.a(defaultModifier), 0L, 0L, null, 0L, null, 0L, 0, false, titleMaxLines, 0,
                titleStyle, composer, 0, 0, 57340)
        composer.startReplaceGroup(-1026264420)
        val audioType = uiState.audioType
        val subtitleBranch = if (audioType == null) -1 else audioTypeBranches[audioType.ordinal]
        // Ordinals 3 and 5 show one string resource, and ordinals 4 and 6 show another. All other
        // ordinals and null show broadcastSubtitle, or the fixed text when it is null.
        val subtitle: String = when (subtitleBranch) {
            1, 2 -> {
                composer.startReplaceGroup(1075529284)
                val text = L0.d_2.h(2131886883, composer)
                composer.endReplaceGroup()
                text
            }
            3, 4 -> {
                composer.startReplaceGroup(1075532900)
                val text = L0.d_2.h(2131886847, composer)
                composer.endReplaceGroup()
                text
            }
            else -> {
                composer.startReplaceGroup(-1018156032)
                composer.endReplaceGroup()
                uiState.broadcastSubtitle ?: "Emisi\u00f3n Nacional"
            }
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1429966432)
        val subtitleStyle = AppThemeKt.captionStyle(2131099991, composer)
        composer.endReplaceGroup()
        val subtitleMaxLines = ComposeResources.resources(composer).getInteger(2131427388)
        z3_2.b(subtitle, androidx.compose.foundation.b_2.a(defaultModifier), 0L, 0L, null, 0L, null, 0L, 0, false, subtitleMaxLines, 0,
                subtitleStyle, composer, 0, 0, 57340)
        // The first endNode closes the column and the second closes the box. This order mirrors
        // how the two nodes were opened.
        composer.endNode()
        composer.endNode()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ComposableRestart(modifier, uiState, changed, 1))
    }
}

/**
 * Shows the current banner from viewModel.bannerState with a fixed sized modifier. Nothing is
 * emitted while no banner is present.
 */
fun PlayerBanner(viewModel: PlayerViewModel, visible: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
    val defaultModifier = androidx.compose.ui.Modifier
    val composer = composer.startRestartGroup(-1908224449)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(visible)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(defaultModifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Reading bannerState here makes this restart scope recompose when the banner changes.
        val banner = viewModel.bannerState.I()
        if (banner != null) {
            // Shifting left by 6 moves visible from slot 1 into slot 3, its position in
            // BannerContent. 0x180 marks the constant false in slot 2 as static.
            BannerContent(banner,
                    androidx.compose.foundation.layout.f_2.m(defaultModifier, c_2.d(2131166383, composer),
                            c_2.d(2131166382, composer)),
                    false, visible, null, null, composer, dirty shl 6 and 0x1c00 or 0x180, 48)
        }
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(VisibilityComposable(viewModel, visible, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
