package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Binder;
import android.os.Parcelable;
import android.text.Layout;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.compose.runtime.MutableState;
import com.welrobex.app.snaproom.R;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract only because of perform(); every other member is static, so the helpers are called
 * without an instance.
 */
public abstract class ImageDefaults {
    /**
     * Default icon width and height passed to IconBuilder, both set to 24 in the static block to
     * match the 24 by 24 viewport, so one path unit maps to one unit of default size.
     */
    public static final float defaultWidth;
    public static final float defaultHeight;
    /**
     * Cache for getDeleteForeverIcon; it stays null until the first call builds the vector, and
     * later calls return this instance.
     */
    public static ImageVector deleteForeverIcon;
    public static ImageVector secondIcon;
    /**
     * Checked by isSaveableValue with isInstance, so subclasses and implementers of any entry also
     * count as supported.
     */
    public static final Class[] supportedTypes;
    public static final MarkerSymbol nullMarker;
    public static final ColorRole defaultScrim;
    /**
     * Each of these arrays lists property names under two namespace prefixes; the first and second
     * hold two names each in both spellings, the third holds one name in both spellings.
     */
    public static final String[] motionPhotoKeys;
    public static final String[] motionPhotoTimestampKeys;
    public static final String[] microVideoOffsetKeys;
    public static final StateEntry zeroState;
    public static final StateEntry defaultState;
    public static final FactoryEntry defaultFactory;

