/*
 * Renders one file attachment as a composed row of three parts. First comes a rounded icon tile
 * whose colour depends on the file type. Next is a column with the file name and a details line
 * built from the size and a short type label. Last, unless the entry hides it, is a 36-size box
 * showing clamped progress, a completed button, a clickable button or a plain badge. invoke
 * follows one composer pattern for every layout node: start the node, create it when inserting or
 * reuse it otherwise, then apply policy, locals, key hash and modifier. Groups and scopes are
 * closed in reverse order of opening.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Constructor values are fixed and read on every invoke. item is cast to FileMessage and to
 * FileSource, so any other Attachment type fails with ClassCastException.
 */
public final class FileAttachmentRow implements Function3 {
   public final Attachment item;
   public final boolean highlighted;
   public final long accentColor;
   public final Function1 onClick;
   public final boolean previewable;

   public FileAttachmentRow(Attachment item, boolean highlighted, long accentColor, Function1 onClick, boolean previewable) {
      this.item = item;
      this.highlighted = highlighted;
      this.accentColor = accentColor;
      this.onClick = onClick;
      this.previewable = previewable;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      // These four setters are fetched once and reused for the row, column and box nodes.
      NodeSetter setModifier = NodeSetters.setModifier;
      NodeSetter setKeyHash = NodeSetters.setKeyHash;
      NodeSetter setLocals = NodeSetters.setLocals;
      NodeSetter setPolicy = NodeSetters.setPolicy;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      // Bits 0 and 4 of flags decide whether recomposition may be skipped; the second argument is
      // false only when bit 4 is set and bit 0 is clear. For example, 16 gives (16 & 0x11) == 16
      // and so false, while 17 gives true. When shouldRun returns false, nothing is emitted and
      // the group is skipped.
      if (!composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
         composer.skipGroup();
         return Unit.INSTANCE;
      }

      BaseModifier empty = BaseModifier.empty;
      // Row modifier: padding of 14 and 10, with the width kept between 180 and 290.
      UiModifier rowModifier = SizeModifiers.withWidthRange(LayoutKit.withPadding(empty, 14.0F, 10.0F), 180.0F, 290.0F);
      RowPolicy rowPolicy = RowLayout.rowPolicy(LayoutDefaults.rowStart, Alignments.verticalCenter, composer, 48);
      int rowHash = Long.hashCode(composer.keyHash);
      LocalsMap rowLocals = composer.currentLocals();
      UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
      // A fresh node is constructed only while inserting; on recomposition the existing one is
      // reused and only its properties are reapplied below.
      composer.startNode();
      NodeConstructor nodeConstructor = NodeFactories.uiNodeConstructor;
      if (composer.inserting) {
         composer.createNode(nodeConstructor);
      } else {
         composer.useNode();
      }

      NodeUpdates.apply(setPolicy, composer, rowPolicy);
      NodeUpdates.apply(setLocals, composer, rowLocals);
      KeyHashUpdater.update(rowHash, composer, setKeyHash, composer);
      NodeUpdates.apply(setModifier, composer, rowMaterialized);
      RoundedShape cardShape = Shapes.rounded(10.0F);
      Attachment attachment = this.item;
      FileMessage entry = (FileMessage) attachment;
      String fileName = entry.name;
      String mimeType = entry.mimeType;
      // Text after the last dot, or "" when there is no dot, lowercased with Locale.ROOT so the
      // default locale cannot change letters. For example, "Report.PDF" gives "pdf".
      String lowerExtension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
      String lowerMime;
      if (mimeType != null) {
         lowerMime = mimeType.toLowerCase(Locale.ROOT);
      } else {
         lowerMime = null;
      }

      // A missing MIME type becomes "", so every contains and startsWith test below simply fails
      // and only the extension decides.
      if (lowerMime == null) {
         lowerMime = "";
      }

      // Picks the icon background colour from the file extension or MIME type.
      String[] extensions;
      long iconColor;
      // The tests run as a cascade and the first match wins: pdf, then documents, spreadsheets,
      // presentations, archives, video, audio, images, packages and code. For example, "data.json"
      // with MIME "application/zip" gets the archive colour, because the archive test comes before
      // the code test.
      if (!lowerExtension.equals("pdf") && !StringsKt.contains(lowerMime, "pdf", false)) {
         extensions = new String[]{"doc", "docx", "txt", "md", "rtf", "log"};
         if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.contains(lowerMime, "document", false) && !StringsKt.contains(lowerMime, "word", false) && !StringsKt.startsWith(lowerMime, "text/plain", false)) {
            extensions = new String[]{"xls", "xlsx", "csv", "tsv"};
            if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.contains(lowerMime, "spreadsheet", false) && !StringsKt.contains(lowerMime, "excel", false) && !StringsKt.contains(lowerMime, "csv", false)) {
               extensions = new String[]{"ppt", "pptx", "key"};
               if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.contains(lowerMime, "presentation", false) && !StringsKt.contains(lowerMime, "powerpoint", false)) {
                  extensions = new String[]{"zip", "rar", "7z", "tar", "gz", "bz2", "xz", "tgz", "iso"};
                  if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.contains(lowerMime, "zip", false) && !StringsKt.contains(lowerMime, "compressed", false) && !StringsKt.contains(lowerMime, "tar", false)) {
                     extensions = new String[]{"mp4", "mkv", "mov", "webm", "avi", "flv", "3gp", "wmv", "m4v"};
                     if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.startsWith(lowerMime, "video/", false)) {
                        extensions = new String[]{"mp3", "wav", "m4a", "flac", "aac", "ogg", "wma", "opus"};
                        if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.startsWith(lowerMime, "audio/", false)) {
                           extensions = new String[]{"png", "jpg", "jpeg", "webp", "gif", "svg", "bmp", "heic", "ico"};
                           if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.startsWith(lowerMime, "image/", false)) {
                              extensions = new String[]{"apk", "aab", "xapk"};
                              if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.contains(lowerMime, "vnd.android.package-archive", false)) {
                                 extensions = new String[]{"json", "xml", "html", "htm", "js", "ts", "jsx", "tsx", "css", "py", "java", "kt", "c", "cpp", "h", "cs", "go", "rs", "sql", "sh", "bat", "yml", "yaml"};
                                 if (!SetsKt.setOf(extensions).contains(lowerExtension) && !StringsKt.contains(lowerMime, "json", false) && !StringsKt.contains(lowerMime, "xml", false) && !StringsKt.contains(lowerMime, "html", false) && !StringsKt.contains(lowerMime, "javascript", false)) {
                                    // Fallback colour, used when neither the extension nor the
                                    // MIME type matched any category.
                                    iconColor = Colors.colorOf(4284773515L);
                                 } else {
                                    iconColor = Colors.colorOf(4284704497L);
                                 }
                              } else {
                                 iconColor = Colors.colorOf(4280468830L);
                              }
                           } else {
                              iconColor = Colors.colorOf(4282090230L);
                           }
                        } else {
                           iconColor = Colors.colorOf(4278630100L);
                        }
                     } else {
                        iconColor = Colors.colorOf(4293675161L);
                     }
                  } else {
                     iconColor = Colors.colorOf(4287323382L);
                  }
               } else {
                  iconColor = Colors.colorOf(4294538006L);
               }
            } else {
               iconColor = Colors.colorOf(4279286145L);
            }
         } else {
            iconColor = Colors.colorOf(4280640491L);
         }
      } else {
         iconColor = Colors.colorOf(4293870660L);
      }

      // 42-size icon tile with a 10-radius rounded shape and the chosen colour. Its content lambda
      // is remembered under a fixed key and built from the attachment.
      SurfaceKit.surface(SizeModifiers.withSize(empty, 42.0F), cardShape, iconColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(195369580, new FileIconContent((FileSource) attachment, 0), composer), composer, 12582918, 120);
      LayoutKit.spacer(composer, SizeModifiers.ofWidth(12.0F));
      // Column sized by a weight modifier of 1.0, followed by the same create-or-reuse sequence as
      // the row.
      WeightModifier weight = new WeightModifier(1.0F, true);
      ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutDefaults.columnTop, Alignments.horizontalStart, composer, 0);
      int columnHash = Long.hashCode(composer.keyHash);
      LocalsMap columnLocals = composer.currentLocals();
      UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(nodeConstructor);
      } else {
         composer.useNode();
      }

      NodeUpdates.apply(setPolicy, composer, columnPolicy);
      NodeUpdates.apply(setLocals, composer, columnLocals);
      KeyHashUpdater.update(columnHash, composer, setKeyHash, composer);
      NodeUpdates.apply(setModifier, composer, columnMaterialized);
      String title = entry.name;
      TextStyleSpec nameStyle = ((TypographySet) composer.readLocal(ThemeLocals.typography)).primaryStyle;
      TextKit.text(title, null, 0L, 0L, FontWeights.emphasized, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 1572864, 24960, 110526);
      LayoutKit.spacer(composer, SizeModifiers.withHeight(empty, 2.0F));
      long size = entry.size;
      String displayName = entry.name;
      String details;
      // A size of zero or less yields no size text, so the details line may end up as only the
      // type label.
      if (size > 0L) {
         details = SizeFormat.formatFileSize(size);
      } else {
         details = "";
      }

      // Short type label: the file extension, else one derived from the MIME type.
      String extension = StringsKt.trim((CharSequence) StringsKt.substringAfterLast(displayName, '.', "")).toString();
      // The extension comes from the trimmed text after the last dot, without lowercasing. Leaving
      // the labelled block with break typeBlock skips the MIME fallback entirely.
      String typeLabel;
      typeBlock: {
         if (extension.length() > 0 && !extension.equals(displayName)) {
            int length = extension.length();
            // The extension is used only if it has 1 to 8 characters, all letters or digits.
            // "photo.jpeg" gives "JPEG" and "a.tar.gz" gives "GZ". "x.backup-1" fails on the
            // hyphen, and the plain break falls through to the MIME lookup.
            if (1 <= length && length < 9) {
               int index = 0;
               while (true) {
                  if (index >= extension.length()) {
                     typeLabel = extension.toUpperCase(Locale.ROOT);
                     break typeBlock;
                  }

                  if (!Character.isLetterOrDigit(extension.charAt(index))) {
                     break;
                  }

                  ++index;
               }
            }
         }

         String mimeLower;
         if (mimeType != null) {
            mimeLower = mimeType.toLowerCase(Locale.ROOT);
         } else {
            mimeLower = null;
         }

         String trimmedMime = StringsKt.trim((CharSequence) mimeLower == null ? "" : mimeLower).toString();
         if (trimmedMime.length() > 0) {
            // The platform MimeTypeMap is asked first. A known, non-blank extension is uppercased
            // and used; otherwise the subtype after the slash is tried.
            String mappedExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(trimmedMime);
            if (mappedExtension != null && !StringsKt.isBlank(mappedExtension)) {
               typeLabel = mappedExtension.toUpperCase(Locale.ROOT);
            } else {
               // With no slash the subtype is "", which leads to an empty label.
               int slash = StringsKt.indexOf(trimmedMime, '/', 0, false);
               String subtype;
               if (slash == -1) {
                  subtype = "";
               } else {
                  subtype = trimmedMime.substring(slash + 1, trimmedMime.length());
               }

               if (!StringsKt.isBlank(subtype)) {
                  int length = subtype.length();
                  // The subtype must pass the same 1 to 8 alphanumeric rule. "text/csv" gives
                  // "CSV", while "application/x-foo" fails on the hyphen and leaves the label
                  // empty.
                  if (1 <= length && length < 9) {
                     int index = 0;
                     while (true) {
                        if (index >= subtype.length()) {
                           typeLabel = subtype.toUpperCase(Locale.ROOT);
                           break typeBlock;
                        }

                        if (!Character.isLetterOrDigit(subtype.charAt(index))) {
                           break;
                        }

                        ++index;
                     }

                     typeLabel = "";
                  } else {
                     typeLabel = "";
                  }
               } else {
                  typeLabel = "";
               }
            }
         } else {
            typeLabel = "";
         }
      }

      // Joins the two parts with a middle dot, giving "<size> · PDF". A lone label replaces an
      // empty size. A size with no label stays as it is, and both empty give "".
      if (details.length() > 0 && typeLabel.length() > 0) {
         details = details + " \u00b7 " + typeLabel;
      } else if (details.length() <= 0) {
         if (typeLabel.length() > 0) {
            details = typeLabel;
         } else {
            details = "";
         }
      }

      TextStyleSpec detailStyle = ((TypographySet) composer.readLocal(ThemeLocals.typography)).secondaryStyle;
      boolean isHighlighted = this.highlighted;
      // Detail text uses the accent colour at 75% alpha when highlighted, and a fixed colour
      // otherwise.
      TextKit.text(details, null, isHighlighted ? Palette.withAlpha(0.75F, this.accentColor) : Colors.colorOf(4285231744L), 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
      // Closes the column node opened above, so the following box becomes a sibling inside the
      // row.
      composer.endScope(true);
      // Both branches open a group, and the endScope(false) after them closes it. Because of this
      // the row's scope nesting is the same whether or not the action box is shown.
      if (!entry.hideAction) {
         composer.startGroup(1525408558);
         LayoutKit.spacer(composer, SizeModifiers.ofWidth(8.0F));
         UiModifier boxModifier = SizeModifiers.withSize(empty, 36.0F);
         BoxPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.boxCenter, false);
         int boxHash = Long.hashCode(composer.keyHash);
         LocalsMap boxLocals = composer.currentLocals();
         UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         NodeUpdates.apply(setPolicy, composer, boxPolicy);
         NodeUpdates.apply(setLocals, composer, boxLocals);
         KeyHashUpdater.update(boxHash, composer, setKeyHash, composer);
         NodeUpdates.apply(setModifier, composer, boxMaterialized);
         float noBorder = 0.0F;
         if (entry.inProgress) {
            composer.startGroup(852551048);
            // Uses download progress while downloading and general progress otherwise, clamped to
            // 0..100. For example, 130 becomes 100 and -5 becomes 0.
            int percent = RangesKt.coerceIn(entry.getDownloading() ? entry.getDownloadProgress() : entry.getProgress(), 0, 100);
            long trackColor = isHighlighted ? Colors.colorOf(4279599165L) : Colors.colorOf(4280640491L);
            long fillColor = isHighlighted ? Colors.colorOf(4292672743L) : Colors.colorOf(4293060848L);
            RoundedShape circle = Shapes.circle;
            // Highlighted rows get a white background at 90% alpha and a border of 1; others get a
            // transparent background and no border.
            long background = isHighlighted ? Palette.withAlpha(0.9F, Palette.white) : Palette.transparent;
            float border = isHighlighted ? 1.0F : noBorder;
            SurfaceKit.surface(SizeModifiers.withSize(empty, 36.0F), circle, background, 0L, 0.0F, border, null, ComposableLambdas.remember(-106583064, new ProgressContent(percent, trackColor, fillColor), composer), composer, 12582918, 88);
            composer.endScope(false);
         } else {
            boolean isCompleted = entry.completed;
            Function1 clickHandler = this.onClick;
            SlotMarker emptySlot = Slots.empty;
            if (isCompleted) {
               composer.startGroup(854823100);
               RoundedShape circle = Shapes.circle;
               long buttonColor = isHighlighted ? Palette.white : Colors.colorOf(4294894306L);
               float border = isHighlighted ? 1.0F : 0.0F;
               UiModifier buttonModifier = SizeModifiers.withSize(empty, 34.0F);
               // The non-short-circuit | runs both change checks on every pass. A new
               // AttachmentClick is built only when onClick or the attachment instance changed, or
               // the slot is still empty; otherwise the stored one is reused.
               boolean changed = composer.hasChanged(clickHandler) | composer.hasInstanceChanged(attachment);
               Object remembered = composer.nextSlot();
               if (changed || remembered == emptySlot) {
                  remembered = new AttachmentClick(clickHandler, attachment, 2);
                  composer.storeSlot(remembered);
               }

               // Completed state: a clickable 34-size circle with the shared completed content and
               // a border only when highlighted.
               SurfaceKit.surface(CommonKit.clickable(buttonModifier, false, null, (Function0) remembered, 15), circle, buttonColor, 0L, 0.0F, border, null, LayoutDefaults.completedContent, composer, 12582912, 88);
               composer.endScope(false);
            } else if (!this.previewable) {
               composer.startGroup(856376324);
               long buttonColor = isHighlighted ? Palette.white : Colors.colorOf(4280640491L);
               long iconTint = isHighlighted ? Colors.colorOf(4279599165L) : Palette.white;
               RoundedShape circle = Shapes.circle;
               UiModifier buttonModifier = SizeModifiers.withSize(empty, 36.0F);
               boolean changed = composer.hasChanged(clickHandler) | composer.hasInstanceChanged(attachment);
               Object remembered = composer.nextSlot();
               if (changed || remembered == emptySlot) {
                  remembered = new AttachmentClick(clickHandler, attachment, 3);
                  composer.storeSlot(remembered);
               }

               SurfaceKit.surface(CommonKit.clickable(buttonModifier, false, null, (Function0) remembered, 15), circle, buttonColor, 0L, 0.0F, 1.5F, null, ComposableLambdas.remember(-1219341968, new TintedIconContent(0, iconTint), composer), composer, 12779520, 88);
               composer.endScope(false);
            } else {
               composer.startGroup(858241563);
               long badgeColor = isHighlighted ? Palette.withAlpha(0.22F, Colors.colorOf(4279522093L)) : Colors.colorOf(4292672743L);
               long iconTint = isHighlighted ? Palette.white : Colors.colorOf(4279673674L);
               RoundedShape circle = Shapes.circle;
               SurfaceKit.surface(SizeModifiers.withSize(empty, 26.0F), circle, badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-965168655, new TintedIconContent(1, iconTint), composer), composer, 12582918, 120);
               composer.endScope(false);
            }
         }

         composer.endScope(true);
      } else {
         composer.startGroup(1414436401);
      }

      // Closes the action group opened in either branch above. The next endScope(true) closes the
      // row node opened at the start.
      composer.endScope(false);
      composer.endScope(true);
      return Unit.INSTANCE;
   }
}
