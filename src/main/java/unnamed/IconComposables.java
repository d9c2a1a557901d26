/*
 * Draws an icon in a composable style. vectorIcon resolves defaults for the modifier and color,
 * turns the vector into a remembered painter and hands off to painterIcon. painterIcon builds an
 * optional tint filter, an optional content description and a fallback size, then draws the
 * painter in a box. Both functions work out dirty bits per parameter so that
 * composer.shouldExecute can skip the body when nothing changed. Both also register a restart
 * block that re-runs the function with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IconComposables {
    /**
     * painterIcon applies this fallback when the painter's intrinsic size is unspecified, or
     * infinite in both dimensions.
     */
    public static final Modifier defaultIconSize = SizeModifiers.size(ModifierCompanion.INSTANCE, Tokens.ICON_SIZE);

    public static final void vectorIcon(
        ImageVector icon,
        String contentDescription,
        Modifier modifier,
        long color,
        Composer composer,
        final int changed,
        final int defaults
    ) {
        composer.startRestartGroup(-126890956);
        // Bit pairs per parameter: icon 0x6, description 0x30, modifier 0x180, color 0xc00; the higher bit
        // of a pair means changed.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        // A nonzero pair in changed means the caller already knows this parameter's state, so the
        // composer comparison is needed only when that pair is zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // With the modifier default requested, it is marked as stable so it is never compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A color the caller leaves to its default (defaults bit 8) is always recorded as
            // unchanged (1024), because the real value is read from the content-color local
            // further down.
            dirty |= (defaults & 8) == 0 && composer.changed(color) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // 0x493 keeps bit 0 and the low bit of each pair; 1170 means every parameter is known
        // unchanged with bit 0 clear, which is the only case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // When the caller's values are current and defaults are still valid, nothing is
            // recomputed, but a defaulted color still loses its dirty bits.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    // Clearing the color's bits 0x1c00 leaves painterIcon with an unknown state
                    // for the color, so it compares the actual color value itself.
                    color = ((ColorOps) composer.consume(ContentLocals.CONTENT_COLOR)).value;
                    dirty &= ~0x1c00;
                }
            }
            resolvedModifier = modifier;
            composer.endDefaults();
            // The remembered painter is passed along with the description, modifier and color bits
            // masked into their slots of the changed word.
            painterIcon(VectorPainters.rememberVectorPainter(icon, composer), contentDescription, resolvedModifier, color, composer, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the resolved modifier together with the caller's original
            // changed and defaults words.
            scope.updateBlock = new IconRestart(icon, contentDescription, resolvedModifier, color, changed, defaults);
        }
    }

    public static final void painterIcon(
        final VectorPainter painter,
        String contentDescription,
        Modifier modifier,
        final long color,
        Composer composer,
        final int changed
    ) {
        composer.startRestartGroup(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Color bits of 0 give 0xc00 after the xor, which is greater than 2048, so the
            // composer is asked; bits of 2048 count as changed; bits of 1024 count as unchanged.
            boolean colorChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(color) || (dirty & 0xc00) == 2048;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (colorChanged || remembered == empty) {
                // An unspecified color yields no filter, so the painter draws untinted.
                if (ColorOps.same(color, ColorOps.UNSPECIFIED)) {
                    remembered = null;
                } else {
                    remembered = new ColorFilter(5, color);
                }
                composer.updateRememberedValue(remembered);
            }
            ColorFilter colorFilter = (ColorFilter) remembered;
            Modifier sizeModifier = ModifierCompanion.INSTANCE;
            Modifier semantics;
            // A null description adds no semantics, leaving the image without a description.
            if (contentDescription != null) {
                composer.startReplaceGroup(-536990979);
                // The semantics block is rebuilt only when the description is known changed (32)
                // or nothing has been remembered yet.
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object semanticsBlock = composer.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new IconSemantics(contentDescription, 5);
                    composer.updateRememberedValue(semanticsBlock);
                }
                semantics = SemanticsModifiers.semantics(sizeModifier, false, (Function1) semanticsBlock);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-536832197);
                composer.end(false);
                semantics = sizeModifier;
            }
            long intrinsicSize = painter.intrinsicSize();
            // 9205357640488583168L is a packed NaN width and height
            if (!Sizes.same(intrinsicSize, 9205357640488583168L)) {
                long size = painter.intrinsicSize();
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    sizeModifier = defaultIconSize;
                }
            } else {
                sizeModifier = defaultIconSize;
            }
            // The caller's modifier comes first, then the size, paint and finally the semantics.
            BoxComposables.box(PaintModifiers.paint(modifier.then(sizeModifier), painter, null, ImageScales.FIT, colorFilter, 22).then(semantics), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PainterIconRestart(painter, contentDescription, modifier, color, changed);
        }
    }
}