    /**
     * Builds the icon on the first call and stores it in deleteForeverIcon, so later calls skip
     * path building and share one ImageVector.
     */
    public static final ImageVector getDeleteForeverIcon() {
        ImageVector cached = deleteForeverIcon;
        if (cached != null) {
            return cached;
        }

        // The viewport is 24 by 24, so every path coordinate below lies in 0..24 units.
        IconBuilder builder = new IconBuilder(
                "Outlined.DeleteForever",
                defaultWidth,
                defaultHeight,
                24.0f,
                24.0f,
                0L, 0, false, 96
        );

        int fillType = FillDefaults.DEFAULT;
        SolidBrush brush = new SolidBrush(ColorOps.BLACK);

        // Collects path commands into its payload list, which goes to the builder only after all
        // four subpaths are closed.
        DispatchAdapter path = new DispatchAdapter(8);

        // First closed subpath; relative commands offset from the current point, so after
        // lineTo(12, 12.59) the step (-2.13, -2.12) lands on (9.87, 10.47).
        path.moveTo(14.12f, 10.47f);
        path.lineTo(12.0f, 12.59f);
        path.lineToRelative(-2.13f, -2.12f);
        path.lineToRelative(-1.41f, 1.41f);
        path.lineTo(10.59f, 14.0f);
        path.lineToRelative(-2.12f, 2.12f);
        path.lineToRelative(1.41f, 1.41f);
        path.lineTo(12.0f, 15.41f);
        path.lineToRelative(2.12f, 2.12f);
        path.lineToRelative(1.41f, -1.41f);
        path.lineTo(13.41f, 14.0f);
        path.lineToRelative(2.12f, -2.12f);
        path.close();
        // Second subpath; horizontal and vertical line commands change one coordinate only, so the
        // steps reach (14.5, 3), (9.5, 3), (8.5, 4) and then horizontalLineTo(5) moves to (5, 4).
        path.moveTo(15.5f, 4.0f);
        path.lineToRelative(-1.0f, -1.0f);
        path.horizontalLineToRelative(-5.0f);
        path.lineToRelative(-1.0f, 1.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(14.0f);
        path.verticalLineTo(4.0f);
        path.close();
        // Third subpath starts at (6, 19); curveToRelative gives two control points and an end
        // point relative to the current point, so the first curve ends at (8, 21).
        path.moveTo(6.0f, 19.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(8.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(7.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineToRelative(12.0f);
        path.close();
        // Fourth subpath traces an 8 by 10 rectangle with corners (8, 9) and (16, 19).
        path.moveTo(8.0f, 9.0f);
        path.horizontalLineToRelative(8.0f);
        path.verticalLineToRelative(10.0f);
        path.horizontalLineTo(8.0f);
        path.verticalLineTo(9.0f);
        path.close();

        // All four subpaths go in as a single path filled with the black brush.
        IconBuilder.addPath(builder, (ArrayList) path.payload, brush);

        ImageVector icon = builder.build();
        // Storing the built icon here is what makes every later call return early.
        deleteForeverIcon = icon;
        return icon;
    }

    /**
     * String.valueOf renders a null value as the text null, so the message is built without
     * failing on null.
     */
    public static final String unsaveableMessage(Object value) {
        return String.valueOf(value) + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Decides recursively whether a value can be stored by the saved-state registry. A state
     * holder passes only with one of three accepted policies and then defers to its inner value;
     * other values pass when they are an instance of any supportedTypes entry. A top-level null
     * returns false because isInstance is false for null, while a holder wrapping null returns
     * true.
     */
    public static final boolean isSaveableValue(Object value) {
        Class[] types = supportedTypes;
        // State holders are judged by policy and content, not by their own type.
        if (!(value instanceof MutableStateHolder)) {
            // Checked before the type scan because Serializable is in supportedTypes; without
            // this, any serializable function object would pass.
            if (value instanceof Function && value instanceof Serializable) {
                return false;
            }
            for (int i = 0; i < types.length; i++) {
                Class clazz = types[i];
                if (clazz.isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        MutableStateHolder holder = (MutableStateHolder) value;
        // Any other policy fails at once, whatever the inner value is.
        if (holder.policy() != UiConstants.STRUCTURAL_POLICY && holder.policy() != UiConstants.NEVER_EQUAL_POLICY
                && holder.policy() != UiSupport.REFERENTIAL_POLICY) {
            return false;
        }
        Object inner = holder.getValue();
        // The recursion follows nested holders, so a holder of a holder of a String passes only if
        // both holders use an accepted policy.
        if (inner != null) {
            return isSaveableValue(inner);
        }
        return true;
    }

    static {
        // Runs once at class load; the icon cache fields are not set here and remain null until
        // used.
        defaultWidth = 24.0f;
        defaultHeight = 24.0f;
        supportedTypes = new Class[]{
            Serializable.class,
            Parcelable.class,
            String.class,
            SparseArray.class,
            Binder.class,
            Size.class,
            SizeF.class
        };
        nullMarker = new MarkerSymbol("NULL", 3);
        defaultScrim = ColorRole.Scrim;
        motionPhotoKeys = new String[]{
            "Camera:MotionPhoto",
            "GCamera:MotionPhoto",
            "Camera:MicroVideo",
            "GCamera:MicroVideo"
        };
        motionPhotoTimestampKeys = new String[]{
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"
        };
        microVideoOffsetKeys = new String[]{
            "Camera:MicroVideoOffset",
            "GCamera:MicroVideoOffset"
        };
        zeroState = new StateEntry(0);
        defaultState = new StateEntry(26);
        defaultFactory = new FactoryEntry(21);
    }

    /**
     * Draws into a bitmap, canvas and scope shared through CacheHolder instead of allocating per
     * call. The bitmap side is twice the rounded-up scale, so scale 12.3 gives ceil 13 and a 26
     * pixel square. The cached bitmap is replaced only when it is too small in width or height, so
     * the returned bitmap can be larger than requested.
     */
    public static final CachedBitmap drawToCachedBitmap(DrawHost content, float scale) {
        // The ceil happens before the int cast, so scale 12.0 gives 24 while 12.01 gives 26.
        int desiredDimension = (int)((float)Math.ceil(scale)) * 2;

        CachedBitmap cached = CacheHolder.cachedBitmap;
        DrawCanvas canvas = CacheHolder.cachedCanvas;
        DrawScope drawScope = CacheHolder.cachedScope;

        // A new bitmap and its canvas are made and cached together, which keeps the cached canvas
        // drawing into the cached bitmap.
        if (cached == null || canvas == null ||
            desiredDimension > cached.bitmap.getWidth() ||
            desiredDimension > cached.bitmap.getHeight()) {

            CachedBitmap newBitmap = BitmapSupport.create(desiredDimension, desiredDimension, 1);
            cached = newBitmap;
            CacheHolder.cachedBitmap = newBitmap;
            DrawCanvas newCanvas = CacheHolder.canvasFor(newBitmap);
            canvas = newCanvas;
            CacheHolder.cachedCanvas = newCanvas;
        }

        // The scope is made once and reused; its drawState is borrowed below and handed back
        // afterwards.
        if (drawScope == null) {
            drawScope = new DrawScope();
            CacheHolder.cachedScope = drawScope;
        }

        DrawState drawState = drawScope.drawState;
        LayoutDirection layoutDirection = content.host.getLayoutDirection();

        Bitmap bitmap = cached.bitmap;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // Packs width into the high 32 bits and height into the low 32 bits as raw float bits; a
        // 26 by 26 bitmap stores the bits of 26.0f in both halves.
        long sz = (((long)Float.floatToRawIntBits(h)) & 0xffffffffL) |
                   (((long)Float.floatToRawIntBits(w)) << 32);

        // The previous drawState values are kept because the scope is shared; without the restore
        // below, a later user of the scope would still see this source, canvas and size.
        PreviousBrush savedSource = drawState.source;
        LayoutDirection savedLayout = drawState.layoutDirection;
        CanvasTarget savedCanvas = drawState.canvas;
        long savedSize = drawState.size;

        drawState.source = content;
        drawState.layoutDirection = layoutDirection;
        drawState.canvas = canvas;
        drawState.size = sz;

        // save and restore bracket the drawing so canvas state changed by the draw calls does not
        // stay on the cached canvas.
        canvas.save();

        // First fills the whole target, using the full size read from drawScope.
        DrawOps.drawRect(drawScope, ColorOps.BLACK, drawScope.size(), 0.0f, null, 58);

        // Then a rect of scale by scale in opaque black, whose ARGB value 0xFF000000 is moved into
        // the high word by shiftLongToAlpha.
        DrawOps.drawRect(drawScope, shiftLongToAlpha(4278190080L),
              (((long)Float.floatToRawIntBits(scale)) << 32) |
              (((long)Float.floatToRawIntBits(scale)) & 0xffffffffL),
              0.0f, null, 120);

        // Then a circle of radius scale centred at (scale, scale), which fits exactly inside a
        // square of side 2 * scale.
        DrawOps.drawCircle(drawScope, shiftLongToAlpha(4278190080L),
               scale,
               (((long)Float.floatToRawIntBits(scale)) << 32) |
               (((long)Float.floatToRawIntBits(scale)) & 0xffffffffL), 120);

        canvas.restore();

        // Restored after canvas.restore, returning the shared scope to the state it had before
        // this call.
        drawState.source = savedSource;
        drawState.layoutDirection = savedLayout;
        drawState.canvas = savedCanvas;
        drawState.size = savedSize;

        return cached;
    }

    /**
     * Interpolates two colors in ColorModels.LERP_SPACE: both inputs are converted there, each
     * channel including alpha is mixed with the fraction clamped to 0..1, and the packed result is
     * converted into color2's color space. A fraction of 1.7 therefore acts as 1.0 and returns
     * color2's channels in color2's space.
     */
    public static final long lerpColorFraction(float fraction, long color1, long color2) {
        RgbModel colorSpace = ColorModels.LERP_SPACE;
        long c1 = ColorOps.convert(color1, colorSpace);
        long c2 = ColorOps.convert(color2, colorSpace);

        float a1 = ColorOps.alphaOf(c1);
        float r1 = ColorOps.redOf(c1);
        float g1 = ColorOps.greenOf(c1);
        float b1 = ColorOps.blueOf(c1);

        float a2 = ColorOps.alphaOf(c2);
        float r2 = ColorOps.redOf(c2);
        float g2 = ColorOps.greenOf(c2);
        float b2 = ColorOps.blueOf(c2);

        // Clamping keeps the lerp between its two endpoints; a fraction outside 0..1 would ask for
        // values beyond them.
        float t = fraction;
        if(t < 0.0f) t = 0.0f;
        if(t > 1.0f) t = 1.0f;

        // Lerp components
        float resR = CommonUtils.lerp(r1, r2, t);
        float resG = CommonUtils.lerp(g1, g2, t);
        float resB = CommonUtils.lerp(b1, b2, t);
        float resA = CommonUtils.lerp(a1, a2, t);

        // Packing uses the interpolation space because the mixed channels are still in it; the
        // convert that follows moves them to color2's space.
        long result = packColorHalf(resR, resG, resB, resA, colorSpace);
        long finalResult = ColorOps.convert(result, ColorOps.colorSpaceOf(color2));

        return finalResult;
    }

    /**
     * Packs float channels into one long. For sRGB each channel is clamped to 0..1, rounded to 8
     * bits and placed as an ARGB int in the high 32 bits. For other spaces r, g and b are clamped
     * to the space's own range per component and stored as half floats, alpha becomes a 10-bit
     * integer and the space id fills the low 6 bits.
     */
    public static final long packColor(float r, float g, float b, float a, ColorModel colorSpace) {
        if (colorSpace.isSrgb()) {
            // Clamp ARGB components to 0-255
            float clampedA = a < 0.0f ? 0.0f : (a > 1.0f ? 1.0f : a);
            // Adding 0.5 before truncation rounds to nearest, so alpha 0.5 gives 127.5 + 0.5,
            // truncated to 128.
            int iA = (int)((clampedA * 255.0f) + 0.5f);

            float clampedR = r < 0.0f ? 0.0f : (r > 1.0f ? 1.0f : r);
            int iR = (int)((clampedR * 255.0f) + 0.5f);

            float clampedG = g < 0.0f ? 0.0f : (g > 1.0f ? 1.0f : g);
            int iG = (int)((clampedG * 255.0f) + 0.5f);

            float clampedB = b < 0.0f ? 0.0f : (b > 1.0f ? 1.0f : b);
            int iB = (int)((clampedB * 255.0f) + 0.5f);

            // After clamping every channel fits in 0..255, so the shifted fields cannot overlap;
            // opaque white gives 0xFFFFFFFF.
            int packed = (iA << 24) | (iR << 16) | (iG << 8) | iB;
            int marker = ColorOps.MARKER;
            // The int-to-long cast sign-extends, but the shift by 32 pushes those extra bits out,
            // leaving ARGB in the high word and zero in the low word: 0xFFFFFFFF becomes
            // 0xFFFFFFFF00000000.
            return ((long)packed) << 32;
        }

        // The high 32 bits of packedModel hold the component count; the half-float layout has
        // fields for exactly three. Both checks go through Checks.fail, and packing continues past
        // them only if that call returns.
        int componentCount = (int)(colorSpace.packedModel >> 32);
        if (componentCount != 3) {
            Checks.fail("Color only works with ColorSpaces with 3 components");
        }

        if (colorSpace.id == -1) {
            Checks.fail("Unknown color space, please use a color space in ColorSpaces");
        }

        // Clamp and convert r
        float minR = colorSpace.minValue(0);
        // The clamp range comes from the color space for component 0, not the fixed 0..1 used in
        // the sRGB branch.
        float maxR = colorSpace.maxValue(0);
        float clampedR = (r < minR) ? minR : (r > maxR ? maxR : r);

        // Manually convert float to half-precision (fp16)
        int bits = Float.floatToRawIntBits(clampedR);
        // Splits the float into sign, 8-bit biased exponent and 23-bit mantissa; a half float has
        // 1 sign bit, 5 exponent bits and 10 mantissa bits.
        int signR = bits >>> 31;
        int exponentR = (bits >>> 23) & 0xFF;
        int mantissaR = bits & 0x7FFFFF;
        int fp16R;

        // Exponent 0xFF means infinity or NaN; a NaN keeps mantissa bit 0x200 so it stays NaN
        // instead of turning into infinity.
        if (exponentR == 0xFF) {
            fp16R = (signR << 15) | (0x1F << 10) | (mantissaR != 0 ? 0x200 : 0);
        } else {
            // Rebiases from 127 to 15; 1.0f has exponent 127, which becomes 15 and the half value
            // 0x3C00, and 0.5f gives 14, which is 0x3800.
            int exponent = exponentR - 127 + 15;
            // Exponents of 31 or more do not fit in five bits and take this branch.
            if (exponent >= 0x1F) {
                fp16R = (signR << 15) | (49 << 10);
            } else if (exponent <= 0) {
                if (exponent < -10) {
                    fp16R = (signR << 15);
                } else {
                    // Subnormals hold the leading 1 explicitly, so it is restored before the
                    // shift; exponent 0 shifts by 1 and exponent -10 by 11.
                    mantissaR |= 0x800000;
                    int shift = 1 - exponent;
                    mantissaR = mantissaR >> shift;
                    // Bit 0x1000 is the highest bit the later shift by 13 drops; adding 0x2000
                    // rounds up when it is set.
                    if ((mantissaR & 0x1000) != 0) {
                        mantissaR += 0x2000;
                    }
                    fp16R = (signR << 15) | (mantissaR >> 13);
                }
            } else {
                // Keeps the top 10 mantissa bits; the +1 below rounds up on the first dropped bit
                // and can carry into the exponent, so a mantissa of all ones rolls over to the
                // next power of two.
                int newMantissa = mantissaR >> 13;
                if ((mantissaR & 0x1000) != 0) {
                    fp16R = ((signR << 15) | (exponent << 10) | newMantissa) + 1;
                } else {
                    fp16R = (signR << 15) | (exponent << 10) | newMantissa;
                }
            }
        }

        // Clamp and convert g
        float minG = colorSpace.minValue(1);
        // The green channel repeats the red conversion with component 1's range.
        float maxG = colorSpace.maxValue(1);
        float clampedG = (g < minG) ? minG : (g > maxG ? maxG : g);

        bits = Float.floatToRawIntBits(clampedG);
        int signG = bits >>> 31;
        int exponentG = (bits >>> 23) & 0xFF;
        int mantissaG = bits & 0x7FFFFF;
        int fp16G;

        if (exponentG == 0xFF) {
            fp16G = (signG << 15) | (0x1F << 10) | (mantissaG != 0 ? 0x200 : 0);
        } else {
            int exponent = exponentG - 127 + 15;
            if (exponent >= 0x1F) {
                fp16G = (signG << 15) | (49 << 10);
            } else if (exponent <= 0) {
                if (exponent < -10) {
                    fp16G = (signG << 15);
                } else {
                    mantissaG |= 0x800000;
                    int shift = 1 - exponent;
                    mantissaG = mantissaG >> shift;
                    if ((mantissaG & 0x1000) != 0) {
                        mantissaG += 0x2000;
                    }
                    fp16G = (signG << 15) | (mantissaG >> 13);
                }
            } else {
                int newMantissa = mantissaG >> 13;
                if ((mantissaG & 0x1000) != 0) {
                    fp16G = ((signG << 15) | (exponent << 10) | newMantissa) + 1;
                } else {
                    fp16G = (signG << 15) | (exponent << 10) | newMantissa;
                }
            }
        }

        // Clamp and convert b
        float minB = colorSpace.minValue(2);
        // The blue channel repeats the same conversion with component 2's range.
        float maxB = colorSpace.maxValue(2);
        float clampedB = (b < minB) ? minB : (b > maxB ? maxB : b);

        bits = Float.floatToRawIntBits(clampedB);
        int signB = bits >>> 31;
        int exponentB = (bits >>> 23) & 0xFF;
        int mantissaB = bits & 0x7FFFFF;
        int fp16B;

        if (exponentB == 0xFF) {
            fp16B = (signB << 15) | (0x1F << 10) | (mantissaB != 0 ? 0x200 : 0);
        } else {
            int exponent = exponentB - 127 + 15;
            if (exponent >= 0x1F) {
                fp16B = (signB << 15) | (49 << 10);
            } else if (exponent <= 0) {
                if (exponent < -10) {
                    fp16B = (signB << 15);
                } else {
                    mantissaB |= 0x800000;
                    int shift = 1 - exponent;
                    mantissaB = mantissaB >> shift;
                    if ((mantissaB & 0x1000) != 0) {
                        mantissaB += 0x2000;
                    }
                    fp16B = (signB << 15) | (mantissaB >> 13);
                }
            } else {
                int newMantissa = mantissaB >> 13;
                if ((mantissaB & 0x1000) != 0) {
                    fp16B = ((signB << 15) | (exponent << 10) | newMantissa) + 1;
                } else {
                    fp16B = (signB << 15) | (exponent << 10) | newMantissa;
                }
            }
        }

        // Clamp and convert a
        float clampedA = a < 0.0f ? 0.0f : (a > 1.0f ? 1.0f : a);
        // Alpha is always clamped to 0..1 and scaled to 10 bits, so 1.0 gives 1023 and 0.5 gives
        // 511.5 + 0.5, truncated to 512.
        int intA = (int)((clampedA * 1023.0f) + 0.5f);

        // Layout from high to low: red half in bits 48..63, green in 32..47, blue in 16..31, alpha
        // in 6..15; the 0xffff masks stop a negative int's sign bits from spreading into the
        // higher fields.
        long packed = (((long)fp16R & 0xffff) << 48) |
                      (((long)fp16G & 0xffff) << 32) |
                      (((long)fp16B & 0xffff) << 16) |
                      (((long)intA & 0x3ff) << 6);
        // The space id takes the low 6 bits, the only field left below alpha.
        packed |= (long)colorSpace.id & 0x3fL;

        int marker = ColorOps.MARKER;
        return packed;
    }

    /**
     * Resolves defaults for a container button and delegates to drawCardContent. When bit 0 of i
     * is set and defaults are still valid, the passed shape is kept; otherwise the shape comes
     * from ShapeResolver and enabled is forced to true. A ContainerRestart holding the resolved
     * shape is registered so the runtime can run this call again with the same arguments.
     */
    public static final void drawContainer(Function0 content, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Composer composer, int i) {
        composer.startRestartGroup(947208840);
        // Each parameter owns a bit pair in the mask, where the higher bit (4, 32, ..., 16384)
        // means changed and the lower bit (2, 16, ..., 8192) means unchanged; only content and
        // colors are tested here, and the constants 0x580 and 0x30000 fill other slots without
        // calls to changed.
        int updatedMask = (composer.changedInstance(content) ? 4 : 2) | i | 0x580
                | (composer.changed(colors) ? 16384 : 8192) | 0x30000;

        Shape resolvedShape;
        // 599186 is 0x92492, the low bit of each of seven slots; the comparison is false, letting
        // the body be skipped, only when bit 0 is clear and every one of those slots reads
        // unchanged.
        if (composer.shouldExecute(updatedMask & 1, (0x92493 & updatedMask) != 599186)) {
            composer.startDefaults();
            int defaultsMask;
            // Bit 0 set with valid defaults means the defaults were already resolved, so that
            // group is skipped and the passed shape is used as it is.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsMask = updatedMask & ~0x1c00;
                resolvedShape = shape;
            } else {
                // The defaults path overwrites enabled with true and takes the shape from the
                // theme token, whatever the caller passed.
                resolvedShape = ShapeResolver.resolve(Tokens.SHAPE_KEY, composer);
                // ~0x1c00 clears bits 10..12 from the mask handed on.
                defaultsMask = updatedMask & ~0x1c00;
                enabled = true;
            }
            composer.endDefaults();

            // drawCardContent takes its parameters in the same order, so content's slot (0xe) and
            // colors' slot (0xe000) stay in place while the constants mark the remaining slots.
            drawCardContent(content, modifier, enabled, resolvedShape, colors, composer,
                            0xd80000 | (defaultsMask & 0xe000 | (defaultsMask & 0xe | 0x301b0)));
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        RecomposeScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            // The restart block captures resolvedShape, so a restart reuses the resolved value
            // rather than the original argument.
            endRestart.updateBlock = new ContainerRestart(content, modifier, enabled, resolvedShape, colors, i);
        }
    }

    /**
     * Places a 32-bit ARGB int in the high word of a long; the sign extension from the cast is
     * shifted out, so 0xFF000000 gives 0xFF00000000000000.
     */
    public static final long makeAlphaLongAlt(int alpha) {
        int marker = Offsets.MARKER;
        return ((long)alpha) << 32;
    }

    /**
     * Composites start over end with source-over blending in end's color space: output alpha is
     * startA + endA * (1 - startA), and each channel is the alpha-weighted sum divided by that
     * alpha. Start red at alpha 0.5 over opaque blue gives alpha 1 and channels (0.5, 0, 0.5). A
     * fully transparent result returns zero channels instead of dividing by zero.
     */
    public static final long lerpColor(long start, long end) {
        // Converting start into end's space first means both colors are read in the same space
        // before mixing.
        long startConverted = ColorOps.convert(start, ColorOps.colorSpaceOf(end));

        float endA = ColorOps.alphaOf(end);
        float startA = ColorOps.alphaOf(startConverted);
        float inverse = 1.0f - startA;
        float outA = endA * inverse + startA;

        float outR = outA == 0.0f ? 0.0f :
                     (ColorOps.redOf(end) * endA * inverse + ColorOps.redOf(startConverted) * startA) / outA;

        float outG = outA == 0.0f ? 0.0f :
                     (ColorOps.greenOf(end) * endA * inverse + ColorOps.greenOf(startConverted) * startA) / outA;

        float outB = outA != 0.0f ?
                     (ColorOps.blueOf(end) * endA * inverse + ColorOps.blueOf(startConverted) * startA) / outA : 0.0f;

        // No clamp is applied here; source-over of channels and alphas in 0..1 stays within 0..1.
        return packColorHalf(outR, outG, outB, outA, ColorOps.colorSpaceOf(end));
    }

    /**
     * Same packing as makeAlphaLongAlt; argb builds on this variant.
     */
    public static final long makeAlphaLong(int alpha) {
        int marker = ColorOps.MARKER;
        return ((long)alpha) << 32;
    }

    /**
     * Shows content in a popup placed by a HandlePositionProvider that wraps anchor and provider.
     * That provider object is remembered and rebuilt only when the anchor or provider reports a
     * change, so the popup keeps one position provider across recompositions.
     */
    public static final void drawIconButton(PositionProvider provider, Anchor anchor, ContentLambda content, Composer composer, int i) {
        composer.startRestartGroup(-1090171650);
        int adjusted;
        if ((i & 6) == 0) {
            // Bit 8 of the caller's mask selects changedInstance instead of changed for the
            // provider; the result is recorded as the usual 4 or 2.
            adjusted = (((i & 8) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 4 : 2) | i;
        } else {
            adjusted = i;
        }
        if ((i & 48) == 0) {
            adjusted |= composer.changed(anchor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            adjusted |= composer.changedInstance(content) ? 256 : 128;
        }

        if (composer.shouldExecute(adjusted & 1, (adjusted & 147) != 146)) {
            // Anchor's slot reading 32 means the anchor changed.
            boolean isContains = (adjusted & 112) == 32;
            boolean otherBoolean = false;
            // The provider counts as changed when its slot reads 4, or when bit 8 is set and
            // changed(provider) reports a change now.
            if ((adjusted & 14) == 4 || ((adjusted & 8) != 0 && composer.changed(provider))) {
                otherBoolean = true;
            }
            boolean result = isContains | otherBoolean;

            Object local = composer.rememberedValue();
            // EMPTY marks the first composition, so the provider object is always built once even
            // if nothing changed.
            if (result || local == ComposerDefaults.EMPTY) {
                local = new HandlePositionProvider(anchor, provider);
                composer.updateRememberedValue(local);
            }

            // adjusted << 3 & 0x1c00 moves content's bits from slot 2 (bits 7..9) to slot 3 (bits
            // 10..12), where the popup receives its content parameter.
            Popups.popup((HandlePositionProvider) local, null, new PopupProperties(false, SecurePolicy.Inherit, false, 0),
                    content, composer, adjusted << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endBlock = composer.endRestartGroup();
        if (endBlock != null) {
            // The restart block keeps the original arguments so a recomposition reruns this call
            // unchanged.
            endBlock.updateBlock = new IconButtonRestart(provider, anchor, content, i, 1);
        }
    }

    /**
     * Lays out a clickable, clipped box filled with a background and provides a content color to
     * contentFn. enabled picks the enabled or disabled colors for both container and content and
     * also gates the click. The interaction source is remembered once, so press and ripple state
     * carries across recompositions.
     */
    public static final void drawSurfaceContent(Modifier modifier, Function0 content, boolean enabled, Shape shape, ButtonColors colors, Function2 contentFn, Composer composer, int i) {
        composer.startRestartGroup(-1134296466);
        int updatedMask;
        if ((i & 6) == 0) {
            updatedMask = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            updatedMask = i;
        }
        if ((i & 48) == 0) {
            updatedMask |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            updatedMask |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            updatedMask |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            updatedMask |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            updatedMask |= composer.changed(null) ? 131072 : 65536;
        }
        // contentFn's slot (bits 19..20) is filled only when the caller left it empty.
        int finalMask = (i & 1572864) == 0 ? updatedMask | (composer.changedInstance(contentFn) ? 1048576 : 524288) : updatedMask;

        if (composer.shouldExecute(finalMask & 1, (0x92493 & finalMask) != 599186)) {
            // The replace group gives the remembered interaction source its own slot group, closed
            // again by endGroup before the layout node starts.
            composer.startReplaceGroup(977045485);
            Object localSource = composer.rememberedValue();
            if (localSource == ComposerDefaults.EMPTY) {
                localSource = new InteractionSource();
                composer.updateRememberedValue(localSource);
            }
            InteractionSource interactionSource = (InteractionSource) localSource;
            composer.endGroup(false);

            Indication indication = IndicationDefaults.DEFAULT;
            Modifier sized = modifier.then(MinimumSize.INSTANCE);
            float padding = Tokens.PADDING;
            // Width is the icon size plus padding on both sides and height is fixed at 40; with an
            // icon size of 24 and padding of 8 this gives 40 by 40.
            long minSize = RuntimeUtils.packFloats(Tokens.ICON_SIZE + (padding + padding), 40.0F);
            BaseModifier baseFill = SizeModifiers.BASE_FILL;
            // From inside out the chain applies sizing, then clip and background with the same
            // shape, then selectable, which uses content as the click callback and enabled to turn
            // clicks off.
            Modifier clickable = CoreSupport.selectable(
                    Backgrounds.background(ClipModifiers.clip(SizeModifiers.size(sized, SizePacking.width(minSize), SizePacking.height(minSize)), shape),
                            enabled ? colors.containerColor : colors.disabledContainerColor, shape),
                    interactionSource, RippleFactory.ripple(0.0F, 7), enabled, new Role(0), content, 8);
            TaggedCallback semanticsBlock = new TaggedCallback(21);
            Modifier withSemantics = clickable.then(new SemanticsElement(semanticsBlock));
            MeasurePolicy measurePolicy = BoxSupport.boxPolicy(UiConstants.CONTENT_ALIGNMENT, false);
            int keyHash = KeyUtils.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            // Composed modifiers are resolved against this composer before the node receives them.
            Modifier materialized = Modifiers.materialize(composer, withSemantics);
            composer.startNode();
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiSupport.SET_LOCALS, composer, localMap);
            KeySetter keySetter = UiSupport.SET_COMPOSITE_KEY;
            // The composite key is written only when inserting or when the remembered key differs,
            // so an unchanged key causes no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyUpdater.updateKey(keyHash, composer, keyHash, keySetter);
            }
            NodeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);
            long resultColor = enabled ? colors.contentColor : colors.disabledContentColor;
            // (finalMask >> 15) & 112 moves contentFn's bits 19..20 down to bits 4..5, the second
            // slot of Resources.provide, so 1048576 becomes 32.
            Resources.provide(ContentLocals.CONTENT_COLOR.provides(new ColorOps(resultColor)), contentFn, composer, ((finalMask >> 15) & 112) | 8);

            // Closes the node group opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endBlock = composer.endRestartGroup();
        if (endBlock != null) {
            endBlock.updateBlock = new SurfaceContentRestart(modifier, content, enabled, shape, colors, contentFn, i);
        }
    }

    /**
     * Keeps a PinnedItem for key and store, exposes it as the parent local for content, and moves
     * any active pin when the parent from the surrounding composition changes. The item is
     * recreated only when key or store changes, while its index is refreshed each time the body
     * runs.
     */
    public static final void drawStatefulItem(Object key, int index, ItemStore store, ContentLambda content, Composer composer, int i) {
        composer.startRestartGroup(872548579);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(store) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // key and store are compared here directly, independent of the dirty mask, so the
            // remembered item always matches the current pair.
            boolean changed = composer.changed(key) | composer.changed(store);
            Object itemSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (changed || itemSlot == empty) {
                itemSlot = new PinnedItem(key, store);
                composer.updateRememberedValue(itemSlot);
            }
            PinnedItem item = (PinnedItem) itemSlot;
            // The index is written on every run, so an item that moved reports its new position
            // without being recreated.
            item.index = index;
            MutableSlot parentSlot = item.parentState;
            ProvidableLocal parentLocal = PinnableLocals.PARENT;
            PinnedItem parent = (PinnedItem) composer.consume(parentLocal);
            Snapshot snapshot = CoreSupport.currentSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The parent comparison and updates run with the snapshot made current; the finally
            // restores the previous snapshot and read observer even if pin or release throws.
            Snapshot previous = CoreSupport.makeCurrent(snapshot);
            try {
                if (parent != (PinnedItem) parentSlot.getValue()) {
                    parentSlot.setValue(parent);
                    // Only an item with a positive pin count moves its pin: the old parent's
                    // handle is released and the new parent pinned, so the pin follows the item to
                    // its new parent.
                    if (item.pinCount > 0) {
                        PinnedItem pinnedParent = item.pinnedHandle;
                        if (pinnedParent != null) {
                            pinnedParent.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        item.pinnedHandle = parent;
                    }
                }
            } finally {
                CoreSupport.restoreCurrent(snapshot, previous, readObserver);
            }
            boolean itemChanged = composer.changed(item);
            Object disposerSlot = composer.rememberedValue();
            // The disposer is rebuilt whenever the item instance changes, so disposal always
            // targets the current item.
            if (itemChanged || disposerSlot == empty) {
                disposerSlot = new PinDisposer(2, item);
                composer.updateRememberedValue(disposerSlot);
            }
            Effects.disposableEffect1(item, (Function1) disposerSlot, composer);
            // dirty >> 6 & 0x70 moves content's bits 10..11 down to bits 4..5, so 2048 becomes 32.
            Resources.provide(parentLocal.provides(item), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StatefulItemRestart(key, index, store, content, i);
        }
    }

    /**
     * Moves the low 32 bits of value into the high word and drops any bits above 31, so
     * 0xFF000000L becomes 0xFF00000000000000.
     */
    public static final long shiftLongToAlpha(long value) {
        int marker = ColorOps.MARKER;
        return value << 32;
    }

    /**
     * Resolves defaults for modifier, colors, shape and enabled, then delegates to
     * drawSurfaceContent. Bit 1 of flags marks a defaulted modifier, which becomes EmptyModifier.
     * Default colors come from the theme's color scheme, are cached on it at first use, and get
     * the current content color whenever it differs from the cached one.
     */
    public static final void drawSurface(Function0 content, Modifier modifier, boolean enabled, ButtonColors colors, Shape shape,
                                        Function2 contentFn, Composer composer, int i, int flags) {
        float defaultSize = HomeScreen.DEFAULT_SIZE;
        composer.startRestartGroup(1413012038);

        // content's change bits are always computed; modifier's only when it was not defaulted and
        // the caller left its slot empty.
        int newOrig = i | (composer.changedInstance(content) ? 4 : 2);
        int modifierDefault = flags & 2;

        Modifier finalModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits of its slot, 16 and 32.
            newOrig |= 0x30;
            finalModifier = modifier;
        } else if ((i & 0x30) == 0) {
            finalModifier = modifier;
            newOrig |= composer.changed(modifier) ? 32 : 16;
        } else {
            finalModifier = modifier;
        }

        // 0x16580 fills the remaining slots with constants instead of change checks.
        int mask = newOrig | 0x16580;
        Shape finalShape;
        ButtonColors finalColors;
        if (composer.shouldExecute(mask & 1, (0x92493 & mask) != 599186)) {
            composer.startDefaults();
            int defaultsMask;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalColors = colors;
                // ~0x71c00 clears bits 10..12 and 16..18 from the mask handed on.
                defaultsMask = mask & ~0x71c00;
                finalShape = shape;
            } else {
                finalModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : finalModifier;
                long contentColor = ((ColorOps) composer.consume(ContentLocals.CONTENT_COLOR)).value;
                ColorScheme scheme = (ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME);
                finalColors = scheme.defaultButtonColors;
                // Cached on the scheme so later default lookups reuse one ButtonColors:
                // transparent containers, the local content color, and that color at 38% alpha
                // when disabled.
                if (finalColors == null) {
                    long clear = ColorOps.NO_COLOR;
                    finalColors = new ButtonColors(clear, contentColor, clear, ColorOps.withAlpha(0.38F, contentColor));
                    scheme.defaultButtonColors = finalColors;
                }
                // A cached object built for a different content color is copied with the current
                // one; the scheme's cached object itself is left unchanged.
                if (!ColorOps.same(finalColors.contentColor, contentColor)) {
                    long computed = ColorOps.withAlpha(0.38F, contentColor);
                    finalColors = finalColors.copy(finalColors.containerColor, contentColor, finalColors.disabledContainerColor, computed);
                }
                finalShape = ShapeResolver.resolve(Tokens.SHAPE_KEY, composer);
                defaultsMask = mask & ~0x71c00;
                // As in drawContainer, the defaults path forces enabled to true.
                enabled = true;
            }
            composer.endDefaults();

            // drawSurfaceContent takes modifier first and content second, so defaultsMask << 3 &
            // 0x70 moves content's bits into slot 1 and defaultsMask >> 3 & 0xe moves modifier's
            // bits into slot 0; content's 4 becomes 32.
            drawSurfaceContent(finalModifier, content, enabled, finalShape, finalColors, contentFn, composer,
                    0x1b0180 | (defaultsMask << 3 & 0x70 | defaultsMask >> 3 & 0xe));
        } else {
            composer.skipToGroupEnd();
            finalColors = colors;
            finalShape = shape;
        }

        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SurfaceRestart(content, finalModifier, enabled, finalColors, finalShape, contentFn, i, flags);
        }
    }

    /**
     * Draws into a 25 by 25 canvas placed after the caller's modifier, with HandleDrawer supplying
     * the draw-behind logic from content and enabled.
     */
    public static final void drawBlurredBackground(Modifier modifier, Function0 content, boolean enabled, Composer composer, int i) {
        composer.startRestartGroup(2111672474);

        // content and enabled are tested on every call, even when the caller's mask already fills
        // their slots.
        int mask = ((i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i)
                | (composer.changedInstance(content) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128);

        if (composer.shouldExecute(mask & 0x1, (mask & 0x93) != 146)) {
            HandleStyle handleStyle = SelectionLocals.HANDLE_STYLE;
            Effects.canvas(composer, Modifiers.drawBehind(SizeModifiers.size(modifier, 25.0f, 25.0f), new HandleDrawer(content, enabled)));
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateBlock = new BlurredBackgroundRestart(modifier, content, enabled, i);
        }
    }

    /**
     * Adds a remembered semantics block to the modifier, picks container and content colors by
     * enabled, and renders a ButtonSurface with a remembered icon content lambda. Every slot left
     * empty by the caller is filled with a change check, including two null parameters and the
     * shared empty-content lambda.
     */
    public static final void drawCardContent(Function0 content, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Composer composer, int mask) {
        ContentLambda emptyContent = RuntimeUtils.EMPTY_CONTENT;
        composer.startRestartGroup(-171935091);

        int newMask;
        if ((mask & 6) == 0) {
            newMask = (composer.changedInstance(content) ? 4 : 2) | mask;
        } else {
            newMask = mask;
        }
        if ((mask & 0x30) == 0) {
            newMask |= composer.changed(modifier) ? 32 : 16;
        }
        if ((mask & 0x180) == 0) {
            newMask |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((mask & 0xc00) == 0) {
            newMask |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((mask & 0x6000) == 0) {
            newMask |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & mask) == 0) {
            newMask |= composer.changed(null) ? 131072 : 65536;
        }
        if ((0x180000 & mask) == 0) {
            newMask |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & mask) == 0) {
            newMask |= composer.changedInstance(emptyContent) ? 8388608 : 4194304;
        }

        // 4793490 is 0x492492, the low bit of each of eight slots; the body is skipped only when
        // bit 0 is clear and all eight slots read unchanged.
        if (composer.shouldExecute(newMask & 0x1, (0x492493 & newMask) != 4793490)) {
            Object obj = composer.rememberedValue();
            // The semantics block has no keys, so it is built once and reused for the life of this
            // call site.
            if (obj == ComposerDefaults.EMPTY) {
                obj = new SemanticsSetup(25);
                composer.updateRememberedValue(obj);
            }

            Modifier modifierResult = SemanticsModifiers.semantics(modifier, false, (Function1) obj);

            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            ContentLambda iconContent = LambdaCache.rememberLambda(669231714, new IconContent(5), composer);
            int shifted = newMask << 9;

            // newMask & 0x1F8E keeps the content, enabled and shape slots in place and drops
            // modifier's, since the modifier passed on is the new semantics one; shifting by 9
            // moves bits 16..21 up to 25..30 for two later parameters.
            ButtonSurface.render(content, modifierResult, enabled, shape, containerColor, contentColor, 0.0f, null, null, iconContent, composer,
                    shifted & 0x70000000 | (newMask & 0x1F8E | shifted & 0xE000000), 192);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endNode = composer.endRestartGroup();
        if (endNode != null) {
            endNode.updateBlock = new CardContentRestart(content, modifier, enabled, shape, colors, mask);
        }
    }

    /**
     * Places a handle: it decides which side the handle faces from enabled, the text direction and
     * contextual, remembers semantics for that choice, and shows the handle through drawIconButton
     * with an anchor for that side. The size slot is set to the unchanged value without a check,
     * and rot's slot is outside the skip test; rot reaches only the restart block.
     */
    public static final void drawDirectionalItem(PositionProvider provider, boolean enabled, TextDirection direction, boolean contextual, long size, float rot, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-466280168);

        int mask;
        if ((i & 6) == 0) {
            mask = (((i & 8) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 4 : 2) | i;
        } else {
            mask = i;
        }
        if ((i & 0x30) == 0) {
            mask |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            mask |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            mask |= composer.changedBoolean(contextual) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            mask |= 0x2000;
        }
        if ((0x180000 & i) == 0) {
            mask |= composer.changed(modifier) ? 1048576 : 524288;
        }

        long resolvedSize;
        if (composer.shouldExecute(mask & 1, (0x82493 & mask) != 533650)) {
            composer.startDefaults();
            int defaultsMask;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsMask = mask & ~0xe000;
            } else {
                defaultsMask = mask & ~0xe000;
                // The defaults path replaces size with a fixed packed constant, which then becomes
                // resolvedSize.
                size = 9205357640488583168L;
            }
            composer.endDefaults();

            TextDirection rtl = TextDirection.Rtl;
            TextDirection ltr = TextDirection.Ltr;
            boolean isLeft;
            // Enabled: Ltr and not contextual, or Rtl and contextual, gives isLeft true. Disabled
            // inverts that, so Ltr, not contextual and disabled gives false.
            if (enabled) {
                HandleStyle handleStyle = SelectionLocals.HANDLE_STYLE;
                isLeft = direction == ltr && !contextual || direction == rtl && contextual;
            } else {
                HandleStyle handleStyle = SelectionLocals.HANDLE_STYLE;
                isLeft = !(direction == ltr && !contextual || direction == rtl && contextual);
            }

            AnchorPoint anchor = isLeft ? LayoutUtils.MIRRORED_ANCHOR : LayoutUtils.DEFAULT_ANCHOR;
            int providerBits = defaultsMask & 0xe;
            // Semantics are rebuilt when the provider or enabled slot reports a change or isLeft
            // differs from the previous run.
            boolean changed = (providerBits == 4 || (defaultsMask & 8) != 0 && composer.changedInstance(provider))
                    | (defaultsMask & 0x70) == 32 | composer.changedBoolean(isLeft);
            Object semanticsSlot = composer.rememberedValue();
            if (changed || semanticsSlot == ComposerDefaults.EMPTY) {
                semanticsSlot = new HandleSemantics(provider, enabled, isLeft);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsSlot);
            SelectionColors selectionColors = (SelectionColors) composer.consume(UiLocals.SELECTION_COLORS);
            resolvedSize = size;
            // providerBits | 0x180 hands the provider's change state on as drawIconButton's slot 0
            // and marks its content slot.
            drawIconButton(provider, anchor,
                    LambdaCache.rememberLambda(1365123137, new HandleContent(selectionColors, resolvedSize, isLeft, semanticsModifier, provider), composer),
                    composer, providerBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            resolvedSize = size;
        }

        RecomposeScope endNode = composer.endRestartGroup();
        if (endNode != null) {
            endNode.updateBlock = new DirectionalItemRestart(provider, enabled, direction, contextual, resolvedSize, rot, modifier, i);
        }
    }

    /**
     * Top-level screen. It remembers lists and maps for messages, history, sent and received keys,
     * room members and sync state, plus a client id, saveable UI flags and a socket client built
     * once from ten callbacks. Effects keyed on mode, room and flags drive connection, history
     * loading, uploads and settings. The mode selects a home or room screen, and a PIN dialog and
     * snackbar host are composed after it. Each rememberedValue call reads the next slot in order,
     * so adding, removing or reordering a remembered value shifts every later slot.
     */
    public static final void drawCloudPasteScreen(ScreenArgs args, Function0 onExit, Composer composer, int i) {
        composer.startRestartGroup(959620198);

        int mask = i | (composer.changed(args) ? 4 : 2) | (composer.changedInstance(onExit) ? 32 : 16);

        if (composer.shouldExecute(mask & 1, (mask & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            EmptyMarker empty = ComposerDefaults.EMPTY;

            Object snackbarSlot = composer.rememberedValue();
            if (snackbarSlot == empty) {
                snackbarSlot = new SnackbarState();
                composer.updateRememberedValue(snackbarSlot);
            }
            SnackbarState snackbarState = (SnackbarState) snackbarSlot;

            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = Effects.createScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;

            Object messagesSlot = composer.rememberedValue();
            if (messagesSlot == empty) {
                messagesSlot = new StateList();
                composer.updateRememberedValue(messagesSlot);
            }
            StateList messages = (StateList) messagesSlot;

            Object historySlot = composer.rememberedValue();
            if (historySlot == empty) {
                historySlot = new StateList();
                composer.updateRememberedValue(historySlot);
            }
            StateList history = (StateList) historySlot;

            Object sentSlot = composer.rememberedValue();
            if (sentSlot == empty) {
                sentSlot = new StateMap();
                composer.updateRememberedValue(sentSlot);
            }
            StateMap sentKeys = (StateMap) sentSlot;

            Object receivedSlot = composer.rememberedValue();
            if (receivedSlot == empty) {
                receivedSlot = new StateMap();
                composer.updateRememberedValue(receivedSlot);
            }
            StateMap receivedKeys = (StateMap) receivedSlot;

            Object membersSlot = composer.rememberedValue();
            if (membersSlot == empty) {
                membersSlot = new StateMap();
                composer.updateRememberedValue(membersSlot);
            }
            StateMap roomMembers = (StateMap) membersSlot;

            Object syncSlot = composer.rememberedValue();
            if (syncSlot == empty) {
                syncSlot = new StateMap();
                composer.updateRememberedValue(syncSlot);
            }
            StateMap syncState = (StateMap) syncSlot;

            // The client id is resolved once for this composition: a stored, trimmed, non-blank id
            // is reused; otherwise a new one is generated and saved with apply, which writes in
            // the background.
            Object clientIdSlot = composer.rememberedValue();
            if (clientIdSlot == empty) {
                SharedPreferences sp = context.getSharedPreferences("cloudpaste_prefs", 0);
                String existing = sp.getString("client_id", "");
                String trimmed = StringsKt.trim(existing == null ? "" : existing).toString();
                if (!StringsKt.isBlank(trimmed)) {
                    clientIdSlot = trimmed;
                } else {
                    String uuid = UUID.randomUUID().toString();
                    // Dashes are removed and the first 12 characters kept, so a UUID beginning
                    // 123e4567-e89b gives 123e4567e89b.
                    String newId = StringsKt.take(StringsKt.replace(uuid, "-", "", false), 12);
                    sp.edit().putString("client_id", newId).apply();
                    clientIdSlot = newId;
                }
                composer.updateRememberedValue(clientIdSlot);
            }
            String clientId = (String) clientIdSlot;

            Object[] modeInputs = new Object[0];
            Object modeInit = composer.rememberedValue();
            if (modeInit == empty) {
                modeInit = new InitialValue(20);
                composer.updateRememberedValue(modeInit);
            }
            // With an empty inputs array the saveable value is created once and restored from the
            // registry when one was saved under this position's key.
            MutableValue mode = (MutableValue) rememberSaveableAuto(modeInputs, (Function0) modeInit, composer, 48);

            Object[] roomInputs = new Object[0];
            Object roomInit = composer.rememberedValue();
            if (roomInit == empty) {
                roomInit = new InitialValue(21);
                composer.updateRememberedValue(roomInit);
            }
            MutableValue roomId = (MutableValue) rememberSaveableAuto(roomInputs, (Function0) roomInit, composer, 48);

            Object connectedSlot = composer.rememberedValue();
            if (connectedSlot == empty) {
                connectedSlot = CommonUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(connectedSlot);
            }
            MutableValue connected = (MutableValue) connectedSlot;

            Object[] homeToggleInputs = new Object[0];
            Object homeToggleInit = composer.rememberedValue();
            if (homeToggleInit == empty) {
                homeToggleInit = new InitialValue(22);
                composer.updateRememberedValue(homeToggleInit);
            }
            MutableValue homeToggle = (MutableValue) rememberSaveableAuto(homeToggleInputs, (Function0) homeToggleInit, composer, 48);

            Object[] homeOptionInputs = new Object[0];
            Object homeOptionInit = composer.rememberedValue();
            if (homeOptionInit == empty) {
                homeOptionInit = new InitialValue(23);
                composer.updateRememberedValue(homeOptionInit);
            }
            MutableValue homeOption = (MutableValue) rememberSaveableAuto(homeOptionInputs, (Function0) homeOptionInit, composer, 48);

            Object[] roomToggleInputs = new Object[0];
            Object roomToggleInit = composer.rememberedValue();
            if (roomToggleInit == empty) {
                roomToggleInit = new InitialValue(24);
                composer.updateRememberedValue(roomToggleInit);
            }
            MutableValue roomToggle = (MutableValue) rememberSaveableAuto(roomToggleInputs, (Function0) roomToggleInit, composer, 48);

            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = CommonUtils.mutableStateOf(null);
                composer.updateRememberedValue(pendingSlot);
            }
            MutableValue pendingText = (MutableValue) pendingSlot;

            Object counterSlot = composer.rememberedValue();
            if (counterSlot == empty) {
                counterSlot = new IntState(0);
                composer.updateRememberedValue(counterSlot);
            }
            IntState counter = (IntState) counterSlot;

            Object[] pinTargetInputs = new Object[0];
            Object pinTargetInit = composer.rememberedValue();
            if (pinTargetInit == empty) {
                pinTargetInit = new InitialValue(25);
                composer.updateRememberedValue(pinTargetInit);
            }
            MutableValue pinTarget = (MutableValue) rememberSaveableAuto(pinTargetInputs, (Function0) pinTargetInit, composer, 48);

            Object[] pinErrorInputs = new Object[0];
            Object pinErrorInit = composer.rememberedValue();
            if (pinErrorInit == empty) {
                pinErrorInit = new InitialValue(26);
                composer.updateRememberedValue(pinErrorInit);
            }
            MutableValue pinError = (MutableValue) rememberSaveableAuto(pinErrorInputs, (Function0) pinErrorInit, composer, 48);

            Object[] pinInputInputs = new Object[0];
            Object pinInputInit = composer.rememberedValue();
            if (pinInputInit == empty) {
                pinInputInit = new InitialValue(27);
                composer.updateRememberedValue(pinInputInit);
            }
            MutableValue pinInput = (MutableValue) rememberSaveableAuto(pinInputInputs, (Function0) pinInputInit, composer, 48);

            Object[] pinDialogInputs = new Object[0];
            Object pinDialogInit = composer.rememberedValue();
            if (pinDialogInit == empty) {
                pinDialogInit = new InitialValue(28);
                composer.updateRememberedValue(pinDialogInit);
            }
            MutableValue pinDialogVisible = (MutableValue) rememberSaveableAuto(pinDialogInputs, (Function0) pinDialogInit, composer, 48);

            LifecycleRef lifecycle = (LifecycleRef) composer.consume(LifecycleLocals.OWNER);

            Object urlsSlot = composer.rememberedValue();
            if (urlsSlot == empty) {
                // The resolved socket address is trimmed; a blank result leaves both upload
                // endpoints empty instead of building a partial address.
                String socketUrl = StringsKt.trim(ServerAddress.resolve("wss://sync.example/ws")).toString();
                String httpBase;
                if (StringsKt.isBlank(socketUrl)) {
                    httpBase = "";
                } else {
                    // Removes a trailing /ws and maps the secure and plain socket schemes to https
                    // and http, so an address ending in /ws becomes the same host with /upload
                    // appended.
                    httpBase = StringsKt.replace(StringsKt.replace(StringsKt.removeSuffix(socketUrl, "/ws"), "wss://", "https://", false), "ws://", "http://", false);
                }
                String base;
                if (StringsKt.isBlank(httpBase)) {
                    base = "";
                } else {
                    base = httpBase.concat("/upload");
                }
                // The lookup endpoint repeats the same derivation and appends /upload/lookup
                // instead.
                String lookupSocketUrl = StringsKt.trim(ServerAddress.resolve("wss://sync.example/ws")).toString();
                String lookupBase;
                if (StringsKt.isBlank(lookupSocketUrl)) {
                    lookupBase = "";
                } else {
                    lookupBase = StringsKt.replace(StringsKt.replace(StringsKt.removeSuffix(lookupSocketUrl, "/ws"), "wss://", "https://", false), "ws://", "http://", false);
                }
                String lookup = StringsKt.isBlank(lookupBase) ? "" : lookupBase.concat("/upload/lookup");
                urlsSlot = new UploadUrls(base, lookup);
                composer.updateRememberedValue(urlsSlot);
            }
            UploadUrls urls = (UploadUrls) urlsSlot;

            Object registrySlot = composer.rememberedValue();
            if (registrySlot == empty) {
                registrySlot = new DownloadHelper();
                composer.updateRememberedValue(registrySlot);
            }
            DownloadHelper registry = (DownloadHelper) registrySlot;

            Object handlersSlot = composer.rememberedValue();
            // Built once with no keys, so the client and all ten callbacks live as long as this
            // composition and capture the first scope, context and state objects.
            if (handlersSlot == empty) {
                ScopedTask joinTask = new ScopedTask(scope, roomMembers, clientId, connected, roomId);
                IncomingAction incoming = new IncomingAction(scope, messages, context, sentKeys, receivedKeys, roomId);
                OutgoingAction outgoing = new OutgoingAction(scope, messages, context, sentKeys, receivedKeys, roomId);
                ResendAction resend = new ResendAction(scope, messages, context, sentKeys, receivedKeys, roomId);
                ScopedTask messageTask = new ScopedTask(scope, messages, context, snackbarState, roomId, 5);
                PickAction pick = new PickAction(scope, context, history, messages, snackbarState, roomId, mode, pendingText);
                JoinAction join = new JoinAction(scope, roomMembers, clientId, messages, context, roomId);
                RoomAction roomAction = new RoomAction(scope, clientId, roomMembers, messages, context, roomId, 2);
                ScopedTask keysTask = new ScopedTask(scope, messages, sentKeys, receivedKeys, roomId, 6);
                SnackAction snack = new SnackAction(3, scope, snackbarState, context);
                RealtimeSocketClient created = new RealtimeSocketClient(joinTask, incoming, outgoing, resend, messageTask, pick, join, roomAction, keysTask, snack);
                composer.updateRememberedValue(created);
                handlersSlot = created;
            }
            RealtimeSocketClient handlers = (RealtimeSocketClient) handlersSlot;

            ScreenMode lifecycleMode = (ScreenMode) mode.getValue();
            String lifecycleRoom = (String) roomId.getValue();
            // The effect object is rebuilt when room, mode, client or lifecycle changes, and the
            // effect is keyed on lifecycle, mode and room, so a change to any of these disposes
            // the previous effect and runs the new one.
            boolean lifecycleChanged = composer.changed(roomId) | composer.changed(mode) | composer.changedInstance(handlers) | composer.changedInstance(lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new RoomAction(lifecycle, handlers, clientId, roomId, mode, counter, 1);
                composer.updateRememberedValue(lifecycleEffect);
            }
            Effects.disposableEffect3(lifecycle, lifecycleMode, lifecycleRoom, (Function1) lifecycleEffect, composer);

            ScreenMode sessionMode = (ScreenMode) mode.getValue();
            String sessionRoom = (String) roomId.getValue();
            boolean sessionChanged = composer.changed(roomId) | composer.changed(mode) | composer.changedInstance(handlers);
            Object sessionEffect = composer.rememberedValue();
            if (sessionChanged || sessionEffect == empty) {
                sessionEffect = new UploadImageSuspendFunction(handlers, clientId, roomId, mode, null, 0);
                composer.updateRememberedValue(sessionEffect);
            }
            // Keyed on mode and room, so switching either relaunches the session block.
            Effects.launchedEffect2(sessionMode, sessionRoom, (Function2) sessionEffect, composer);

            ScreenMode preferenceMode = (ScreenMode) mode.getValue();
            String preferenceRoom = (String) roomId.getValue();
            Boolean toggleKey = ((Boolean) homeToggle.getValue()).booleanValue();
            boolean preferenceChanged = composer.changed(roomId) | composer.changed(mode) | composer.changed(homeToggle) | composer.changedInstance(context);
            Object preferenceEffect = composer.rememberedValue();
            if (preferenceChanged || preferenceEffect == empty) {
                preferenceEffect = new RoomHistoryLoader(roomMembers, clientId, syncState, context, messages, history, (MutableState) roomId, (MutableState) mode,
                        (MutableState) pendingText, (MutableState) homeToggle, sentKeys, receivedKeys, null);
                composer.updateRememberedValue(preferenceEffect);
            }
            Effects.launchedEffect3(preferenceMode, preferenceRoom, toggleKey, (Function2) preferenceEffect, composer);

            // The connection job is keyed on connected, mode, room and counter, so a change to
            // counter alone restarts it.
            Object[] connectionKeys = {((Boolean) connected.getValue()).booleanValue(), (ScreenMode) mode.getValue(),
                    (String) roomId.getValue(), counter.current()};
            boolean connectionChanged = composer.changed(mode) | composer.changed(roomId) | composer.changedInstance(handlers) | composer.changedInstance(context);
            Object connectionEffect = composer.rememberedValue();
            if (connectionChanged || connectionEffect == empty) {
                connectionEffect = new HistorySyncJob(syncState, sentKeys, receivedKeys, handlers, messages, clientId, context,
                        connected, mode, roomId);
                composer.updateRememberedValue(connectionEffect);
            }
            Effects.launchedEffectKeys(connectionKeys, (Function2) connectionEffect, composer);

            Object[] uploadKeys = new Object[4];
            uploadKeys[0] = (String) roomId.getValue();
            uploadKeys[1] = (ScreenMode) mode.getValue();
            uploadKeys[2] = (Boolean) homeToggle.getValue();
            uploadKeys[3] = (String) pendingText.getValue();
            boolean uploadChanged = composer.changed(roomId) | composer.changed(mode) | composer.changed(homeToggle) | composer.changedInstance(context);
            Object uploadEffect = composer.rememberedValue();
            if (uploadChanged || uploadEffect == empty) {
                uploadEffect = new UploadEffect(roomId, mode, homeToggle, pendingText, messages, context);
                composer.updateRememberedValue(uploadEffect);
            }
            // Upload keys include pendingText, so new pending text relaunches the upload effect
            // even when room and mode stay the same.
            Effects.launchedEffectKeys(uploadKeys, (Function2) uploadEffect, composer);

            boolean settingsChanged = composer.changedInstance(context) | composer.changed(homeToggle) | composer.changed(homeOption) | composer.changed(roomToggle);
            Object settingsEffect = composer.rememberedValue();
            if (settingsChanged || settingsEffect == empty) {
                settingsEffect = new SettingsEffect(history, context, homeToggle, homeOption, roomToggle, 1);
                composer.updateRememberedValue(settingsEffect);
            }
            Function2 settingsBlock = (Function2) settingsEffect;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the settings block runs once for this composition.
            Effects.launchedEffect1(settingsBlock, composer, unit);

            Boolean homeToggleKey = (Boolean) homeToggle.getValue();
            boolean homeToggleChanged = composer.changedInstance(context) | composer.changed(homeToggle);
            Object homeToggleEffect = composer.rememberedValue();
            if (homeToggleChanged || homeToggleEffect == empty) {
                homeToggleEffect = new FlagEffect(context, homeToggle, 1);
                composer.updateRememberedValue(homeToggleEffect);
            }
            // Each of the three flag effects restarts when its own flag changes; they share
            // FlagEffect with a different selector argument.
            Effects.launchedEffect1((Function2) homeToggleEffect, composer, homeToggleKey);

            Boolean homeOptionKey = (Boolean) homeOption.getValue();
            boolean homeOptionChanged = composer.changedInstance(context) | composer.changed(homeOption);
            Object homeOptionEffect = composer.rememberedValue();
            if (homeOptionChanged || homeOptionEffect == empty) {
                homeOptionEffect = new FlagEffect(context, homeOption, 2);
                composer.updateRememberedValue(homeOptionEffect);
            }
            Effects.launchedEffect1((Function2) homeOptionEffect, composer, homeOptionKey);

            Boolean roomToggleKey = (Boolean) roomToggle.getValue();
            boolean roomToggleChanged = composer.changedInstance(context) | composer.changed(roomToggle);
            Object roomToggleEffect = composer.rememberedValue();
            if (roomToggleChanged || roomToggleEffect == empty) {
                roomToggleEffect = new FlagEffect(context, roomToggle, 0);
                composer.updateRememberedValue(roomToggleEffect);
            }
            Effects.launchedEffect1((Function2) roomToggleEffect, composer, roomToggleKey);

            boolean disposeChanged = composer.changedInstance(handlers);
            Object disposeSlot = composer.rememberedValue();
            if (disposeChanged || disposeSlot == empty) {
                disposeSlot = new DisposeAction(15, handlers);
                composer.updateRememberedValue(disposeSlot);
            }
            // Keyed on Unit, so its dispose side runs once, when the screen leaves the
            // composition.
            Effects.disposableEffect1(unit, (Function1) disposeSlot, composer);

            boolean sendTextChanged = composer.changedInstance(context) | composer.changedInstance(handlers);
            Object sendTextSlot = composer.rememberedValue();
            if (sendTextChanged || sendTextSlot == empty) {
                sendTextSlot = new SendTextAction(messages, context, handlers, connected, 1);
                composer.updateRememberedValue(sendTextSlot);
            }
            Function1 sendText = (Function1) sendTextSlot;

            boolean pickFileChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(roomToggle)
                    | composer.changedInstance(urls) | composer.changedInstance(handlers);
            Object pickFileSlot = composer.rememberedValue();
            if (pickFileChanged || pickFileSlot == empty) {
                pickFileSlot = new PickAction(scope, context, messages, urls, snackbarState, handlers, roomToggle, connected);
                composer.updateRememberedValue(pickFileSlot);
            }
            Function1 pickFile = (Function1) pickFileSlot;

            boolean sendFileChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(urls)
                    | composer.changedInstance(handlers);
            Object sendFileSlot = composer.rememberedValue();
            if (sendFileChanged || sendFileSlot == empty) {
                sendFileSlot = new SendFileAction(scope, context, messages, urls, snackbarState, handlers, connected);
                composer.updateRememberedValue(sendFileSlot);
            }
            Function1 sendFile = (Function1) sendFileSlot;

            ScreenMode argsMode = (ScreenMode) mode.getValue();
            String argsRoom = (String) roomId.getValue();
            // (mask & 0xe) == 4 and (mask & 0x70) == 32 test whether args or onExit changed
            // according to this call's mask.
            boolean argsChanged = (mask & 0xe) == 4 | composer.changed(mode) | composer.changed(roomId) | composer.changedInstance(context)
                    | composer.changed(sendText) | composer.changed(pickFile) | (mask & 0x70) == 32;
            Object argsEffect = composer.rememberedValue();
            if (argsChanged || argsEffect == empty) {
                argsEffect = new ArgsEffect(args, history, context, snackbarState, sendText, onExit, mode, roomId, pickFile);
                composer.updateRememberedValue(argsEffect);
            }
            // Keyed on args, mode and room, so new arguments or a mode or room switch relaunch the
            // handler.
            Effects.launchedEffect3(args, argsMode, argsRoom, (Function2) argsEffect, composer);

            boolean leaveChanged = composer.changed(roomId) | composer.changed(homeOption) | composer.changedInstance(context) | composer.changed(mode);
            Object leaveSlot = composer.rememberedValue();
            if (leaveChanged || leaveSlot == empty) {
                leaveSlot = new DeferredCall(context, messages, roomId, homeOption, mode, pendingText, 0);
                composer.updateRememberedValue(leaveSlot);
            }
            Function0 leaveRoom = (Function0) leaveSlot;

            boolean pinChanged = composer.changedInstance(context) | composer.changed(pinTarget) | composer.changed(pinError)
                    | composer.changed(pinInput) | composer.changed(pinDialogVisible) | composer.changed(roomId) | composer.changed(mode);
            Object pinSlot = composer.rememberedValue();
            if (pinChanged || pinSlot == empty) {
                pinSlot = new PinAction(context, pinTarget, pinError, pinInput, pinDialogVisible, connected, roomId, mode, 0);
                composer.updateRememberedValue(pinSlot);
            }
            Function1 pinAction = (Function1) pinSlot;

            BaseModifier rootModifier = SizeModifiers.SCREEN_FILL;
            MeasurePolicy measurePolicy = BoxSupport.boxPolicy(UiConstants.ROOT_ALIGNMENT, false);
            // The composite key comes from the composer's compound key hash and is written on
            // every run of this body.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, rootModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiSupport.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiSupport.SET_LOCALS, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiSupport.SET_COMPOSITE_KEY, composer, keyHash);
            NodeUpdater.markUpdated(composer);
            NodeUpdater.set(UiSupport.SET_MODIFIER, composer, materialized);

            // Back handling is enabled only in room mode, where it calls leaveRoom.
            boolean inRoom = (ScreenMode) mode.getValue() == ScreenMode.Room;
            boolean backChanged = composer.changed(leaveRoom);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                backSlot = new BackAction(leaveRoom, 0);
                composer.updateRememberedValue(backSlot);
            }
            NodeUtils.backHandler(0, 0, (Function0) backSlot, composer, inRoom);

            // Ordinal 0 renders the home screen and 1 the room screen; any other ordinal closes
            // its group and throws NoWhenBranchMatchedException.
            int ordinal = ((ScreenMode) mode.getValue()).ordinal();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(-1614895257);
                    composer.endGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1479841625);
                String currentRoom = (String) roomId.getValue();
                boolean isConnected = (Boolean) connected.getValue();
                // A room without a member entry is treated as an empty set.
                Set memberSet = (Set) roomMembers.get((String) roomId.getValue());
                Iterable iterable = (Iterable) (memberSet == null ? SetsKt.emptySet() : memberSet);
                List members;
                if (iterable instanceof Collection) {
                    Collection collection = (Collection) iterable;
                    // Members are sorted by natural order; collections of 0 or 1 are copied as
                    // they are, larger ones are sorted as a Comparable array, and other iterables
                    // go through a mutable list.
                    if (collection.size() <= 1) {
                        members = CollectionsKt.toList(iterable);
                    } else {
                        Object[] array = collection.toArray(new Comparable[0]);
                        Comparable[] comparables = (Comparable[]) array;
                        if (comparables.length > 1) {
                            Arrays.sort(comparables);
                        }
                        members = Arrays.asList(array);
                    }
                } else {
                    members = CollectionsKt.toMutableList(iterable);
                    CollectionsKt.sort(members);
                }
                boolean roomToggleValue = (Boolean) roomToggle.getValue();
                String pinRoom = (String) roomId.getValue();
                // The saved PIN comes from a separate preferences file keyed by the trimmed room
                // id; a missing entry yields an empty string.
                String storedPin = context.getSharedPreferences("cloudpaste_room_pins", 0)
                        .getString(StringsKt.trim(pinRoom).toString(), "");
                String savedPin = storedPin != null ? storedPin : "";

                boolean toggleChanged = composer.changed(roomToggle);
                Object roomToggleSlot = composer.rememberedValue();
                if (toggleChanged || roomToggleSlot == empty) {
                    roomToggleSlot = new ToggleAction(roomToggle, 4);
                    composer.updateRememberedValue(roomToggleSlot);
                }
                Function1 onRoomToggle = (Function1) roomToggleSlot;

                boolean roomActionChanged = composer.changedInstance(handlers);
                Object roomActionSlot = composer.rememberedValue();
                if (roomActionChanged || roomActionSlot == empty) {
                    roomActionSlot = new SnackAction(2, messages, handlers, connected);
                    composer.updateRememberedValue(roomActionSlot);
                }
                Function1 onRoomAction = (Function1) roomActionSlot;

                boolean primaryChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(urls)
                        | composer.changedInstance(handlers);
                Object primarySlot = composer.rememberedValue();
                if (primaryChanged || primarySlot == empty) {
                    primarySlot = new SendFileAction(messages, scope, snackbarState, context, urls, handlers, connected, 1);
                    composer.updateRememberedValue(primarySlot);
                }
                Function1 onSendPrimary = (Function1) primarySlot;

                boolean secondaryChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(urls)
                        | composer.changedInstance(handlers);
                Object secondarySlot = composer.rememberedValue();
                if (secondaryChanged || secondarySlot == empty) {
                    secondarySlot = new SendFileAction(messages, scope, snackbarState, context, urls, handlers, connected, 2);
                    composer.updateRememberedValue(secondarySlot);
                }
                Function1 onSendSecondary = (Function1) secondarySlot;

                boolean copyChanged = composer.changedInstance(scope) | composer.changedInstance(registry) | composer.changedInstance(context)
                        | composer.changed(roomId);
                Object copySlot = composer.rememberedValue();
                if (copyChanged || copySlot == empty) {
                    copySlot = new ScopedTask(messages, scope, registry, context, roomId, 4);
                    composer.updateRememberedValue(copySlot);
                }
                Function1 onCopyItem = (Function1) copySlot;

                Object itemSlot = composer.rememberedValue();
                if (itemSlot == empty) {
                    itemSlot = new ItemAction(5, messages);
                    composer.updateRememberedValue(itemSlot);
                }
                Function2 onItemAction = (Function2) itemSlot;

                Object removeSlot = composer.rememberedValue();
                if (removeSlot == empty) {
                    removeSlot = new DisposeAction(16, messages);
                    composer.updateRememberedValue(removeSlot);
                }
                Function1 onRemoveItem = (Function1) removeSlot;

                boolean roomBackChanged = composer.changed(leaveRoom);
                Object roomBackSlot = composer.rememberedValue();
                if (roomBackChanged || roomBackSlot == empty) {
                    roomBackSlot = new BackAction(leaveRoom, 1);
                    composer.updateRememberedValue(roomBackSlot);
                }
                Function0 onBack = (Function0) roomBackSlot;

                boolean exitChanged = composer.changedInstance(handlers) | composer.changed(roomId);
                Object exitSlot = composer.rememberedValue();
                if (exitChanged || exitSlot == empty) {
                    exitSlot = new ExitAction(handlers, clientId, connected, roomId, 1);
                    composer.updateRememberedValue(exitSlot);
                }
                Function0 onExitRoom = (Function0) exitSlot;

                boolean clearChanged = composer.changed(roomId) | composer.changedInstance(context) | composer.changedInstance(handlers)
                        | composer.changedInstance(scope);
                Object clearSlot = composer.rememberedValue();
                if (clearChanged || clearSlot == empty) {
                    clearSlot = new ClearAction(messages, context, handlers, scope, roomId, connected, snackbarState);
                    composer.updateRememberedValue(clearSlot);
                }
                Function0 onClear = (Function0) clearSlot;

                boolean leaveRoomChanged = composer.changed(roomId) | composer.changedInstance(context) | composer.changedInstance(handlers)
                        | composer.changed(mode);
                Object leaveRoomSlot = composer.rememberedValue();
                if (leaveRoomChanged || leaveRoomSlot == empty) {
                    leaveRoomSlot = new LeaveAction(context, history, handlers, messages, roomId, connected, mode, pendingText);
                    composer.updateRememberedValue(leaveRoomSlot);
                }
                Function0 onLeave = (Function0) leaveRoomSlot;

                boolean shareChanged = composer.changed(roomId) | composer.changedInstance(context);
                Object shareSlot = composer.rememberedValue();
                if (shareChanged || shareSlot == empty) {
                    shareSlot = new ContextAction(12, context, roomId);
                    composer.updateRememberedValue(shareSlot);
                }
                RoomScreen.render(emptyModifier, currentRoom, isConnected, members, clientId, messages, roomToggleValue, onRoomToggle,
                        sendText, pickFile, sendFile, onRoomAction, onSendPrimary, onSendSecondary, onCopyItem, onItemAction,
                        onRemoveItem, onBack, onExitRoom, onClear, onLeave, savedPin, (Function1) shareSlot, composer,
                        221190, 1769472, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1614916098);
                // Open and create both use ShareAction with a different selector and are rebuilt
                // when scope, context or the PIN action changes.
                boolean openChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(pinAction);
                Object openSlot = composer.rememberedValue();
                if (openChanged || openSlot == empty) {
                    openSlot = new ShareAction(scope, pinAction, snackbarState, context, 0);
                    composer.updateRememberedValue(openSlot);
                }
                Function1 onOpenRoom = (Function1) openSlot;

                boolean createChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(pinAction);
                Object createSlot = composer.rememberedValue();
                if (createChanged || createSlot == empty) {
                    createSlot = new ShareAction(scope, pinAction, snackbarState, context, 1);
                    composer.updateRememberedValue(createSlot);
                }
                Function1 onCreateRoom = (Function1) createSlot;

                boolean historyChanged = composer.changedInstance(context);
                Object historyActionSlot = composer.rememberedValue();
                if (historyChanged || historyActionSlot == empty) {
                    historyActionSlot = new ContextAction(11, context, history);
                    composer.updateRememberedValue(historyActionSlot);
                }
                Function1 onHistory = (Function1) historyActionSlot;

                boolean homeToggleValue = (Boolean) homeToggle.getValue();
                boolean homeToggleActionChanged = composer.changed(homeToggle);
                Object homeToggleSlot = composer.rememberedValue();
                if (homeToggleActionChanged || homeToggleSlot == empty) {
                    homeToggleSlot = new ToggleAction(homeToggle, 2);
                    composer.updateRememberedValue(homeToggleSlot);
                }
                Function1 onHomeToggle = (Function1) homeToggleSlot;

                boolean homeOptionValue = (Boolean) homeOption.getValue();
                boolean homeOptionActionChanged = composer.changed(homeOption);
                Object homeOptionSlot = composer.rememberedValue();
                if (homeOptionActionChanged || homeOptionSlot == empty) {
                    homeOptionSlot = new ToggleAction(homeOption, 3);
                    composer.updateRememberedValue(homeOptionSlot);
                }
                HomeScreen.render(emptyModifier, history, onOpenRoom, onCreateRoom, onHistory, homeToggleValue, onHomeToggle,
                        homeOptionValue, (Function1) homeOptionSlot, composer, 54, 0);
                composer.endGroup(false);
            }

            // The dialog and snackbar host are composed after the mode branch, so they are emitted
            // after the screen content inside the root box.
            boolean dialogVisible = (Boolean) pinDialogVisible.getValue();
            String dialogTitle = Resources.string(R.string.room_pin_dialog_title, composer);
            String dialogDesc = Resources.string(R.string.room_pin_dialog_desc, composer);
            String pinText = (String) pinInput.getValue();
            // The confirm callback is rebuilt whenever any PIN state it reads or writes changes.
            boolean confirmChanged = composer.changed(pinTarget) | composer.changedInstance(context) | composer.changed(pinDialogVisible)
                    | composer.changed(pinInput) | composer.changed(roomId) | composer.changed(mode) | composer.changed(pinError);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = new PinAction(context, pinTarget, pinDialogVisible, pinInput, connected, roomId, mode, pinError, 1);
                composer.updateRememberedValue(confirmSlot);
            }
            Function1 onPinConfirm = (Function1) confirmSlot;

            boolean dismissChanged = composer.changed(pinDialogVisible) | composer.changed(pinInput) | composer.changed(pinTarget)
                    | composer.changed(pinError);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new ExitAction(pinDialogVisible, pinInput, pinTarget, pinError, 2);
                composer.updateRememberedValue(dismissSlot);
            }
            Dialogs.inputDialog(dialogVisible, dialogTitle, dialogDesc, null, null, null, null, 0, 0, true, pinText, onPinConfirm,
                    (Function0) dismissSlot, null, composer, 805306368, 8696);
            LayoutUtils.snackbarHost(snackbarState, UiSupport.align(emptyModifier, UiConstants.SNACKBAR_ALIGNMENT), null, composer, 6);
            // Closes the root node group opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ScreenRestart(i, 3, args, onExit);
        }
    }

    /**
     * Hosts an Android view built from text, keyed by text, orientation and screen width, so
     * rotation or a width change moves to a new keyed group and rebuilds the view. Blank text
     * returns early after closing the restart group. On the executed path the color becomes
     * NO_COLOR, the modifier becomes EmptyModifier and the size 16, whatever the arguments were.
     */
    public static final void adaptiveView(String text, Modifier modifier, Integer integer, float size, long color, Composer composer, int i) {
        composer.startRestartGroup(-1082988599);
        // Only text and a constant true are tested; the other slots are filled from constants.
        int dirty = i | (composer.changed(text) ? 4 : 2) | 0x30 | (composer.changedBoolean(true) ? 256 : 128) | 0x36000;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            color = ColorOps.NO_COLOR;
            boolean blank = StringsKt.isBlank(text);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The early return must still close the restart group it opened and register a
            // restart, or the composer's group structure would be left unbalanced.
            if (blank) {
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateBlock = new AdaptiveViewRestart(text, emptyModifier, integer, 16.0F, color, i, 0);
                    return;
                }
                return;
            }
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.CONFIGURATION);
            int orientation = configuration.orientation;
            int screenWidthDp = configuration.screenWidthDp;
            Integer orientationKey = orientation;
            SlotReader reader = composer.reader;
            int group = reader.currentGroup;
            // joinKey combines the current group's key, if there is one, with text and
            // orientation; a null result falls back to a plain JoinedKey of the two.
            Object joined = LayoutUtils.joinKey(group < reader.groupEnd ? reader.groupKey(group, reader.groups) : null, text, orientationKey);
            if (joined == null) {
                joined = new JoinedKey(text, orientationKey);
            }
            Integer widthKey = screenWidthDp;
            SlotReader widthReader = composer.reader;
            int widthGroup = widthReader.currentGroup;
            Object widthJoined = LayoutUtils.joinKey(widthGroup < widthReader.groupEnd ? widthReader.groupKey(widthGroup, widthReader.groups) : null,
                    joined, widthKey);
            // A movable group keyed by text, orientation and width starts afresh when any of them
            // changes, so remembered state inside it, including the view factory, is not carried
            // across that change.
            composer.startMovableGroup(-1369939456, widthJoined == null ? new JoinedKey(joined, widthKey) : widthJoined);
            Modifier background = Backgrounds.background(SizeModifiers.wrapped(SizeModifiers.BASE_FILL), color, LayoutUtils.RECTANGLE);
            // The factory is also rebuilt when text's slot reads changed or the width differs.
            boolean changed = (dirty & 0xe) == 4 | composer.changedInt(screenWidthDp);
            Object factorySlot = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (changed || factorySlot == empty) {
                factorySlot = new ViewFactory(text, screenWidthDp, 16.0F, integer);
                composer.updateRememberedValue(factorySlot);
            }
            Function1 createView = (Function1) factorySlot;
            Object updateSlot = composer.rememberedValue();
            if (updateSlot == empty) {
                updateSlot = new TaggedCallback(1);
                composer.updateRememberedValue(updateSlot);
            }
            // The update callback is remembered once with no keys.
            ComposeSupport.androidView(createView, background, (Function1) updateSlot, null, composer, 3072);
            composer.endGroup(false);
            resolvedModifier = emptyModifier;
            size = 16.0F;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AdaptiveViewRestart(text, resolvedModifier, integer, size, color, i, 1);
        }
    }

    /**
     * For an ellipsized left-to-right line whose left edge is negative, returns the shift that
     * lines up the visible text plus ellipsis; otherwise 0. With width 100, lineLeft -20, ellipsis
     * start at x 70 and an ellipsis 6 wide: visible width 90, ellipsized width 96, offset 4 and
     * result 24; when the switch map gives 1 the offset halves to 2 and the result is 22.
     */
    public static final float ltrEllipsisShift(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal sharedCache = LayoutHelper.SHARED_CACHE;
        // Paragraph direction 1 is left-to-right in Layout; a non-negative lineLeft needs no
        // shift.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            // Adds the width of the ellipsis character measured with the same paint as the text.
            float ellipsizedWidth = paint.measureText("\u2026") + visibleWidth;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float offset;
            if ((paragraphAlignment == null ? -1
                    : AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - ellipsizedWidth) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - ellipsizedWidth;
            }
            return offset + abs;
        }
        return 0.0F;
    }

    /**
     * Right-to-left counterpart: for an ellipsized line in a paragraph of direction -1 whose right
     * edge passes the layout width, returns a negative shift; otherwise 0. With width 100,
     * lineRight 120, ellipsis start at x 30 and an ellipsis 6 wide: visible 90, ellipsized 96,
     * overflow -20, offset 4 and result -24; when the switch map gives 1 the offset is 2 and the
     * result -22.
     */
    public static final float rtlEllipsisShift(Layout layout, int line, Paint paint) {
        ThreadLocal sharedCache = LayoutHelper.SHARED_CACHE;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            // Direction -1 is right-to-left; a shift is needed only when the line extends past the
            // layout's right edge.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float visibleWidth = layout.getLineRight(line) - primaryHorizontal;
                float ellipsizedWidth = paint.measureText("\u2026") + visibleWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                if ((paragraphAlignment != null
                        ? AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noAlignment) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - ellipsizedWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - ellipsizedWidth;
                }
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    /**
     * Returns a CancellableResume for target, reusing the one parked on a reusable continuation
     * when it can. The parked state is taken by swapping in the claimed marker; a reused instance
     * is reset to active with a new decision value, while one already completed with a resume
     * token is detached instead. In the other cases a new CancellableResume is built, with
     * argument 1 for a non-reusable target and 2 otherwise.
     */
    public static final CancellableResume claimReusable(ResumeTarget target) {
        if (!(target instanceof ReusableContinuation)) {
            return new CancellableResume(1, target);
        }
        ReusableContinuation reusable = (ReusableContinuation) target;
        MarkerSymbol claimed = CoreSupport.REUSABLE_CLAIMED;
        AtomicReferenceFieldUpdater reusableUpdater = ReusableContinuation.REUSABLE_UPDATER;
        CancellableResume result;
        CancellableResume claimedResume;
        outer: while (true) {
            Object state = reusableUpdater.get(reusable);
            result = null;
            // A null state leaves nothing to reuse, so the field is marked claimed and a new
            // instance is returned below.
            if (state == null) {
                reusableUpdater.set(reusable, claimed);
                claimedResume = null;
                break;
            }
            if (state instanceof CancellableResume) {
                // The compare-and-set is retried while the field still holds the same state; once
                // it changes, the outer loop reads the new state.
                do {
                    if (reusableUpdater.compareAndSet(reusable, state, claimed)) {
                        claimedResume = (CancellableResume) state;
                        break outer;
                    }
                } while (reusableUpdater.get(reusable) == state);
                continue;
            }
            // A state equal to the claimed marker or a Throwable falls through and the loop reads
            // the field again; any other value throws.
            if (state != claimed && !(state instanceof Throwable)) {
                throw new IllegalStateException("Inconsistent state " + state);
            }
        }
        if (claimedResume != null) {
            AtomicReferenceFieldUpdater stateUpdater = CancellableResume.STATE_UPDATER;
            Object current = stateUpdater.get(claimedResume);
            // An instance already completed with a resume token cannot be reused, so it is
            // detached and a new one is returned.
            if (current instanceof CompletedState && ((CompletedState) current).resumeToken != null) {
                claimedResume.detachChild();
            } else {
                // Resets the decision field and the state to active before handing the instance
                // out again.
                CancellableResume.DECISION_UPDATER.set(claimedResume, 536870911);
                stateUpdater.set(claimedResume, ActiveState.INSTANCE);
                result = claimedResume;
            }
            if (result != null) {
                return result;
            }
        }
        return new CancellableResume(2, target);
    }

    /**
     * Returns the bidi direction at offset when the offset lies inside a line, meaning a
     * neighbouring offset on either side is on the same line; empty text, or an offset with no
     * same-line neighbour, falls back to the paragraph direction. In a one-line text of length 5,
     * offset 2 shares its line with offset 1 and takes the bidi direction.
     */
    public static final TextDirection directionAt(TextLayout layout, int offset) {
        LayoutInput input = layout.input;
        ParagraphSet paragraphs = layout.paragraphs;
        if (input.text.chars.length() != 0) {
            int line = paragraphs.lineForOffset(offset);
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1)
                    || offset != input.text.chars.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return layout.bidiDirection(offset);
            }
        }
        return layout.paragraphDirection(offset);
    }

