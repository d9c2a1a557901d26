/*
 * A two-argument composable lambda that draws a room header from a composer and its change flags.
 * Variant 0 places a copy of itself with variant 1 inside a full-width white surface. Variant 1
 * emits a full-width column. That column holds a header row with an icon button, a weighted title
 * column, two round location buttons and then a divider. The title column holds a clickable "Room"
 * name with a status chip, followed by a clickable participant-count or offline row. Click
 * handlers and the participant count are cached in remembered slots and rebuilt only when their
 * inputs change. Every startNode must be matched by an end(true) in the same nesting order.
 */
package unnamed;

import android.content.Context;

import com.welrobex.app.snaproom.R;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomStatusContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 draws the surface wrapper, and any other value draws the
     * content itself.
     */
    public final int variant;
    public final float topInset;
    public final Function0 onClick;
    public final DeleteAllHandler deleteAll;
    public final BlockAction block;
    public final HistoryClearer clearSearchHistory;
    public final String statusText;
    public final Context context;
    public final List room;
    public final Function0 participantsList;
    public final boolean statusIcon;
    public final Function0 assignRoomToLocation;
    public final Function0 deleteRoomFromLocation;

    /**
     * The variant comes last here but is assigned first; callers must pass it as the final
     * argument.
     */
    public RoomStatusContent(float topInset, Function0 onClick, DeleteAllHandler deleteAll, BlockAction block, HistoryClearer clearSearchHistory, String statusText, Context context, List room, Function0 participantsList, boolean statusIcon, Function0 assignRoomToLocation, Function0 deleteRoomFromLocation, int variant) {
        this.variant = variant;
        this.topInset = topInset;
        this.onClick = onClick;
        this.deleteAll = deleteAll;
        this.block = block;
        this.clearSearchHistory = clearSearchHistory;
        this.statusText = statusText;
        this.context = context;
        this.room = room;
        this.participantsList = participantsList;
        this.statusIcon = statusIcon;
        this.assignRoomToLocation = assignRoomToLocation;
        this.deleteRoomFromLocation = deleteRoomFromLocation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 wraps the content of variant 1 in a surface
        switch (this.variant) {
            case 0:
                Composer surfaceComposer = (Composer) p1;
                int intValue = (Integer) p2;
                // Bit 0 of the flags and whether the low two bits differ from 2 decide whether the
                // body runs; otherwise the composer skips to the end of this group.
                if (surfaceComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The inner lambda is a fresh copy holding the same captured values with
                    // variant 1, remembered under a fixed key, so the surface's content is the
                    // default branch below.
                    SurfaceComposables.surface(SizeModifiers.fillWidth, null, Palette.white, 0L, 0.0f, 2.0f, null, ComposableLambdas.rememberLambda(-1911285149, new RoomStatusContent(this.topInset, this.onClick, this.deleteAll, this.block, this.clearSearchHistory, this.statusText, this.context, this.room, this.participantsList, this.statusIcon, this.assignRoomToLocation, this.deleteRoomFromLocation, 1), surfaceComposer), surfaceComposer, 12779910, 90);
                } else {
                    surfaceComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    FillModifier fillWidth = SizeModifiers.fillWidth;
                    VerticalArrangement outerArrangement = LayoutDefaults.outerColumnArrangement;
                    HorizontalAlignment columnAlignment = LayoutAlignments.columnAlignment;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(outerArrangement, columnAlignment, composer, 0);
                    // Each layout node reads the compound key hash, the current locals and the
                    // materialized modifier before startNode, then sets measure policy, locals,
                    // key hash and modifier in that order.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocalsMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    UiNodeHolder.companion.getClass();
                    composer.startNode();
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node is reused and only its values are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdates.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    // Only the outer column finishes the key hash this way; the nested nodes below
                    // go through CommonSupport.applyKeyHash instead.
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.set(NodeSetters.setModifier, composer, columnModifier);
                    // The top value grows with topInset, so a topInset of 24 gives 28; the other
                    // three sides are fixed at 6, 12 and 8.
                    UiModifier rowPadding = LayoutModifiers.padding(fillWidth, 6, this.topInset + 4, 12, 8);
                    RowMeasurePolicy headerPolicy = RowPolicies.rowPolicy(LayoutDefaults.rowArrangement, LayoutAlignments.rowAlignment, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap headerLocals = composer.currentLocalsMap();
                    UiModifier headerModifier = ModifierMaterializer.materialize(composer, rowPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, headerPolicy);
                    NodeUpdates.set(NodeSetters.setLocals, composer, headerLocals);
                    CommonSupport.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(NodeSetters.setModifier, composer, headerModifier);
                    Function0 clickAction = this.onClick;
                    // The click wrapper is rebuilt only when onClick has changed or the slot is
                    // still empty, so later passes reuse the cached instance.
                    boolean clickChanged = composer.changed(clickAction);
                    Object iconClick = composer.rememberedValue();
                    EmptySlot empty = SlotDefaults.EMPTY;
                    if (clickChanged || iconClick == empty) {
                        iconClick = new ActionWrapper(clickAction, 5);
                        composer.updateRememberedValue(iconClick);
                    }
                    Function0 iconAction = (Function0) iconClick;
                    ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
                    // A 40-unit icon button that runs the remembered onClick wrapper.
                    Widgets.iconButton(iconAction, SizeModifiers.size(modifierRoot, 40.0f), false, null, null, LayoutDefaults.iconButtonContent, composer, 1572912, 60);
                    // A weight of 1 with fill makes this title column take the row width that is
                    // left after the icon button and the action buttons.
                    UiModifier titlePadding = LayoutModifiers.paddingXYDefaults(new WeightModifier(1.0f, true), 8.0f, 0.0f, 2);
                    ColumnMeasurePolicy titlePolicy = ColumnPolicies.columnPolicy(LayoutDefaults.innerColumnArrangement, columnAlignment, composer, 6);
                    int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap titleLocals = composer.currentLocalsMap();
                    UiModifier titleModifier = ModifierMaterializer.materialize(composer, titlePadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, titlePolicy);
                    NodeUpdates.set(NodeSetters.setLocals, composer, titleLocals);
                    CommonSupport.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(NodeSetters.setModifier, composer, titleModifier);
                    UiModifier roundedClip = ClipModifiers.clip(modifierRoot, Shapes.rounded(8));
                    DeleteAllHandler deleteAllHandler = this.deleteAll;
                    boolean changedDeleteAll = composer.changedInstance(deleteAllHandler);
                    BlockAction blockAction = this.block;
                    // The non-short-circuit | makes every changed check run on each pass, whatever
                    // the earlier results, so the sequence of checks is the same every time.
                    boolean changedBlock = changedDeleteAll | composer.changedInstance(blockAction);
                    HistoryClearer historyClearer = this.clearSearchHistory;
                    boolean changedHistory = changedBlock | composer.changedInstance(historyClearer);
                    String str = this.statusText;
                    boolean changedText = changedHistory | composer.changed(str);
                    Context context = this.context;
                    boolean changedContext = changedText | composer.changedInstance(context);
                    Object rowClick = composer.rememberedValue();
                    // If any of the five inputs changed, or the slot is empty, a new
                    // RoomClickHandler is built from all of them and stored.
                    if (changedContext || rowClick == empty) {
                        rowClick = new RoomClickHandler(deleteAllHandler, blockAction, historyClearer, str, context, 1);
                        composer.updateRememberedValue(rowClick);
                    }
                    // The rounded clip is applied before clickable, so the click ripple and hit
                    // area follow the 8-unit corners.
                    UiModifier nameRowPadding = LayoutModifiers.paddingXYDefaults(ClickModifiers.clickable(roundedClip, false, null, (Function0) rowClick, 15), 0.0f, 1.0f, 1);
                    RowMeasurePolicy nameRowPolicy = RowPolicies.rowPolicy(LayoutDefaults.rowArrangement, LayoutAlignments.rowAlignment, composer, 48);
                    int nameRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap nameRowLocals = composer.currentLocalsMap();
                    UiModifier nameRowModifier = ModifierMaterializer.materialize(composer, nameRowPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, nameRowPolicy);
                    NodeUpdates.set(NodeSetters.setLocals, composer, nameRowLocals);
                    CommonSupport.applyKeyHash(nameRowKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(NodeSetters.setModifier, composer, nameRowModifier);
                    LocalKey typographyKey = TypographyLocal.KEY;
                    TypographySet typography = (TypographySet) composer.consume(typographyKey);
                    FontWeightSpec titleWeight = FontWeightSpec.titleWeight;
                    // The fixed "Room" label uses the title style taken from the typography local.
                    TextComposables.text("Room", null, Widgets.color(4279310375L), 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, typography.titleStyle, composer, 1573254, 0, 131002);
                    LayoutModifiers.spacer(composer, SizeModifiers.width(6));
                    // The status chip is a rounded surface with a thin border whose remembered
                    // content lambda draws statusText.
                    SurfaceComposables.surface(null, Shapes.rounded(6), Widgets.color(4293916415L), 0L, 0.0f, 0.0f, BorderStrokes.stroke(0.5f, Widgets.color(4290763774L)), ComposableLambdas.rememberLambda(-1074295372, new TextLambda(str, 6), composer), composer, 14156160, 57);
                    // Closes the name row opened above, returning to the title column.
                    composer.end(true);
                    List list = this.room;
                    // The participant count is recomputed only when the room list changes;
                    // otherwise the remembered Integer is reused.
                    boolean changedRoom = composer.changed(list);
                    Object participantCount = composer.rememberedValue();
                    if (changedRoom || participantCount == empty) {
                        // Distinct entries, at least one
                        int size = CollectionsKt.toList(new LinkedHashSet(list)).size();
                        // For example, [a, b, a] gives a set of {a, b} and a count of 2, while an
                        // empty list gives 0, which is raised to 1.
                        participantCount = Integer.valueOf(size >= 1 ? size : 1);
                        composer.updateRememberedValue(participantCount);
                    }
                    int intValue2 = ((Number) participantCount).intValue();
                    UiModifier countClip = ClipModifiers.clip(LayoutModifiers.paddingDefaults(modifierRoot, 0.0f, 2, 0.0f, 0.0f, 13), Shapes.rounded(6));
                    Function0 participantsAction = this.participantsList;
                    boolean changedParticipants = composer.changed(participantsAction);
                    Object countClick = composer.rememberedValue();
                    if (changedParticipants || countClick == empty) {
                        countClick = new ActionWrapper(participantsAction, 6);
                        composer.updateRememberedValue(countClick);
                    }
                    // Tapping the count row runs the participantsList action through a remembered
                    // wrapper, which is rebuilt only when that action changes.
                    UiModifier countPadding = LayoutModifiers.paddingXY(ClickModifiers.clickable(countClip, false, null, (Function0) countClick, 15), 2.0f, 1.0f);
                    RowMeasurePolicy countPolicy = RowPolicies.rowPolicy(LayoutDefaults.rowArrangement, LayoutAlignments.rowAlignment, composer, 48);
                    int countKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap countLocals = composer.currentLocalsMap();
                    UiModifier countModifier = ModifierMaterializer.materialize(composer, countPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, countPolicy);
                    NodeUpdates.set(NodeSetters.setLocals, composer, countLocals);
                    CommonSupport.applyKeyHash(countKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(NodeSetters.setModifier, composer, countModifier);
                    UiModifier dotSize = SizeModifiers.size(modifierRoot, 7.0f);
                    UiModifier dotModifier = ClipModifiers.clip(dotSize, Shapes.roundShape);
                    boolean isOnline = this.statusIcon;
                    // A 7-unit round dot whose fill colour depends on statusIcon, with one colour
                    // for online and another for offline.
                    BoxComposables.box(BackgroundModifiers.background(dotModifier, Widgets.color(isOnline ? 4279286145L : 4288455599L), ShapeDefaults.defaultShape), composer, 0);
                    LayoutModifiers.spacer(composer, SizeModifiers.width(5));
                    String statusLabel;
                    if (isOnline) {
                        // Each branch opens a replace group with its own key so the composer can
                        // tell the two layouts apart. The online branch closes its group at once,
                        // because only a plain string is built there.
                        composer.startReplaceGroup(-974875911);
                        composer.end(false);
                        // While online, the label is the participant count as text, for example
                        // "2".
                        statusLabel = intValue2 + "";
                    } else {
                        composer.startReplaceGroup(-974757026);
                        // While offline, the label comes from a string resource, read inside the
                        // open group because the lookup goes through the composer.
                        statusLabel = Resources.string(R.string.status_offline, composer);
                        composer.end(false);
                    }
                    TypographySet statusTypography = (TypographySet) composer.consume(typographyKey);
                    FontWeightSpec statusWeight = FontWeightSpec.statusWeight;
                    // The text colour follows the same online/offline split as the dot.
                    TextComposables.text(statusLabel, null, Widgets.color(isOnline ? 4278556265L : 4285231744L), 0L, statusWeight, 0L, null, 0L, 0, false, 0, 0, statusTypography.statusStyle, composer, 1572864, 0, 131002);
                    // These two ends close the count row and then the title column.
                    composer.end(true);
                    composer.end(true);
                    // The action buttons sit in their own row with 6 units between them.
                    RowMeasurePolicy actionsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(6.0f, new MiscOps(2)), LayoutAlignments.rowAlignment, composer, 54);
                    int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap actionsLocals = composer.currentLocalsMap();
                    UiModifier actionsModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, actionsPolicy);
                    NodeUpdates.set(NodeSetters.setLocals, composer, actionsLocals);
                    CommonSupport.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(NodeSetters.setModifier, composer, actionsModifier);
                    // The first round 38-unit button wraps assignRoomToLocation.
                    SurfaceComposables.surface(SizeModifiers.size(modifierRoot, 38.0f), Shapes.roundShape, Widgets.color(4294178038L), 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(990278378, new LocationButtonContent(this.assignRoomToLocation, 0), composer), composer, 12583302, 120);
                    // The second round 38-unit button wraps deleteRoomFromLocation.
                    SurfaceComposables.surface(SizeModifiers.size(modifierRoot, 38.0f), Shapes.roundShape, Widgets.color(4294178038L), 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(1918402067, new LocationButtonContent(this.deleteRoomFromLocation, 1), composer), composer, 12583302, 120);
                    // These two ends close the actions row and then the header row.
                    composer.end(true);
                    composer.end(true);
                    // A 0.5-thick divider at 80% alpha runs below the header.
                    DividerComposables.divider(null, 0.5f, Palette.withAlpha(0.8f, Widgets.color(4293257195L)), composer, 432, 1);
                    // Closes the outer column, which balances the first startNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
