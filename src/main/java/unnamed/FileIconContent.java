/*
 * Supplies composable content for one source object, with the kind fixed at construction choosing
 * between a file-type icon and a bitmap image. For kind 0 it reads a FileMessage's name and MIME
 * type and lowercases both. It then walks a fixed chain of category tests, where the first match
 * picks a vector icon. Most of those icons are built once from path commands and kept in static
 * fields on icon holder classes, so later calls reuse them. Every other kind draws an
 * ImageMessage's image, tinted with the composer's current content color. Each kind first asks the
 * composer whether to draw, and otherwise only skips to the group end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Acts as a Function2 of a composer and a flag integer; one instance is bound to one source, and
 * kind decides which of three bodies invoke runs on every call.
 */
public final class FileIconContent implements Function2 {
    /**
     * Must be a FileMessage when kind is 0 and an ImageMessage for any other kind, because invoke
     * casts it to that type while drawing; a mismatch throws ClassCastException at that point, not
     * at construction.
     */
    public final FileSource source;
    /**
     * 0 selects the file-type icon, 1 the padded image chained with Modifiers.boxScope, and every
     * other value the padded image without it; it never changes after construction.
     */
    public final  int kind;
    /**
     * Neither argument is checked; a null source is stored as is and only fails when a drawing
     * pass reads a field from it, as a NullPointerException after the cast.
     */
    public FileIconContent(FileSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    /**
     * p1 must be a Composer and p2 a boxed Integer of flags; both are cast without a check. Every
     * kind returns Unit.INSTANCE, whether it drew or skipped.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        // Assigned on every branch of the kind 0 category chain, including the final fallback, so
        // it is definitely set before vectorIcon uses it.
        ImageVector icon;
        switch (kind) {
            case 0: {
                Composer composer = ((Composer)p1);
                // Only the two lowest flag bits feed shouldUpdate: bit 0 directly, and whether the
                // pair equals 2. For i = 2 the call gets (0, false), for i = 3 it gets (1, true),
                // and for i = 6 it gets (0, false) again.
                int i = (((Integer)p2)).intValue();
                // When this returns false, nothing is emitted and the source is never read; the
                // else branch only skips to the group end.
                if (composer.shouldUpdate(i & 1, (i&3) != 2)) {
                    // Shape, key hash, scope and label style are all computed before startNode,
                    // and are written into slots after it.
                    Surface justifyCommon = Surfaces.rounded(Shapes.SMALL, false);
                    // Long.hashCode folds the 64-bit key into an int as (int)(key ^ (key >>> 32));
                    // a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyInfo = Long.hashCode(composer.key);
                    Scope justify = composer.currentScope();
                    LabelStyle textInfo = Styles.labelStyle(composer, Dimens.PALETTE);
                    composer.startNode();
                    // Exactly one of these runs after startNode: registering the CLEANUP effect
                    // while the composer is inspecting, or skipping what remains of the group
                    // otherwise.
                    if (composer.inspecting) {
                        composer.applyEffect(Effects.CLEANUP);
                    } else {
                        composer.skipRemainingGroup();
                    }
                    // Keep this order: SHAPE, SCOPE and HASH are put before Slots.commit, and
                    // STYLE is the only value put after it, so moving any put across the commit
                    // changes what that commit call sees.
                    Slots.put(SlotKeys.SHAPE, composer, justifyCommon);
                    Slots.put(SlotKeys.SCOPE, composer, justify);
                    Slots.put(SlotKeys.HASH, composer, Integer.valueOf(keyInfo));
                    Slots.commit(composer);
                    Slots.put(SlotKeys.STYLE, composer, textInfo);

                    // The name has no null check here; it goes straight into substringAfterLast,
                    // whose parameter is declared non-null on the Kotlin side.
                    String direction = ((FileMessage)source).name;
                    String time = ((FileMessage)source).mimeType;
                    // The extension is whatever follows the last dot, or the given default when
                    // there is none. "Report.Final.PDF" gives "PDF", and "backup.tar.gz" gives
                    // "gz". A name with no dot matches no extension list, so only the MIME type
                    // can pick its category.
                    String convertPadding = StringsKt.substringAfterLast(direction, '.', "");
                    // Locale.ROOT makes the lowercasing independent of the device language, so
                    // "GIF" becomes "gif" even under locales with special casing rules for the
                    // letter I.
                    Locale optional = Locale.ROOT;
                    String lowercaseInfo = convertPadding.toLowerCase(optional);
                    // A null MIME type becomes an empty string, so every startsWith and contains
                    // test below returns false for it instead of throwing.
                    String result = time != null ? time.toLowerCase(optional) : null;
                    String stdine = result != null ? result : "";
                    // Categories are tested in a fixed order and the first match wins, by
                    // extension list or by MIME prefix or substring. Both sides are already
                    // lowercased, so the case-sensitive tests (ignoreCase false) still match input
                    // such as "IMAGE/PNG".
                    if (CollectionsKt.listOf("png", "jpg", "jpeg", "webp", "gif", "svg", "bmp", "heic", "ico").contains(lowercaseInfo) ||
                            StringsKt.startsWith(stdine, "image/", false)) {
                        // Image files take whatever CommonIcons.unknownIcon returns; nothing is
                        // cached for this category in this method.
                        icon = CommonIcons.unknownIcon();
                    } else if (CollectionsKt.listOf("mp4", "mkv", "mov", "webm", "avi", "flv", "3gp", "wmv", "m4v").contains(lowercaseInfo) ||
                            StringsKt.startsWith(stdine, "video/", false)) {
                        // Lazy cache: while the static field is null, the first video match builds
                        // the vector and stores it, and every later call reuses that same
                        // ImageVector instead of rebuilding the paths.
                        ImageVector cached = MediaIcons.video;
                        if (cached == null) {
                            // The path coordinates below all stay within 0 to 24 on both axes,
                            // matching the 24.0 values given here.
                            IconBuilder builder = new IconBuilder("Outlined.VideoFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFills.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.PATH_FILL);
                            PathBuilder builds = new PathBuilder(8);
                            // First subpath, the sheet: it runs from (14,2) left to x 6, rounds
                            // down to (4,4), goes to (4,20), rounds to (6,22), goes right to
                            // (18,22), rounds to (20,20) and climbs to (20,8). The diagonal back
                            // to (14,2) forms the cut corner.
                            builds.moveTo(14.0F, 2.0F);
                            builds.horizontalLineTo(6.0F);
                            builds.curveTo(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
                            builds.verticalLineToRelative(16.0F);
                            builds.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            builds.horizontalLineToRelative(12.0F);
                            builds.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            builds.verticalLineTo(8.0F);
                            builds.lineTo(14.0F, 2.0F);
                            builds.close();
                            // Second subpath, the inner edge of the sheet: x 6 to 18 and y 4 to
                            // 20, with a notch that steps down to y 9 at x 13 under the cut
                            // corner.
                            builds.moveTo(6.0F, 20.0F);
                            builds.verticalLineTo(4.0F);
                            builds.horizontalLineToRelative(7.0F);
                            builds.verticalLineToRelative(5.0F);
                            builds.horizontalLineToRelative(5.0F);
                            builds.verticalLineToRelative(11.0F);
                            builds.horizontalLineTo(6.0F);
                            builds.close();
                            // Third subpath: a rounded body spanning x 8 to 14 and y 12 to 18,
                            // with a wedge on its right that widens from y 14..16 at x 14 to y
                            // 12.94..17.06 at x 16.
                            builds.moveTo(14.0F, 14.0F);
                            builds.lineToRelative(2.0F, -1.06F);
                            builds.verticalLineToRelative(4.12F);
                            builds.lineTo(14.0F, 16.0F);
                            builds.verticalLineToRelative(1.0F);
                            builds.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            builds.horizontalLineTo(9.0F);
                            builds.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            builds.verticalLineToRelative(-4.0F);
                            builds.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            builds.horizontalLineToRelative(4.0F);
                            builds.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            builds.verticalLineTo(14.0F);
                            builds.close();
                            // All subpaths above go into one path with one solid brush of
                            // Colors.PATH_FILL, so the icon is a single filled shape.
                            IconBuilder.addPath(builder, (ArrayList) builds.nodes, brush);
                            cached = builder.build();
                            // The field is set only after build returns, so an exception while
                            // building leaves it null and the next call tries again.
                            MediaIcons.video = cached;
                        }
                        icon = cached;
                    } else if (CollectionsKt.listOf("mp3", "wav", "m4a", "flac", "aac", "ogg", "wma", "opus").contains(lowercaseInfo) ||
                            StringsKt.startsWith(stdine, "audio/", false)) {
                        // Uses the same sheet and inner-edge subpaths as the video icon; only the
                        // third subpath differs.
                        ImageVector cached = MiscIcons.audio;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Outlined.AudioFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFills.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.PATH_FILL);
                            PathBuilder builds = new PathBuilder(8);
                            builds.moveTo(14.0F, 2.0F);
                            builds.horizontalLineTo(6.0F);
                            builds.curveTo(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
                            builds.verticalLineToRelative(16.0F);
                            builds.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            builds.horizontalLineToRelative(12.0F);
                            builds.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            builds.verticalLineTo(8.0F);
                            builds.lineTo(14.0F, 2.0F);
                            builds.close();
                            builds.moveTo(6.0F, 20.0F);
                            builds.verticalLineTo(4.0F);
                            builds.horizontalLineToRelative(7.0F);
                            builds.verticalLineToRelative(5.0F);
                            builds.horizontalLineToRelative(5.0F);
                            builds.verticalLineToRelative(11.0F);
                            builds.horizontalLineTo(6.0F);
                            builds.close();
                            // Third subpath: a stem running down from (12,11) with a flag out to x
                            // 16 between y 11 and 13. Its round end is centred at (10.75,16.75)
                            // with radius 2.25, built from three curves plus a reflective curve.
                            builds.moveTo(16.0F, 11.0F);
                            builds.horizontalLineToRelative(-4.0F);
                            builds.verticalLineToRelative(3.88F);
                            builds.curveToRelative(-0.36F, -0.24F, -0.79F, -0.38F, -1.25F, -0.38F);
                            builds.curveToRelative(-1.24F, 0.0F, -2.25F, 1.01F, -2.25F, 2.25F);
                            builds.curveToRelative(0.0F, 1.24F, 1.01F, 2.25F, 2.25F, 2.25F);
                            builds.reflectiveCurveTo(13.0F, 17.99F, 13.0F, 16.75F);
                            builds.verticalLineTo(13.0F);
                            builds.horizontalLineToRelative(3.0F);
                            builds.verticalLineTo(11.0F);
                            builds.close();
                            IconBuilder.addPath(builder, (ArrayList) builds.nodes, brush);
                            cached = builder.build();
                            MiscIcons.audio = cached;
                        }
                        icon = cached;
                    } else if (CollectionsKt.listOf("zip", "rar", "7z", "tar", "gz", "bz2", "xz", "tgz", "iso").contains(lowercaseInfo) ||
                            StringsKt.contains(stdine, "zip", false) ||
                            StringsKt.contains(stdine, "compressed", false) ||
                            StringsKt.contains(stdine, "tar", false)) {
                        // Archive matching also looks for MIME substrings anywhere in the type, so
                        // "application/x-zip-compressed" matches here. This test runs before the
                        // Android check, so "app.apk" served as "application/zip" gets this icon
                        // rather than the Android one.
                        ImageVector cached = ArchiveIcons.folderZip;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Outlined.FolderZip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFills.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.PATH_FILL);
                            PathBuilder builds = new PathBuilder(8);
                            // Outer folder shape first, spanning x 2 to 22 and y 4 to 20 with a
                            // tab step at (10,4) to (12,6). Then a filled strip of alternating
                            // 2-unit squares between x 16 and 20, and the folder's inner edge,
                            // which wraps around that strip.
                            builds.moveTo(20.0F, 6.0F);
                            builds.horizontalLineToRelative(-8.0F);
                            builds.lineToRelative(-2.0F, -2.0F);
                            builds.horizontalLineTo(4.0F);
                            builds.curveTo(2.9F, 4.0F, 2.01F, 4.9F, 2.01F, 6.0F);
                            builds.lineTo(2.0F, 18.0F);
                            builds.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            builds.horizontalLineToRelative(16.0F);
                            builds.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            builds.verticalLineTo(8.0F);
                            builds.curveTo(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
                            builds.close();
                            builds.moveTo(16.0F, 16.0F);
                            builds.horizontalLineToRelative(2.0F);
                            builds.verticalLineToRelative(-2.0F);
                            builds.horizontalLineToRelative(-2.0F);
                            builds.verticalLineToRelative(-2.0F);
                            builds.horizontalLineToRelative(2.0F);
                            builds.verticalLineToRelative(-2.0F);
                            builds.horizontalLineToRelative(-2.0F);
                            builds.verticalLineTo(8.0F);
                            builds.horizontalLineToRelative(4.0F);
                            builds.verticalLineToRelative(10.0F);
                            builds.horizontalLineToRelative(-4.0F);
                            builds.verticalLineTo(16.0F);
                            builds.close();
                            builds.moveTo(16.0F, 16.0F);
                            builds.horizontalLineToRelative(-2.0F);
                            builds.verticalLineToRelative(2.0F);
                            builds.horizontalLineTo(4.0F);
                            builds.verticalLineTo(6.0F);
                            builds.horizontalLineToRelative(5.17F);
                            builds.lineToRelative(2.0F, 2.0F);
                            builds.horizontalLineTo(14.0F);
                            builds.verticalLineToRelative(2.0F);
                            builds.horizontalLineToRelative(2.0F);
                            builds.verticalLineToRelative(2.0F);
                            builds.horizontalLineToRelative(-2.0F);
                            builds.verticalLineToRelative(2.0F);
                            builds.horizontalLineToRelative(2.0F);
                            builds.verticalLineTo(16.0F);
                            builds.close();
                            IconBuilder.addPath(builder, (ArrayList) builds.nodes, brush);
                            cached = builder.build();
                            ArchiveIcons.folderZip = cached;
                        }
                        icon = cached;
                    } else if (lowercaseInfo.equals("pdf") || StringsKt.contains(stdine, "pdf", false)) {
                        // Chosen when the extension is exactly "pdf" or the MIME type contains
                        // "pdf", as in "application/pdf".
                        ImageVector cached = DocumentIcons.pictureAsPdf;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Outlined.PictureAsPdf", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFills.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.PATH_FILL);
                            PathBuilder builds = new PathBuilder(8);
                            // Subpaths in order: the front page from (6,2) to (22,18) and its
                            // inner edge, then the back page along the left and bottom edges.
                            // After that come three small shapes between x 9 and 19 and y 8 and
                            // 13, two of them with their own inner cut-outs.
                            builds.moveTo(20.0F, 2.0F);
                            builds.lineTo(8.0F, 2.0F);
                            builds.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            builds.verticalLineToRelative(12.0F);
                            builds.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            builds.horizontalLineToRelative(12.0F);
                            builds.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            builds.lineTo(22.0F, 4.0F);
                            builds.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            builds.close();
                            builds.moveTo(20.0F, 16.0F);
                            builds.lineTo(8.0F, 16.0F);
                            builds.lineTo(8.0F, 4.0F);
                            builds.horizontalLineToRelative(12.0F);
                            builds.verticalLineToRelative(12.0F);
                            builds.close();
                            builds.moveTo(4.0F, 6.0F);
                            builds.lineTo(2.0F, 6.0F);
                            builds.verticalLineToRelative(14.0F);
                            builds.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            builds.horizontalLineToRelative(14.0F);
                            builds.verticalLineToRelative(-2.0F);
                            builds.lineTo(4.0F, 20.0F);
                            builds.lineTo(4.0F, 6.0F);
                            builds.close();
                            builds.moveTo(16.0F, 12.0F);
                            builds.lineTo(16.0F, 9.0F);
                            builds.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            builds.horizontalLineToRelative(-2.0F);
                            builds.verticalLineToRelative(5.0F);
                            builds.horizontalLineToRelative(2.0F);
                            builds.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            builds.close();
                            builds.moveTo(14.0F, 9.0F);
                            builds.horizontalLineToRelative(1.0F);
                            builds.verticalLineToRelative(3.0F);
                            builds.horizontalLineToRelative(-1.0F);
                            builds.lineTo(14.0F, 9.0F);
                            builds.close();
                            builds.moveTo(18.0F, 11.0F);
                            builds.horizontalLineToRelative(1.0F);
                            builds.verticalLineToRelative(-1.0F);
                            builds.horizontalLineToRelative(-1.0F);
                            builds.lineTo(18.0F, 9.0F);
                            builds.horizontalLineToRelative(1.0F);
                            builds.lineTo(19.0F, 8.0F);
                            builds.horizontalLineToRelative(-2.0F);
                            builds.verticalLineToRelative(5.0F);
                            builds.horizontalLineToRelative(1.0F);
                            builds.close();
                            builds.moveTo(10.0F, 11.0F);
                            builds.horizontalLineToRelative(1.0F);
                            builds.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            builds.lineTo(12.0F, 9.0F);
                            builds.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            builds.lineTo(9.0F, 8.0F);
                            builds.verticalLineToRelative(5.0F);
                            builds.horizontalLineToRelative(1.0F);
                            builds.verticalLineToRelative(-2.0F);
                            builds.close();
                            builds.moveTo(10.0F, 9.0F);
                            builds.horizontalLineToRelative(1.0F);
                            builds.verticalLineToRelative(1.0F);
                            builds.horizontalLineToRelative(-1.0F);
                            builds.lineTo(10.0F, 9.0F);
                            builds.close();
                            IconBuilder.addPath(builder, (ArrayList) builds.nodes, brush);
                            cached = builder.build();
                            DocumentIcons.pictureAsPdf = cached;
                        }
                        icon = cached;
                    } else if (CollectionsKt.listOf("xls", "xlsx", "csv", "tsv").contains(lowercaseInfo) ||
                            StringsKt.contains(stdine, "spreadsheet", false) ||
                            StringsKt.contains(stdine, "excel", false) ||
                            StringsKt.contains(stdine, "csv", false)) {
                        // The MIME type
                        // "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        // contains both "spreadsheet" and "document". Because this test runs
                        // before the document test, xlsx types get this icon.
                        ImageVector cached = MediaIcons.tableChart;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Outlined.TableChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFills.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.PATH_FILL);
                            PathBuilder builds = new PathBuilder(8);
                            // A frame from (3,3) to (22,21) with its inner edge, a header band at
                            // x 5..20 and y 5..8, then three columns below it at x 5..8, 10..15
                            // and 17..20, from y 10 to 19.
                            builds.moveTo(20.0F, 3.0F);
                            builds.lineTo(5.0F, 3.0F);
                            builds.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            builds.verticalLineToRelative(14.0F);
                            builds.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            builds.horizontalLineToRelative(15.0F);
                            builds.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            builds.lineTo(22.0F, 5.0F);
                            builds.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            builds.close();
                            builds.moveTo(20.0F, 5.0F);
                            builds.verticalLineToRelative(3.0F);
                            builds.lineTo(5.0F, 8.0F);
                            builds.lineTo(5.0F, 5.0F);
                            builds.horizontalLineToRelative(15.0F);
                            builds.close();
                            builds.moveTo(15.0F, 19.0F);
                            builds.horizontalLineToRelative(-5.0F);
                            builds.verticalLineToRelative(-9.0F);
                            builds.horizontalLineToRelative(5.0F);
                            builds.verticalLineToRelative(9.0F);
                            builds.close();
                            builds.moveTo(5.0F, 10.0F);
                            builds.horizontalLineToRelative(3.0F);
                            builds.verticalLineToRelative(9.0F);
                            builds.lineTo(5.0F, 19.0F);
                            builds.verticalLineToRelative(-9.0F);
                            builds.close();
                            builds.moveTo(17.0F, 19.0F);
                            builds.verticalLineToRelative(-9.0F);
                            builds.horizontalLineToRelative(3.0F);
                            builds.verticalLineToRelative(9.0F);
                            builds.horizontalLineToRelative(-3.0F);
                            builds.close();
                            IconBuilder.addPath(builder, (ArrayList) builds.nodes, brush);
                            cached = builder.build();
                            MediaIcons.tableChart = cached;
                        }
                        icon = cached;
                    } else if (CollectionsKt.listOf("ppt", "pptx", "key").contains(lowercaseInfo) ||
                            StringsKt.contains(stdine, "presentation", false) ||
                            StringsKt.contains(stdine, "powerpoint", false)) {
                        // "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                        // contains "presentation", "document" and "xml". This branch is reached
                        // before the document and code tests, so it is the one that wins.
                        ImageVector cached = CommonIcons.slideshow;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Slideshow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFills.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.PATH_FILL);
                            PathBuilder builds = new PathBuilder(8);
                            // First subpath is a triangle from (10,8) down to (10,16) with its tip
                            // at (15,12); the next two are the frame from (3,3) to (21,21) and its
                            // inner edge at 5..19.
                            builds.moveTo(10.0F, 8.0F);
                            builds.verticalLineToRelative(8.0F);
                            builds.lineToRelative(5.0F, -4.0F);
                            builds.lineToRelative(-5.0F, -4.0F);
                            builds.close();
                            builds.moveTo(19.0F, 3.0F);
                            builds.lineTo(5.0F, 3.0F);
                            builds.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            builds.verticalLineToRelative(14.0F);
                            builds.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            builds.horizontalLineToRelative(14.0F);
                            builds.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            builds.lineTo(21.0F, 5.0F);
                            builds.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            builds.close();
                            builds.moveTo(19.0F, 19.0F);
                            builds.lineTo(5.0F, 19.0F);
                            builds.lineTo(5.0F, 5.0F);
                            builds.horizontalLineToRelative(14.0F);
                            builds.verticalLineToRelative(14.0F);
                            builds.close();
                            IconBuilder.addPath(builder, (ArrayList) builds.nodes, brush);
                            cached = builder.build();
                            CommonIcons.slideshow = cached;
                        }
                        icon = cached;
                    } else if (CollectionsKt.listOf("doc", "docx", "txt", "md", "rtf", "log").contains(lowercaseInfo) ||
                            StringsKt.contains(stdine, "document", false) ||
                            StringsKt.contains(stdine, "word", false) ||
                            StringsKt.startsWith(stdine, "text/plain", false)
                    ) {
                        // Uncached here. "text/plain" is a prefix test, so "text/plain;
                        // charset=utf-8" matches. Other text types such as "text/html" fall
                        // through to the code test, and docx MIME types also land here through
                        // "document" and "word".
                        icon = TextIcons.icon();
                    } else if (CollectionsKt.listOf("apk", "aab", "xapk").contains(lowercaseInfo) ||
                            StringsKt.contains(stdine, "vnd.android.package-archive", false)) {
                        // Android packages match by extension or by the package-archive type
                        // appearing anywhere in the MIME type.
                        ImageVector cached = MiscIcons.android;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Android", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFills.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.PATH_FILL);
                            PathBuilder builds = new PathBuilder(8);
                            // A dome standing on the line y = 18 between x 1 and 23, with two
                            // antennae rising from (6.4,9.48) and (17.6,9.48). The two later
                            // subpaths are eyes of radius 1.25 centred at (7,14) and (17,14).
                            builds.moveTo(17.6F, 9.48F);
                            builds.lineToRelative(1.84F, -3.18F);
                            builds.curveToRelative(0.16f, -0.31F, 0.04F, -0.69F, -0.26F, -0.85F);
                            builds.curveToRelative(-0.29F, -0.15F, -0.65F, -0.06F, -0.83F, 0.22F);
                            builds.lineToRelative(-1.88F, 3.24F);
                            builds.curveToRelative(-2.86F, -1.21F, -6.08F, -1.21F, -8.94F, 0.0F);
                            builds.lineTo(5.65F, 5.67F);
                            builds.curveToRelative(-0.19F, -0.29F, -0.58F, -0.38F, -0.87F, -0.2f);
                            builds.curveTo(4.5F, 5.65F, 4.41F, 6.01F, 4.56F, 6.3F);
                            builds.lineTo(6.4F, 9.48F);
                            builds.curveTo(3.3F, 11.25F, 1.28F, 14.44F, 1.0F, 18.0F);
                            builds.horizontalLineToRelative(22.0F);
                            builds.curveTo(22.72F, 14.44F, 20.7F, 11.25F, 17.6F, 9.48F);
                            builds.close();
                            builds.moveTo(7.0F, 15.25F);
                            builds.curveToRelative(-0.69F, 0.0F, -1.25F, -0.56F, -1.25F, -1.25F);
                            builds.curveToRelative(0.0F, -0.69F, 0.56F, -1.25F, 1.25F, -1.25F);
                            builds.reflectiveCurveTo(8.25F, 13.31F, 8.25F, 14.0F);
                            builds.curveTo(8.25F, 14.69F, 7.69F, 15.25F, 7.0F, 15.25F);
                            builds.close();
                            builds.moveTo(17.0F, 15.25F);
                            builds.curveToRelative(-0.69F, 0.0F, -1.25F, -0.56F, -1.25F, -1.25F);
                            builds.curveToRelative(0.0F, -0.69F, 0.56F, -1.25F, 1.25F, -1.25F);
                            builds.reflectiveCurveToRelative(1.25F, 0.56F, 1.25F, 1.25F);
                            builds.curveTo(18.25F, 14.69F, 17.69F, 15.25F, 17.0F, 15.25F);
                            builds.close();
                            IconBuilder.addPath(builder, (ArrayList) builds.nodes, brush);
                            cached = builder.build();
                            MiscIcons.android = cached;
                        }
                        icon = cached;
                    } else if (CollectionsKt.listOf("json", "xml", "html", "htm", "js", "ts", "jsx", "tsx", "css", "py", "java", "kt", "c", "cpp", "h", "cs", "go", "rs", "sql", "sh", "bat", "yml", "yaml").contains(lowercaseInfo) ||
                            StringsKt.contains(stdine, "json", false) ||
                            StringsKt.contains(stdine, "xml", false) ||
                            StringsKt.contains(stdine, "html", false) ||
                            StringsKt.contains(stdine, "javascript", false)) {
                        // This test runs after the document test, so wordprocessing types that
                        // also contain "xml" keep the text icon. "application/json",
                        // "application/xml" and "text/javascript" land here.
                        ImageVector cached = CodeIcons.cachedIcon;
                        if (cached == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFills.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.PATH_FILL);
                            PathBuilder builds = new PathBuilder(8);
                            // Two chevrons: the left one has its tip at (2,12) and arms reaching
                            // (8,6) and (8,18); the right one mirrors it with its tip at (22,12).
                            builds.moveTo(9.4F, 16.6F);
                            builds.lineTo(4.8F, 12.0F);
                            builds.lineToRelative(4.6F, -4.6F);
                            builds.lineTo(8.0F, 6.0F);
                            builds.lineToRelative(-6.0F, 6.0F);
                            builds.lineToRelative(6.0F, 6.0F);
                            builds.lineToRelative(1.4F, -1.4F);
                            builds.close();
                            builds.moveTo(14.6F, 16.6F);
                            builds.lineToRelative(4.6F, -4.6F);
                            builds.lineToRelative(-4.6F, -4.6F);
                            builds.lineTo(16.0F, 6.0F);
                            builds.lineToRelative(6.0F, 6.0F);
                            builds.lineToRelative(-6.0F, 6.0F);
                            builds.lineToRelative(-1.4F, -1.4F);
                            builds.close();
                            IconBuilder.addPath(builder, (ArrayList) builds.nodes, brush);
                            cached = builder.build();
                            CodeIcons.cachedIcon = cached;
                        }
                        icon = cached;
                    } else {
                        // Fallback when no category matched, for example a name without a dot
                        // together with a null MIME type.
                        icon = CommonIcons.fileIcon();
                    }
                    // Every category shares this tint and the 24.0 size passed to Dimens.sized;
                    // only the vector differs between categories.
                    long color = Colors.ICON_TINT;
                    
                    IconComposables.vectorIcon(icon, null, Dimens.sized(UnitScale.INSTANCE, 24.0F), color, composer, 3504, 0);
                    // Runs only on the drawing path, after startNode and the slot writes; the skip
                    // path below calls neither.
                    composer.endGroup(true);
                } else {
                    // Skip path: no slot writes or drawing happen and the source is never cast, so
                    // a source of the wrong type goes unnoticed until a pass actually draws.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws the ImageMessage's image, with 12.0 passed to Padding.padded on Dimens.PALETTE
            // and the result chained via Modifiers.then with Modifiers.boxScope(composer).
            case 1: {
                Composer composer = ((Composer)p1);
                int i = (((Integer)p2)).intValue();
                if (composer.shouldUpdate(i & 1, (i&3) != 2)) {
                    
                    // The tint comes from composer.consume(Environments.CONTENT_COLOR) on every
                    // drawing call, so it is never stored in this object; the other arguments are
                    // passed as they stand.
                    ImageContent.Bitmap(
                            ((ImageMessage)source).image,
                            (Modifiers.then(
                                    Padding.padded(
                                            Dimens.PALETTE,
                                            12.0F
                                    ),
                                    Modifiers.boxScope(
                                            composer
                                    )
                            )),
                            0L, 0L, null, 0L, null, 0L,
                            0, false, 0,
                            0,
                            (((Environment)(composer.consume(
                                    Environments.CONTENT_COLOR))).contentColor),
                            composer,
                            0, 0, 131068
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here, for example 2 or -1. It draws the same image
            // with padding applied to UnitScale.INSTANCE, has no boxScope link, and passes 48
            // instead of 0 as the first trailing integer.
            default: {
                Composer composer = ((Composer)p1);
                int i = (((Integer)p2)).intValue();
                if (composer.shouldUpdate(i & 1, (i&3) != 2)) {
                    
                    ImageContent.Bitmap(
                            ((ImageMessage)source).image,
                            (Padding.padded(
                                    UnitScale.INSTANCE,
                                    12.0F
                            )),
                            0L, 0L, null, 0L, null, 0L,
                            0, false, 0,
                            0,
                            (((Environment)(composer.consume(
                                    Environments.CONTENT_COLOR))).contentColor),
                            composer,
                            48, 0, 131068
                    );
                } else {
                    // As in the other kinds, when shouldUpdate is false the image field is never
                    // read and the call only skips to the group end.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