    /**
     * Runs block under the owner's snapshot observer so state reads inside it are recorded against
     * this node's handle. The handle is created on first use and stored on the node, so later
     * calls reuse it with the same ON_CHANGE callback.
     */
    public static final void observeReads(ObserverNode node, Function0 block) {
        ObserverHandle handle = node.observerHandle;
        if (handle == null) {
            handle = new ObserverHandle((ObserverOwnerNode) node);
            node.observerHandle = handle;
        }
        SnapshotObserver snapshotObserver = ((AndroidOwner) NodeUtils.requireOwner(node)).getSnapshotObserver();
        ChangeCallback onChange = ObserverHandle.ON_CHANGE;
        snapshotObserver.observer.observeReads(handle, onChange, block);
    }

    /**
     * Copies inputs and uses the automatic saver; i << 6 & 0x1c00 moves bits 4..5 up to 10..11, so
     * 48 becomes 3072, and 0x180 fills bits 7..8.
     */
    public static final Object rememberSaveableAuto(Object[] inputs, Function0 init, Composer composer, int i) {
        return rememberSaveable(Arrays.copyOf(inputs, inputs.length), Savers.AUTO, init, composer, i << 6 & 0x1c00 | 0x180);
    }

    /**
     * Remembers a value that is also registered for saving. The key is the compound key hash in
     * base 36, so a hash of 12345 gives 9ix. On first composition an entry restored from the
     * registry and passed through saver.restore wins over init. Later the held value is used only
     * while inputs equal those it was created with; otherwise, or when the held value is null,
     * init runs again. The update object is rebuilt when any dependency changes and is passed to
     * Effects.sideEffect on every call.
     */
    public static final Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int i) {
        long compoundKey = composer.compoundKeyHash;
        CharsKt.checkRadix(36);
        String key = Long.toString(compoundKey, 36);
        SaveableRegistry registry = (SaveableRegistry) composer.consume(SaveableLocals.REGISTRY);
        Object holderSlot = composer.rememberedValue();
        Object value = null;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (holderSlot == empty) {
            Object restoredRaw;
            Object restored;
            // consumeRestored takes the saved entry for this key; a null registry or a missing
            // entry falls through to init.
            if (registry != null && (restoredRaw = registry.consumeRestored(key)) != null) {
                restored = saver.restore(restoredRaw);
            } else {
                restored = null;
            }
            Object initial = restored == null ? init.invoke() : restored;
            SaveableHolder created = new SaveableHolder(saver, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            holderSlot = created;
        }
        SaveableHolder holder = (SaveableHolder) holderSlot;
        // Arrays.equals compares element by element, so new but equal inputs keep the held value.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        // init also runs when the held value is null, so a null value is recreated on each call.
        if (value == null) {
            value = init.invoke();
        }
        boolean changed = composer.changedInstance(holder)
                | ((i & 0x70 ^ 0x30) > 32 && composer.changedInstance(saver) || (i & 0x30) == 32)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value)
                | composer.changedInstance(inputs);
        Object updateSlot = composer.rememberedValue();
        Object result;
        if (!changed && updateSlot != empty) {
            result = value;
        } else {
            result = value;
            DeferredCall update = new DeferredCall(holder, saver, registry, key, result, inputs, 1);
            composer.updateRememberedValue(update);
            updateSlot = update;
        }
        // The side effect runs the remembered update, so the holder receives the current saver,
        // registry, key, value and inputs after each composition.
        Effects.sideEffect((Function0) updateSlot, composer);
        return result;
    }

    /**
     * Same as rememberSaveableAuto but with the caller's saver; i << 3 & 0x1c00 moves bits 7..9 up
     * to 10..12.
     */
    public static final Object rememberSaveableWith(Object[] inputs, Saver saver, Function0 init, Composer composer, int i) {
        return rememberSaveable(Arrays.copyOf(inputs, inputs.length), saver, init, composer, i << 3 & 0x1c00 | 0x180);
    }

    public static final Modifier blockModifier(Function2 block) {
        return new BlockElement(block);
    }

    /**
     * Converts to sRGB first so the high 32 bits hold the 8-bit ARGB int; a packed
     * 0xFF00000000000000 gives the int 0xFF000000, which is negative as a Java int.
     */
    public static final int toArgb(long color) {
        float[] referenceValues = ColorModels.REFERENCE_VALUES;
        return (int) (ColorOps.convert(color, ColorModels.SRGB) >>> 32);
    }

    /**
     * Hands the underlying MotionEvent to handler in local coordinates: the event is moved by
     * minus offset (x in the high 32 bits, y in the low 32, as float bits), optionally marked as
     * cancel, and afterwards moved back and given its original action. With offset (10, 20), a
     * touch at (15, 25) reaches the handler as (5, 5).
     */
    public static final void dispatchMotionEvent(PointerEventData pointerEvent, long offset, Function1 handler, boolean cancel) {
        MotionEvent event = pointerEvent.motionEvent();
        if (event != null) {
            int action = event.getAction();
            if (cancel) {
                // Action 3 is MotionEvent.ACTION_CANCEL; the original action was saved above and
                // is put back after the handler.
                event.setAction(3);
            }
            int xBits = (int) (offset >> 32);
            float dx = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            event.offsetLocation(dx, -Float.intBitsToFloat(yBits));
            handler.invoke(event);
            // Moving back by the same offset and restoring the action return the shared event to
            // the state other receivers expect.
            event.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            event.setAction(action);
            return;
        }
        throw new IllegalStateException("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Reads XML events up to the end tag prefix:Directory, turning each prefix:Item start tag into
     * a ContainerItem from its Mime, Length and Padding attributes, all named with itemPrefix. An
     * item without Mime or Semantic makes the whole call return FrozenList.EMPTY, dropping items
     * already read. Length and Padding default to 0 when absent and go through Long.parseLong,
     * which throws NumberFormatException on non-numeric text.
     */
    public static FrozenList parseDirectoryItems(XmlPullParser parser, String prefix, String itemPrefix)
            throws IOException, XmlPullParserException {
        FrozenListIterator emptyIterator = FrozenLists.EMPTY_ITERATOR;
        ArgChecks.checkNonNegative("initialCapacity", 4);
        Object[] items = new Object[4];
        int count = 0;
        do {
            String itemTag = prefix.concat(":Item");
            // next() runs before each check, so the event current on entry is skipped and the
            // end-tag test below sees the event just read.
            parser.next();
            if (XmlSupport.isStartTag(parser, itemTag)) {
                String mimeAttr = itemPrefix.concat(":Mime");
                String semanticAttr = itemPrefix.concat(":Semantic");
                String lengthAttr = itemPrefix.concat(":Length");
                String paddingAttr = itemPrefix.concat(":Padding");
                String mime = XmlSupport.attributeValue(parser, mimeAttr);
                String semantic = XmlSupport.attributeValue(parser, semanticAttr);
                String length = XmlSupport.attributeValue(parser, lengthAttr);
                String padding = XmlSupport.attributeValue(parser, paddingAttr);
                if (mime == null || semantic == null) {
                    return FrozenList.EMPTY;
                }
                ContainerItem item = new ContainerItem(length != null ? Long.parseLong(length) : 0L,
                        padding != null ? Long.parseLong(padding) : 0L, mime);
                int capacity = items.length;
                int next = count + 1;
                // The array starts with 4 slots and is copied only when expandedCapacity returns
                // more than the current length.
                int expanded = CapacityMath.expandedCapacity(capacity, next);
                if (expanded > capacity) {
                    items = Arrays.copyOf(items, expanded);
                }
                items[count] = item;
                count = next;
            }
        } while (!XmlSupport.isEndTag(parser, prefix.concat(":Directory")));
        // Only the first count entries hold items; the array may have spare slots past them.
        return FrozenLists.wrap(items, count);
    }

    /**
     * Builds an opaque color: each channel is masked to 8 bits, alpha is fixed at 0xFF and the int
     * moves to the high word, so argb(255, 0, 0) gives 0xFFFF0000 and then 0xFFFF000000000000. A
     * value of 256 keeps only its low 8 bits and acts as 0.
     */
    public static final long argb(int red, int green, int blue) {
        return makeAlphaLong((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
    }

    /**
     * Attaches suppressed to e, skipping the self case that Throwable.addSuppressed rejects with
     * IllegalArgumentException. With an unknown API level or level 19 and above it calls
     * addSuppressed directly; below 19 it uses the reflective method when one was found and does
     * nothing otherwise. Anything thrown, including reflective invocation failures, is rethrown
     * unchecked.
     */
    public static void addSuppressedCompat(Throwable e, Throwable suppressed) {
        try {
            if (e != suppressed) {
                Integer apiLevel = SdkInfo.API_LEVEL;
                // A null API level counts as 19 or above.
                if ((apiLevel != null && apiLevel.intValue() < 19 ? 0 : 1) != 0) {
                    e.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressed = SuppressedSupport.ADD_SUPPRESSED;
                if (addSuppressed != null) {
                    addSuppressed.invoke(e, suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps value against the range start..end, with different rules when reversed; an empty or
     * inverted range returns 0 when reversed and end - start otherwise. Not reversed, with start
     * 10 and end 15: value 12 gives 2, value 7 gives 0 because it is below start but not below the
     * length 5, and value 3 gives 3. Reversed, same range: 3 gives 3 because it is below the
     * length, 7 gives the length 5, and 12 gives 2.
     */
    public static final int adjustOffset(int value, int start, int end, boolean reversed) {
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        // Not reversed this tests start <= value; reversed it tests value < end - start.
        if (!reversed ? start <= value : end - start > value) {
            if (!reversed) {
                return value - start;
            }
        } else {
            // Not reversed this tests value >= end - start; reversed it tests value < start.
            if (reversed ? start > value : end - start <= value) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return value - start;
            }
        }
        return value;
    }

    /**
     * Scores runs of equal cells along rows when horizontal is true and along columns otherwise:
     * each run of 5 or more adds its length minus 2, so a run of 5 adds 3 and a run of 7 adds 5,
     * while shorter runs add nothing. cells is indexed [row][column] with height rows and width
     * columns.
     */
    public static int runPenalty(ByteMatrix matrix, boolean horizontal) {
        int inner = matrix.width;
        int outerCount = matrix.height;
        int limit = horizontal ? outerCount : inner;
        if (!horizontal) {
            inner = outerCount;
        }
        byte[][] cells = matrix.cells;
        int penalty = 0;
        for (int row = 0; row < limit; row++) {
            // Starting with previous -1 and runLength 0 gives the first cell a run of 1 whether or
            // not it equals -1.
            byte previous = -1;
            int runLength = 0;
            for (int col = 0; col < inner; col++) {
                byte cell;
                if (horizontal) {
                    cell = cells[row][col];
                } else {
                    cell = cells[col][row];
                }
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        runLength -= 2;
                        penalty += runLength;
                    }
                    runLength = 1;
                    previous = cell;
                }
            }
            // The run still open at the end of each line is scored here, since inside the loop a
            // run is scored only when a different cell ends it.
            if (runLength >= 5) {
                runLength -= 2;
                penalty = runLength + penalty;
            }
        }
        return penalty;
    }

    /**
     * Same layout as packColor without its checks: sRGB channels are rounded to 8 bits without
     * clamping, and for other spaces r, g and b become half floats with no range clamp and no
     * component-count or id check; only alpha is clamped to 0..1. lerpColor and lerpColorFraction
     * call it with channels computed from valid colors.
     */
    public static final long packColorHalf(float r, float g, float b, float a, ColorModel colorSpace) {
        if (colorSpace.isSrgb()) {
            int marker = ColorOps.MARKER;
            // Channels are expected in 0..1 here; each is rounded to the nearest 8-bit value by
            // adding 0.5 before truncation.
            return (long) ((int) (a * 255.0F + 0.5F) << 24 | (int) (r * 255.0F + 0.5F) << 16
                    | (int) (g * 255.0F + 0.5F) << 8 | (int) (255.0F * b + 0.5F)) << 32;
        }
        int bitsR = Float.floatToRawIntBits(r);
        int signR = bitsR >>> 31;
        int exponentR = bitsR >>> 23 & 0xff;
        int mantissaR = bitsR & 0x7fffff;
        int overflowExponent = 49;
        int nanMantissa = 512;
        int halfMantissaB = 0;
        int halfMantissaR;
        int fp16R;
        if (exponentR == 255) {
            halfMantissaR = mantissaR != 0 ? 512 : 0;
            exponentR = 31;
            fp16R = halfMantissaR | (signR << 15 | exponentR << 10);
        } else {
            // Subtracting 112 rebiases from 127 to 15 in one step, so 1.0f goes from 127 to 15.
            exponentR -= 112;
            if (exponentR >= 31) {
                exponentR = 49;
                halfMantissaR = 0;
                fp16R = halfMantissaR | (signR << 15 | exponentR << 10);
            } else if (exponentR <= 0) {
                if (exponentR >= -10) {
                    // Subnormal path: the leading 1 is restored and the mantissa shifted right by
                    // 1 - exponent; adding 8192 when bit 0x1000 is set rounds before the final
                    // shift by 13.
                    int shifted = (mantissaR | 0x800000) >> 1 - exponentR;
                    halfMantissaR = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    exponentR = 0;
                } else {
                    halfMantissaR = 0;
                    exponentR = 0;
                }
                fp16R = halfMantissaR | (signR << 15 | exponentR << 10);
            } else {
                halfMantissaR = mantissaR >> 13;
                // bitsR & 0x1000 tests the same bit as the mantissa would, since the mantissa is
                // the low 23 bits; the +1 rounds up and can carry into the exponent.
                if ((bitsR & 0x1000) != 0) {
                    fp16R = (exponentR << 10 | halfMantissaR) + 1 | signR << 15;
                } else {
                    fp16R = halfMantissaR | (signR << 15 | exponentR << 10);
                }
            }
        }
        // The short cast and the later 0xffff mask keep exactly 16 bits whatever the sign.
        short halfR = (short) fp16R;
        int bitsG = Float.floatToRawIntBits(g);
        int signG = bitsG >>> 31;
        int exponentG = bitsG >>> 23 & 0xff;
        int mantissaG = bitsG & 0x7fffff;
        int halfMantissaG;
        int fp16G;
        if (exponentG == 255) {
            halfMantissaG = mantissaG != 0 ? 512 : 0;
            exponentG = 31;
            fp16G = halfMantissaG | (signG << 15 | exponentG << 10);
        } else {
            exponentG -= 112;
            if (exponentG >= 31) {
                exponentG = 49;
                halfMantissaG = 0;
                fp16G = halfMantissaG | (signG << 15 | exponentG << 10);
            } else if (exponentG <= 0) {
                if (exponentG >= -10) {
                    int shifted = (mantissaG | 0x800000) >> 1 - exponentG;
                    halfMantissaG = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    exponentG = 0;
                } else {
                    halfMantissaG = 0;
                    exponentG = 0;
                }
                fp16G = halfMantissaG | (signG << 15 | exponentG << 10);
            } else {
                halfMantissaG = mantissaG >> 13;
                if ((bitsG & 0x1000) != 0) {
                    fp16G = (exponentG << 10 | halfMantissaG) + 1 | signG << 15;
                } else {
                    fp16G = halfMantissaG | (signG << 15 | exponentG << 10);
                }
            }
        }
        short halfG = (short) fp16G;
        int bitsB = Float.floatToRawIntBits(b);
        int signB = bitsB >>> 31;
        int exponentB = bitsB >>> 23 & 0xff;
        int mantissaB = 0x7fffff & bitsB;
        int fp16B;
        // overflowExponent starts at 49 and halfMantissaB at 0; each blue path overwrites them as
        // it needs, and the exponent-too-large path uses those starting values.
        if (exponentB == 255) {
            halfMantissaB = mantissaB == 0 ? 0 : nanMantissa;
            overflowExponent = 31;
            fp16B = signB << 15 | overflowExponent << 10 | halfMantissaB;
        } else {
            exponentB -= 112;
            if (exponentB < 31) {
                if (exponentB <= 0) {
                    if (exponentB >= -10) {
                        int shifted = (mantissaB | 0x800000) >> 1 - exponentB;
                        overflowExponent = 0;
                        halfMantissaB = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        overflowExponent = 0;
                    }
                    fp16B = signB << 15 | overflowExponent << 10 | halfMantissaB;
                } else {
                    halfMantissaB = mantissaB >> 13;
                    if ((bitsB & 0x1000) != 0) {
                        fp16B = (exponentB << 10 | halfMantissaB) + 1 | signB << 15;
                    } else {
                        overflowExponent = exponentB;
                        fp16B = signB << 15 | overflowExponent << 10 | halfMantissaB;
                    }
                }
            } else {
                fp16B = signB << 15 | overflowExponent << 10 | halfMantissaB;
            }
        }
        // Same bit layout as packColor: red half in bits 48..63, green in 32..47, blue in 16..31,
        // alpha in 6..15 and the space id in 0..5.
        long packed = ((short) fp16B & 0xffffL) << 16 | ((halfR & 0xffffL) << 48 | (halfG & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(a, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.id & 0x3fL;
        int marker = ColorOps.MARKER;
        return packed;
    }

    public abstract void perform();

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown without
     * being declared; the RuntimeException return type lets callers write throw sneakyThrow(...),
     * although the method always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
