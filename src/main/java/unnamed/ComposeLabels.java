package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposeLabels {
    public static final nc1 defaultTextStyle = SizeModifiers.size(ModifierCompanion.INSTANCE, Tokens.ICON_SIZE);

    public static final void drawStyledText(
        StyleSpec icon,
        String text,
        nc1 style,
        long color,
        Composer composer,
        final int changed,
        final int defaults
    ) {
        composer.c0(-126890956);
        // Bit pairs per parameter: icon 0x6, text 0x30, style 0x180, color 0xc00; the higher bit
        // of a pair means changed.
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        if (styleDefault != 0) {
            // With the style default requested, style is marked as stable so it is never compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.e(color) ? 2048 : 1024;
        }
        nc1 resolvedStyle;
        // 0x493 == 1170 means every parameter is unchanged, letting the whole body be skipped.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 8) != 0) {
                    // Default color bits are cleared so a theme-supplied color does not count as
                    // changed.
                    dirty &= ~0x1c00;
                }
            } else {
                if (styleDefault != 0) {
                    style = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    color = ((ColorOps) composer.j(ContentLocals.CONTENT_COLOR)).value;
                    dirty &= ~0x1c00;
                }
            }
            resolvedStyle = style;
            composer.q();
            // The fixed 8 marks the freshly created painter as stable for the callee.
            drawPainterLabel(cp2.j(icon, composer), text, resolvedStyle, color, composer, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00);
        } else {
            composer.U();
            resolvedStyle = style;
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            // Recomposition replays this call with the original flags, not the modified dirty
            // value.
            scope.updateBlock = new nt0(icon, text, resolvedStyle, color, changed, defaults);
        }
    }

    public static final void drawPainterLabel(
        final wm1 painter,
        String text,
        nc1 style,
        final long color,
        Composer composer,
        final int changed
    ) {
        composer.c0(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            // Recomputes the filter only when color is known or found to differ; an unspecified
            // color gives no filter.
            boolean colorChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.e(color) || (dirty & 0xc00) == 2048;
            Object remembered = composer.O();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (colorChanged || remembered == empty) {
                if (ColorOps.same(color, ColorOps.UNSPECIFIED)) {
                    remembered = null;
                } else {
                    remembered = new kk(5, color);
                }
                composer.k0(remembered);
            }
            kk colorFilter = (kk) remembered;
            nc1 sizeModifier = ModifierCompanion.INSTANCE;
            nc1 semantics;
            // A null text adds no semantics, leaving the image without a description.
            if (text != null) {
                composer.a0(-536990979);
                boolean textChanged = (dirty & 0x70) == 32;
                Object semanticsBlock = composer.O();
                if (textChanged || semanticsBlock == empty) {
                    semanticsBlock = new hj(text, 5);
                    composer.k0(semanticsBlock);
                }
                semantics = SemanticsModifiers.semantics(sizeModifier, false, (Function1) semanticsBlock);
                composer.p(false);
            } else {
                composer.a0(-536832197);
                composer.p(false);
                semantics = sizeModifier;
            }
            long intrinsicSize = painter.h();
            // 9205357640488583168L is a packed NaN width and height
            if (!mc2.a(intrinsicSize, 9205357640488583168L)) {
                // A painter with no intrinsic size, or infinite in both directions, gets the
                // default size modifier.
                long size = painter.h();
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    sizeModifier = defaultTextStyle;
                }
            } else {
                sizeModifier = defaultTextStyle;
            }
            BoxComposables.box(nk3.A(style.d(sizeModifier), painter, null, ImageScales.FIT, colorFilter, 22).d(semantics), composer, 0);
        } else {
            composer.U();
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ot0(painter, text, style, color, changed);
        }
    }
}
