/*
 * Composes one full-screen image page: a blurred box that handles zoom gestures and joins a
 * shared-element transition keyed by imageId. The box holds the images and a bottom row of
 * controls. While fullscreen and either not zoomed or with zoomState below 1, a second image is
 * drawn with the same scale. The main image follows, faded by zoomState when fullscreen, and gets
 * a caption modifier only when caption, captionSpec and captionStyle are all non-null. Handlers
 * and caption state live in composer slots and are rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.welrobex.app.snaproom.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FullscreenImageContent implements Function2 {

    public final Function0 parent;
    public final MutableValueState scaleStart;
    public final MutableValueState scaleEnd;
    public final MutableValueState alphaStart;
    public final boolean isFullscreen;
    public final ValueState zoomScale;
    public final ValueState zoomState;
    public final MutableValueState onZoomIn;
    public final MutableValueState onZoomOut;
    public final ClickHandler onClick;
    public final String description;
    public final String contentDescription;
    public final String imageUrl;
    public final MutableValueState isZoomed;
    public final String caption;
    public final GestureScope scope;
    public final CaptionStyle captionStyle;
    public final Context context;
    public final CaptionSpec captionSpec;
    public final ActionHandler actions;
    public final long imageId;

    public FullscreenImageContent(Function0 parent, GestureScope scope, long imageId, MutableValueState scaleStart, MutableValueState scaleEnd, MutableValueState alphaStart,
                                  boolean isFullscreen, String contentDescription, MutableValueState isZoomed, String imageUrl, ValueState zoomState, ValueState zoomScale,
                                  MutableValueState onZoomIn, MutableValueState onZoomOut, String caption, CaptionSpec captionSpec, CaptionStyle captionStyle,
                                  String description, ActionHandler actions, ClickHandler onClick, Context context) {

        this.parent = parent;
        this.scope = scope;
        this.imageId = imageId;
        this.scaleStart = scaleStart;
        this.scaleEnd = scaleEnd;
        this.alphaStart = alphaStart;
        this.isFullscreen = isFullscreen;
        this.contentDescription = contentDescription;
        this.isZoomed = isZoomed;
        this.imageUrl = imageUrl;
        this.zoomState = zoomState;
        this.zoomScale = zoomScale;
        this.onZoomIn = onZoomIn;
        this.onZoomOut = onZoomOut;
        this.caption = caption;
        this.captionSpec = captionSpec;
        this.captionStyle = captionStyle;
        this.description = description;
        this.actions = actions;
        this.onClick = onClick;
        this.context = context;

    }

    @Override
    public final Object invoke(Object arg, Object flagsArg) {
        Composer composer = (Composer) arg;
        int flags = (Integer) flagsArg;
        // The second argument is false only when the low two bits of flags equal 2. When
        // shouldExecute returns false, the whole group is skipped to its end.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            UiModifier base = Modifiers.BASE;
            UiModifier blur = BlurModifiers.blur(UiResources.background(base, UiResources.DEFAULT_BACKGROUND));
            final Function0 parent = this.parent;
            boolean parentChanged = composer.changed(parent);
            // The gesture handler is kept in a composer slot and rebuilt only when parent changes
            // or the slot is still empty, so recompositions reuse the same handler.
            Object zoomModifier = composer.rememberedValue();
            final MutableValueState scaleStart = this.scaleStart;
            final MutableValueState scaleEnd = this.scaleEnd;
            final MutableValueState alphaStart = this.alphaStart;
            if (parentChanged || zoomModifier == SlotValues.EMPTY) {
                zoomModifier = new ZoomGestureHandler(scaleStart, scaleEnd, alphaStart, parent);
                composer.updateRememberedValue(zoomModifier);
            }

            // Modifier order is background, blur, pointer input keyed on Unit, scope attachment,
            // then the shared element keyed by imageId. The Unit key means the gesture block is
            // not restarted by key changes.
            UiModifier scoped = ComposeExtras.attachScope(PointerInputs.pointerInput(blur, Unit.INSTANCE, (PointerInputEventHandler) zoomModifier), this.scope);
            TransitionSpec transition = Transitions.DEFAULT;
            UiModifier sharedModifier = SharedElements.sharedElement(scoped, this.imageId, transition);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierOps.materialize(composer, sharedModifier);
            // Starts the box node: a new layout node while inserting, otherwise the existing one
            // is reused; the setters below then apply policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeSetters.SET_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.finishSetup(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            boolean isFullscreen = this.isFullscreen;
            final MutableValueState isZoomed = this.isZoomed;
            ValueState zoomState = this.zoomState;
            ValueState zoomScale = this.zoomScale;
            final MutableValueState onZoomIn = this.onZoomIn;
            final MutableValueState onZoomOut = this.onZoomOut;
            // Example: zoomed with zoomState 0.5 still shows this image, while zoomed with
            // zoomState 1.0 does not.
            if (isFullscreen && (!((Boolean) isZoomed.getValue()).booleanValue() || ((Number) zoomState.getValue()).floatValue() < 1.0F)) {
                // Each branch opens exactly one replace group with its own key, so the shared
                // endGroup after the if always closes it and the composer can tell the branches
                // apart.
                composer.startReplaceGroup(-454465282);
                String contentDescription = Resources.string(R.string.cd_full_screen_image, composer);
                // Both axes use scaleStart times zoomScale, so scaling is uniform; for example,
                // 1.2 and 0.5 give 0.6.
                float scaleX = ((Number) scaleStart.getValue()).floatValue() * ((Number) zoomScale.getValue()).floatValue();
                float scaleY = ((Number) scaleStart.getValue()).floatValue() * ((Number) zoomScale.getValue()).floatValue();
                // The fourth argument is 0 here, where the main image passes imageAlpha.
                UiModifier transformModifier = GraphicsLayers.graphicsLayer(base, scaleX, scaleY, 0.0F, ((Number) scaleEnd.getValue()).floatValue(), ((Number) alphaStart.getValue()).floatValue(), 0.0F, 0L, null, false, 0L, 0L, 1048548);
                boolean zoomChanged = composer.changed(isZoomed);
                Object toggle = composer.rememberedValue();
                if (zoomChanged || toggle == SlotValues.EMPTY) {
                    // Rebuilt only when isZoomed changes. The main image keeps its own toggle in a
                    // separate slot, built with 2 instead of 1.
                    toggle = new ZoomToggleAction(isZoomed, onZoomIn, onZoomOut, 1);
                    composer.updateRememberedValue(toggle);
                }

                RemoteImage.show(this.contentDescription, contentDescription, transformModifier, (Function1) toggle, ImageScales.FIT, composer, 1572864);
            } else {
                composer.startReplaceGroup(-463166641);
            }

            composer.endGroup(false);
            String description = Resources.string(R.string.cd_full_screen_image, composer);
            // The caption group opens here and closes after the null checks. Each null case opens
            // and closes its own empty group under the same key.
            composer.startReplaceGroup(-1677179261);
            String caption = this.caption;
            if (caption != null) {
                CaptionSpec captionSpec = this.captionSpec;
                if (captionSpec != null) {
                    CaptionStyle captionStyle = this.captionStyle;
                    if (captionStyle != null) {
                        composer.startReplaceGroup(-204143702);
                        composer.startReplaceGroup(800730162);
                        composer.startReplaceGroup(-148945892);
                        boolean captionChanged = composer.changed(caption);
                        Object state = composer.rememberedValue();
                        // Caption state is kept across recompositions and replaced only when the
                        // caption string changes. Its status is set to READY on every pass.
                        if (captionChanged || state == SlotValues.EMPTY) {
                            state = new CaptionState(caption);
                            composer.updateRememberedValue(state);
                        }

                        CaptionState state2 = (CaptionState) state;
                        state2.status.setValue(CaptionStatus.READY);
                        // These calls close the two innermost groups. The outer group opened for
                        // this branch closes after the modifier is combined.
                        composer.endGroup(false);
                        composer.endGroup(false);
                        GestureConfig gesture = GestureConfigs.DEFAULT;
                        CaptionModifierElement imageModifier = new CaptionModifierElement(state2, captionStyle.style, captionSpec, gesture);
                        // base is reassigned here, so the caption modifier reaches only the main
                        // image; the second image was already built from the earlier base.
                        base = ModifierOps.combine(base, imageModifier);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-203763022);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-203763022);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-203763022);
                composer.endGroup(false);
            }

            composer.endGroup(false);
            // When fullscreen, zoomState becomes the main image's alpha, so zoomState 0.3 gives
            // alpha 0.3; otherwise the image is fully opaque.
            float imageAlpha = isFullscreen ? ((Number) zoomState.getValue()).floatValue() : 1.0F;
            float imageScaleX = ((Number) scaleStart.getValue()).floatValue() * ((Number) zoomScale.getValue()).floatValue();
            float imageScaleY = ((Number) scaleStart.getValue()).floatValue() * ((Number) zoomScale.getValue()).floatValue();
            UiModifier imageModifier = GraphicsLayers.graphicsLayer(base, imageScaleX, imageScaleY, imageAlpha, ((Number) scaleEnd.getValue()).floatValue(), ((Number) alphaStart.getValue()).floatValue(), 0.0F, 0L, null, false, 0L, 0L, 1048544);
            boolean zoomChanged = composer.changed(isZoomed);
            Object toggle = composer.rememberedValue();
            if (zoomChanged || toggle == SlotValues.EMPTY) {
                toggle = new ZoomToggleAction(isZoomed, onZoomIn, onZoomOut, 2);
                composer.updateRememberedValue(toggle);
            }

            RemoteImage.show(this.imageUrl, description, imageModifier, (Function1) toggle, ImageScales.FIT, composer, 1572864);
            BoxAlignment verticalA = Alignments.BOTTOM;
            // The row is aligned to the bottom of the box, stretched by Modifiers.STRETCH and
            // padded by 12 and 12.
            UiModifier padding = NodeSetters.align(BoxScopes.INSTANCE, verticalA).then(Modifiers.STRETCH);
            UiModifier paddingValues = Layouts.padding(padding, 12.0F, 12.0F);
            RowAlignment horizontalArrangement = Alignments.CENTER_VERTICALLY;
            // Children are arranged from the start and centered vertically.
            RowPolicy rowMeasurePolicy = RowLayouts.rowPolicy(Arrangements.START, horizontalArrangement, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierOps.materialize(composer, paddingValues);
            // The row node is created or reused the same way as the box node before its children
            // are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeSetters.SET_POLICY, composer, rowMeasurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, rowLocals);
            CommonHelpers.setKeyHash(rowKeyHash, composer, NodeSetters.SET_KEY_HASH, composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowMaterialized);
            final String onClick = this.description;
            // The description chip appears only for non-blank text; whitespace-only text counts as
            // blank.
            if (!StringsKt.isBlank(onClick)) {
                composer.startReplaceGroup(-1610950137);
                CornerShape shape = Shapes.ROUNDED;
                // All three chips use the same 45% black container color.
                ColorValues scrimBrush = SurfaceDefaults.colors(ColorUtils.withAlpha(0.45F, ColorUtils.BLACK), 0L, composer, 6, 14);
                ComposableContent content = ContentFactory.create(-1679253276, new CaptionText(onClick, 4), composer);
                Layouts.surface(null, shape, scrimBrush, null, null, content, composer, 196608, 25);
            } else {
                composer.startReplaceGroup(-1623165749);
            }

            composer.endGroup(false);
            // The zoom hint, preceded by an 8-wide spacer, shows only while fullscreen and not
            // zoomed.
            if (isFullscreen && !((Boolean) isZoomed.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1610268695);
                Layouts.spacer(composer, Modifiers.width(8.0F));
                Layouts.surface(null, Shapes.ROUNDED, SurfaceDefaults.colors(ColorUtils.withAlpha(0.45F, ColorUtils.BLACK), 0L, composer, 6, 14), null, null, ComposeExtras.ZOOM_HINT, composer, 196608, 25);
            } else {
                composer.startReplaceGroup(-1623165749);
            }

            composer.endGroup(false);
            // A weight-1 filling spacer pushes the actions surface to the row's end.
            Layouts.spacer(composer, new WeightModifier(1.0F, true));
            ColorValues actionsColors = SurfaceDefaults.colors(ColorUtils.withAlpha(0.45F, ColorUtils.BLACK), 0L, composer, 6, 14);
            ComposableContent content = ContentFactory.create(1935338121, new ActionRowContent(this.actions, this.onClick, this.context, this.imageUrl, 2), composer);
            Layouts.surface(null, Shapes.ROUNDED, actionsColors, null, null, content, composer, 196608, 25);
            // The two endGroup(true) calls close the row node and then the box node, in reverse of
            // their opening order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
