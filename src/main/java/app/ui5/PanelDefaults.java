/*
 * Compose UI for a panel built in two layers. Panel resolves its default arguments, combines title
 * and content into one composable block and passes everything to PanelContent, remapping its
 * change flags to PanelContent's argument order. PanelContent resolves its own defaults and
 * remembers a BorderState tied to interactionSource. It also starts two effects that share that
 * state and draws through RoomDatabaseFactory.surface. Both methods must open and close composer
 * groups in matching pairs, and both finish by handing the restart scope a block that reruns them
 * with the same arguments.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.animation.AnimatedValue;
import app.content.ContentSlot;
import app.dimension.Dimension;
import app.graphics.Shape;
import app.lambdas.ComposableLambdas;
import app.logimpl.ImageLoaderUtils;
import tags.TagValue;
import app.quiz.sync.InteractionSource;
import app.runtime.ComposableBlock;
import app.semantics.SelectableModifier;
import app.shapes.CornerShape;
import app.shapes.PercentCorner;
import app.storage.RoomDatabaseFactory;
import app.support3.Composer;
import app.support3.ComposerCache;
import app.support3.ComposerImpl;
import app.support3.ScopeUpdateScope;
import app.support3.ComposeHelpers;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import unnamed.StaticHelpers;

public abstract class PanelDefaults {
    public static final float minHeight = 56;

    /**
     * Used by Panel as both size arguments when it builds the modifier for PanelContent.
     */
    public static final float iconSize = 48;

    public static final float gapSmall = 12;

    public static final float gapLarge = 20;

    /**
     * Argument change states come from changed at three bits per argument starting at bit 1: title
     * 14, icon 112, modifier 896, content 7168, interactionSource 57344, shape 458752,
     * containerColor 3670016, contentColor 29360128, border 234881024. Default flags come from
     * changed1 at one bit per argument in the same order, title 1 through border 256.
     */
    public static void Panel(
            Function2 title,
            Function0 icon,
            Modifier2 modifier,
            Function2 content,
            InteractionSource interactionSource,
            Shape shape,
            long containerColor,
            long contentColor,
            TextSerializableModelSerializer border,
            Composer composer,
            int changed,
            int changed1
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end; both the skip path and
        // the full path reach that call, so the groups stay balanced.
        composerImpl.startRestartGroup(-1555720195);

        // Bit flags of which arguments changed; changed1 marks arguments left at their defaults.
        int dirty;

        // A slot the caller already filled is kept as is. Otherwise the composer compares the
        // argument with its last value: for title a default flag gives 6, a changed instance 4 and
        // an unchanged one 2.
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (composerImpl.changedInstance(icon) ? 32 : 16);
        }

        int modifierDefault = changed1 & 4;

        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 256 : 128);
        }

        int contentDefault = changed1 & 8;

        if (contentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 2048 : 1024);
        }

        int sourceDefault = changed1 & 16;

        if (sourceDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= (composerImpl.changed(interactionSource) ? 16384 : 8192);
        }

        // From shape onward a defaulted argument gets the same low bit as an unchanged one (65536,
        // 524288, 4194304, 33554432). Only a non-defaulted, changed value sets the higher bit of
        // its slot.
        if ((458752 & changed) == 0) {
            dirty |= ((changed1 & 32) != 0)
                    ? 65536
                    : ((composerImpl.changed(shape) ? 131072 : 65536));
        }

        if ((changed & 3670016) == 0) {
            dirty |= (changed1 & 64) == 0 && composerImpl.changedLong(containerColor)
                    ? 1048576
                    : 524288;
        }

        if ((changed & 29360128) == 0) {
            dirty |= (changed1 & 128) == 0 && composerImpl.changedLong(contentColor)
                    ? 8388608
                    : 4194304;
        }

        if ((234881024 & changed) == 0) {
            dirty |= ((changed1 & 256) != 0)
                    ? 33554432
                    : ((composerImpl.changed(border) ? 67108864 : 33554432));
        }

        // The whole body is skipped, keeping the previous output, only when the masked flags equal
        // 38347922 and the composer reports it is skipping. Any other pattern runs the body.
        if ((dirty & 191739611) == 38347922 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();

            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the parameters keep their incoming values. Only the slots of the four computed
            // defaults are cleared; each constant is the NOT of its mask, for example -458753 ==
            // ~458752 for shape.
            if (((changed & 1) != 0) && !(composerImpl.isDefaultsInvalid())) {
                composerImpl.skipToGroupEnd();

                if ((changed1 & 32) != 0) {
                    dirty &= -458753;
                }

                if ((changed1 & 64) != 0) {
                    dirty &= -3670017;
                }

                if ((changed1 & 128) != 0) {
                    dirty &= -29360129;
                }

                dirty = (changed1 & 256) != 0 ? dirty & -234881025 : dirty;
            } else {
                // Fresh defaults: each argument flagged in changed1 is replaced, in argument
                // order.
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }

                if (contentDefault != 0) {
                    content = null;
                }

                if (sourceDefault != 0) {
                    // The default interactionSource lives in a replaceable group. The slot's
                    // stored value is reused, and only an empty slot (ComposerCache.EMPTY) makes
                    // StaticHelpers.applyNew supply one. end(false) closes the group before the
                    // value is used.
                    composerImpl.startReplaceableGroup(-492369756);
                    Object rememberedValue = composerImpl.rememberedValue();

                    if (rememberedValue == ComposerCache.EMPTY) {
                        rememberedValue = StaticHelpers.applyNew(composerImpl);
                    }

                    composerImpl.end(false);
                    interactionSource = ((InteractionSource) rememberedValue);
                }

                if ((changed1 & 32) != 0) {
                    // Default shape is the theme's small shape with all four corners replaced by
                    // PercentCorner(50). Its flag slot is then cleared.
                    CornerShape baseShape = ImageLoaderUtils.currentShapes(composerImpl).small;
                    PercentCorner corner = new PercentCorner(50);
                    shape = baseShape.copyCorners(corner, corner, corner, corner);
                    dirty &= -458753;
                }

                if ((changed1 & 64) != 0) {
                    containerColor = ImageLoaderUtils.currentColors(composerImpl).primary();
                    dirty &= -3670017;
                }

                if ((changed1 & 128) != 0) {
                    // Must come after the containerColor default, because the content color is
                    // derived from whatever containerColor holds here, defaulted or passed in.
                    contentColor = TextAnswerType.contentColorFor(containerColor, composerImpl);
                    dirty &= -29360129;
                }

                if ((changed1 & 256) != 0) {
                    border = ContentSlot.defaultBorder(composerImpl);
                    dirty &= -234881025;
                }
            }

            // Closes the group opened by startDefaults in both branches above.
            composerImpl.endDefaults();

            float size = iconSize;
            // PanelContent receives this new modifier, not the caller's one.
            Modifier2 sizedModifier = androidx.compose.foundation.layout.c_2.p(modifier, size, size, 0f, 12);

            // title and content are combined into one composable block, which becomes
            // PanelContent's final content argument.
            ComposableBlock titleBlock = ComposableLambdas.composableLambda(composerImpl, 1418981691, new GetRateUsPopupTypeUseCase(1, content, title));

            // From interactionSource onward, Panel's slots sit two places higher than
            // PanelContent's because title and content come first, so shifting by 6 lines them up.
            // For example interactionSource 57344 >> 6 = 896, shape 458752 >> 6 = 7168 and border
            // 234881024 >> 6 = 3670016.
            int shifted = dirty >> 6;

            // icon moves down one slot (112 >> 3 = 14). The modifier slot gets no bits because
            // sizedModifier is new here, so PanelContent compares it itself. 12582912 fills the
            // content slot with the value PanelContent also uses for a defaulted content, and
            // changed1 of 0 means no PanelContent defaults apply.
            PanelContent(icon, sizedModifier, interactionSource, shape, containerColor, contentColor, border, titleBlock, composerImpl,
                    dirty >> 3 & 14 | 12582912 | shifted & 896 | shifted & 7168 | 57344 & shifted | 458752 & shifted | shifted & 3670016, 0);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            // The block is built from the parameter variables as they stand after defaults were
            // filled in, plus the original changed and changed1.
            scope.block = new PanelRecompose(title, icon, modifier, content, interactionSource, shape, containerColor, contentColor, border, changed, changed1);
        }
    }

    /**
     * Uses the same flag scheme as Panel in its own argument order: icon 14, modifier 112,
     * interactionSource 896, shape 7168, containerColor 57344, contentColor 458752, border
     * 3670016, content 29360128. changed1 uses bits 1 through 128 in that order.
     */
    public static void PanelContent(Function0 icon, Modifier2 modifier, InteractionSource interactionSource, Shape shape, long containerColor, long contentColor, TextSerializableModelSerializer border, Function2 content, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1028985328);

        int dirty;

        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = changed1 & 2;

        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 32 : 16);
        }

        int sourceDefault = changed1 & 4;

        if (sourceDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (composerImpl.changed(interactionSource) ? 256 : 128);
        }

        // As in Panel, a defaulted shape, color or border records only the low bit of its slot,
        // since its value is resolved further down.
        if ((changed & 7168) == 0) {
            dirty |= (changed1 & 8) == 0 && composerImpl.changed(shape) ? 2048 : 1024;
        }

        if ((57344 & changed) == 0) {
            dirty |= (changed1 & 16) == 0 && composerImpl.changedLong(containerColor) ? 16384 : 8192;
        }

        if ((changed & 458752) == 0) {
            dirty |= (changed1 & 32) == 0 && composerImpl.changedLong(contentColor) ? 131072 : 65536;
        }

        if ((changed & 3670016) == 0) {
            dirty |= (changed1 & 64) == 0 && composerImpl.changed(border) ? 1048576 : 524288;
        }

        if ((changed1 & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 8388608 : 4194304);
        }

        // Same skip rule as Panel, with this method's own mask and pattern.
        if ((dirty & 23967451) == 4793490 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();

            // EMPTY is read once and compared against both remembered slots below.
            TagValue empty = ComposerCache.EMPTY;

            // Skipped defaults clear only the slots of shape, both colors and border, using the
            // NOT of each mask; for example -7169 == ~7168.
            if (((changed & 1) != 0) && !(composerImpl.isDefaultsInvalid())) {
                composerImpl.skipToGroupEnd();

                if ((changed1 & 8) != 0) {
                    dirty &= -7169;
                }

                if ((changed1 & 16) != 0) {
                    dirty &= -57345;
                }

                if ((changed1 & 32) != 0) {
                    dirty &= -458753;
                }

                if ((changed1 & 64) != 0) {
                    dirty &= -3670017;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }

                if (sourceDefault != 0) {
                    composerImpl.startReplaceableGroup(-492369756);

                    Object rememberedValue2 = composerImpl.rememberedValue();

                    if (rememberedValue2 == empty) {
                        rememberedValue2 = StaticHelpers.applyNew(composerImpl);
                    }

                    composerImpl.end(false);

                    interactionSource = ((InteractionSource) rememberedValue2);
                }

                if ((changed1 & 8) != 0) {
                    CornerShape baseShape = ImageLoaderUtils.currentShapes(composerImpl).small;
                    PercentCorner corner = new PercentCorner(50);
                    shape = baseShape.copyCorners(corner, corner, corner, corner);
                    dirty &= -7169;
                }

                if ((changed1 & 16) != 0) {
                    containerColor = ImageLoaderUtils.currentColors(composerImpl).primary();
                    dirty &= -57345;
                }

                // Follows the containerColor default for the same reason as in Panel: the derived
                // color depends on the final container color.
                if ((changed1 & 32) != 0) {
                    contentColor = TextAnswerType.contentColorFor(containerColor, composerImpl);
                    dirty &= -458753;
                }

                if ((changed1 & 64) != 0) {
                    border = ContentSlot.defaultBorder(composerImpl);
                    dirty &= -3670017;
                }
            }

            composerImpl.endDefaults();

            Modifier2 semanticsModifier = SelectableModifier.semantics(modifier, false, AppDatabase.semanticsBlock);

            // Two nested replaceable groups open here. The inner one closes after the BorderState
            // slot; the outer one closes after the effects and the animated value read.
            composerImpl.startReplaceableGroup(-478475335);
            composerImpl.startReplaceableGroup(1157296644);

            // BorderState is rebuilt from border's four levels only when interactionSource differs
            // from last time or the slot is empty. A change to border alone keeps the stored
            // state, which is then reached through the border effect below.
            boolean invalid = composerImpl.changed(interactionSource);

            Object rememberedValue3 = composerImpl.rememberedValue();

            if (invalid || rememberedValue3 == empty) {
                rememberedValue3 = new BorderState(border.restLevel, border.pressedLevel, border.focusedLevel, border.hoveredLevel);
                composerImpl.updateRememberedValue(rememberedValue3);
            }

            composerImpl.end(false);

            BorderState borderState = ((BorderState) rememberedValue3);

            // Both effects get the same borderState; the first receives border and the second
            // interactionSource as the first launchedEffect argument.
            ComposeHelpers.launchedEffect(border, new BorderUpdateEffect(borderState, border, null), composerImpl);

            ComposeHelpers.launchedEffect(interactionSource, new InteractionEffect(interactionSource, borderState, null), composerImpl);

            // The animation's current Dimension is read at this point and its float value goes to
            // surface.
            AnimatedValue animated = borderState.tracker.animated;

            composerImpl.end(false);

            // icon, shape and both color flags keep their positions. The interactionSource flags
            // move up 18 bits (896 << 18 = 234881024), and 805306368 is a fixed addition.
            RoomDatabaseFactory.surface(icon, semanticsModifier, false, shape, containerColor, contentColor, null, ((Dimension) animated.state.getValue()).value, interactionSource,
                    ComposableLambdas.composableLambda(composerImpl, 1972871863, new PanelContentLambda(contentColor, content, 0)), composerImpl,
                    dirty & 14 | 805306368 | dirty & 7168 | 57344 & dirty | 458752 & dirty | dirty << 18 & 234881024, 68);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            // Same rerun scheme as Panel: parameter values after defaults, with the original flag
            // words.
            scope.block = new PanelContentRecompose(icon, modifier, interactionSource, shape, containerColor, contentColor, border, content, changed, changed1);
        }
    }
}
