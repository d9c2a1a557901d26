/*
 * Routes many unrelated callbacks through one object. The int kind chosen at construction picks
 * the branch some methods take. Each method casts the single payload to the type it needs, so a
 * kind and payload must be paired with the methods that expect them or the cast throws
 * ClassCastException. The larger parts are a Data Matrix decoder, a WebSocket listener that tracks
 * a realtime client's connection and schedules reconnects, two timed signal fetches, and a vector
 * path builder that appends nodes to an ArrayList payload. The data matrix decoder reads codewords
 * from a module grid, de-interleaves and error-corrects them with the ErrorCorrector payload, then
 * decodes the encodation modes into text. The rest forward to WebView support-library boundary
 * interfaces, profile installer reporting, remote listeners, request throttling and future
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class DispatchAdapter extends WebSocketListener implements WebViewFactoryBridge, InstallDiagnostics, FutureListener, FileSupplier, SampleConsumer, RequestFactory, StateAwaiter, ScaleListener, ItemLookup, ListenerNotifier, RemoteForwarder, CallbackTarget {
    public static DispatchAdapter sInstance;
    public static final Object sLock = new Object();
    /**
     * Selects the branch taken by notifyListener, onFailure(Throwable) and onSuccess; the other
     * instance methods never read it.
     */
    public final int kind;
    /**
     * The object the methods below cast and act on; its runtime type depends on the constructor
     * used, and no method checks it before casting.
     */
    public final Object payload;

    /**
     * Keeps kind and payload as given; the middle argument is neither stored nor read.
     */
    public DispatchAdapter(int kind, Object unused, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a kind 1 adapter wrapping a SignalsClient made by a new SignalsComponent from the
     * config, context and options; the signal and touch methods use that client.
     */
    public DispatchAdapter(Context context, SignalsConfig config, SignalsOptions options) {
        this.kind = 1;
        // Calling getClass() on context and config throws NullPointerException if either is null,
        // before any component is built.
        context.getClass();
        config.getClass();
        SignalsComponent component = new SignalsComponent(config, context, options);
        // The client comes from the component's clientProvider, cast to ScopedProvider, and is
        // resolved once here and kept for the life of this adapter.
        this.payload = (SignalsClient) ((ScopedProvider) component.clientProvider).get();
    }

    public DispatchAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 21 ties this adapter to one RequestFuture, so that both onSuccess and onFailure remove
     * that request from PendingRequests.ACTIVE.
     */
    public DispatchAdapter(PendingRequests requests, RequestFuture request) {
        this.kind = 21;
        this.payload = request;
        // The requests argument is only checked for null; it is not kept.
        Objects.requireNonNull(requests);
    }

    private void handleError(Throwable error) {
    }

    @Override
    public void notifyListener(Object listener) {
        int kind = this.kind;
        Object payload = this.payload;
        // Kind 24 delivers the payload as an AdEvent to an EventSink; every other kind delivers it
        // as a LoadResult to a LoadSink, so the listener's type must match the kind.
        switch (kind) {
            case 24:
                ((EventSink) listener).onEvent((AdEvent) payload);
                return;
            default:
                ((LoadSink) listener).onLoaded((LoadResult) payload);
                return;
        }
    }

    /**
     * Each path method appends one node to the ArrayList payload in call order, so the list is the
     * path's command sequence; close adds the shared CloseNode.INSTANCE rather than a new node.
     */
    public void close() {
        ((ArrayList) this.payload).add(CloseNode.INSTANCE);
    }

    /**
     * Absolute cubic segment: the first control point, the second control point, then the end
     * point, as six floats in that order.
     */
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        ((ArrayList) this.payload).add(new CurveToNode(x1, y1, x2, y2, x3, y3));
    }

    /**
     * Decodes one Data Matrix symbol from a sampled module grid. It reads codewords in placement
     * order, splits them into blocks, corrects each block with the ErrorCorrector payload, then
     * decodes the data codewords mode by mode. FormatError means a bad codeword count or bad
     * encodation, and ChecksumError means a block failed correction. If the codewords do not split
     * exactly into blocks, it calls DecodeFailures.fail(); if ISO8859_1 is unavailable, it returns
     * null.
     */
    public DecodeResult decodeDataMatrix(BitGrid bits) throws ChecksumError, FormatError {
        ModuleReader reader = new ModuleReader(bits);
        // The version supplies totalCodewords, the block layout and versionNumber; readModules is
        // consulted below to skip cells that are already taken.
        SymbolVersion version = (SymbolVersion) reader.version;
        BitGrid readModules = (BitGrid) reader.readModules;
        int totalCodewords = version.totalCodewords;
        byte[] codewords = new byte[totalCodewords];
        // The placement walk runs over the dimensions of mappingBits, not over the grid passed in.
        BitGrid mappingBits = (BitGrid) reader.mappingBits;
        int numRows = mappingBits.height;
        int numColumns = mappingBits.width;
        int column = 0;
        boolean corner1Read = false;
        int resultOffset = 0;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        // Placement starts at row 4, column 0 and walks diagonals. Each corner case below fires at
        // most once, and only when the walk reaches its exact start cell and the column count
        // matches.
        int row = 4;
        // Reads the codewords in diagonal placement order, handling the four corner layouts once each
        do {
            // First corner shape, reached when the walk steps to row numRows at column 0. Eight
            // modules are read most significant bit first: three from the bottom row, then five
            // near the top of the right-hand columns. Afterwards, row - 2 and column + 2 resume
            // the walk as a normal step would.
            if (row == numRows && column == 0 && !corner1Read) {
                int value = reader.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (reader.readModule(numRows - 1, 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(numRows - 1, 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(2, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(3, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset++] = (byte) value;
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                int value = reader.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (reader.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 4, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset++] = (byte) value;
                row -= 2;
                column += 2;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                int value = reader.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (reader.readModule(numRows - 1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(1, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(1, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset++] = (byte) value;
                row -= 2;
                column += 2;
                corner3Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
                int value = reader.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (reader.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(0, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(2, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (reader.readModule(3, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset++] = (byte) value;
                row -= 2;
                column += 2;
                corner4Read = true;
            } else {
                // Sweep upward to the right
                while (true) {
                    // Reads one eight-module codeword at (row, column) only when the cell is
                    // inside the grid and not yet marked in readModules; steps that land outside
                    // the grid still advance the walk.
                    if (row < numRows && column >= 0 && !readModules.get(column, row)) {
                        codewords[resultOffset++] = (byte) reader.readUtah(row, column, numRows, numColumns);
                    }
                    int nextRow = row - 2;
                    int nextColumn = column + 2;
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Turns to the next diagonal. For example, if the upward sweep last stood at row
                // 0, column 6, the downward sweep starts at row -1, column 11; that cell is
                // skipped by the range check, and the next cell tried is row 1, column 9.
                row--;
                column += 5;
                // Sweep downward to the left
                while (true) {
                    if (row >= 0 && column < numColumns && !readModules.get(column, row)) {
                        codewords[resultOffset++] = (byte) reader.readUtah(row, column, numRows, numColumns);
                    }
                    int nextRow = row + 2;
                    int nextColumn = column - 2;
                    if (nextRow >= numRows || nextColumn < 0) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // The same turn in the other direction: row + 5 and column - 1 give the start of
                // the next upward sweep.
                row += 5;
                column--;
            }
        } while (row < numRows || column < numColumns);
        // The walk must yield exactly totalCodewords codewords; any other count means the grid
        // does not fit the version.
        if (resultOffset != version.totalCodewords) {
            throw FormatError.instance();
        }
        // The layout gives one EC codeword count shared by all blocks, plus specs that each give a
        // block count and the data codewords per block.
        BlockLayout layout = version.blockLayout;
        BlockSpec[] specs = (BlockSpec[]) layout.specs;
        int ecCodewords = layout.ecCodewords;
        int blockCount = 0;
        for (BlockSpec spec : specs) {
            blockCount += spec.count;
        }
        // One DataBlock is created per block across all specs, each sized for its data codewords
        // plus the shared ecCodewords; blockCount is the sum of the spec counts.
        DataBlock[] blocks = new DataBlock[blockCount];
        int filledBlocks = 0;
        for (BlockSpec spec : specs) {
            for (int n = 0; n < spec.count; n++) {
                int dataCodewords = spec.dataCodewords;
                blocks[filledBlocks] = new DataBlock(dataCodewords, new byte[ecCodewords + dataCodewords]);
                filledBlocks++;
            }
        }
        // De-interleave the codewords into their blocks
        int firstDataLength = blocks[0].codewords.length - ecCodewords;
        // Codewords are interleaved one per block in turn. Block 0's data length minus one sets
        // the number of full rounds, so at least one block must exist.
        int sharedDataLength = firstDataLength - 1;
        int rawOffset = 0;
        for (int i = 0; i < sharedDataLength; i++) {
            for (int b = 0; b < filledBlocks; b++) {
                blocks[b].codewords[i] = codewords[rawOffset++];
            }
        }
        // For versionNumber 24, only the first eight blocks receive a codeword at the last data
        // position, leaving the other blocks one data codeword shorter; in every other version,
        // every block gets one.
        boolean specialVersion = version.versionNumber == 24;
        int extraBlocks = specialVersion ? 8 : filledBlocks;
        for (int b = 0; b < extraBlocks; b++) {
            blocks[b].codewords[sharedDataLength] = codewords[rawOffset++];
        }
        int maxLength = blocks[0].codewords.length;
        // EC codewords follow, again one per block per round, from block 0's first EC position to
        // the end of its array.
        for (int i = firstDataLength; i < maxLength; i++) {
            for (int b = 0; b < filledBlocks; b++) {
                // In version 24 the rotation starts at block 8, and blocks past 7 are written one
                // position earlier to allow for their shorter data. With ten blocks, b = 0 writes
                // block 8 at i - 1, and b = 2 writes block 0 at i.
                int target = specialVersion ? (b + 8) % filledBlocks : b;
                int position = specialVersion && target > 7 ? i - 1 : i;
                blocks[target].codewords[position] = codewords[rawOffset++];
            }
        }
        // Only a split that uses up every codeword goes on to correction; any other split reaches
        // DecodeFailures.fail().
        if (rawOffset == totalCodewords) {
            int totalData = 0;
            // The output length is the sum of every block's dataCount.
            for (int b = 0; b < blockCount; b++) {
                totalData += blocks[b].dataCount;
            }
            byte[] data = new byte[totalData];
            for (int b = 0; b < blockCount; b++) {
                DataBlock block = blocks[b];
                byte[] blockCodewords = block.codewords;
                int dataCount = block.dataCount;
                int length = blockCodewords.length;
                // The corrector works on unsigned ints, so each signed byte is masked; for
                // example, byte -1 becomes 255.
                int[] values = new int[length];
                for (int n = 0; n < length; n++) {
                    values[n] = blockCodewords[n] & 0xff;
                }
                // The EC count passed in is the block length minus its data codewords; a
                // CorrectionFailure is turned into ChecksumError.
                try {
                    ((ErrorCorrector) this.payload).correct(blockCodewords.length - dataCount, values);
                } catch (CorrectionFailure failure) {
                    throw ChecksumError.instance();
                }
                // Only the corrected data codewords are copied back; the EC codewords are not used
                // after this point.
                for (int n = 0; n < dataCount; n++) {
                    blockCodewords[n] = (byte) values[n];
                }
                // Data is re-interleaved across blocks: codeword n of block b goes to index n *
                // blockCount + b. With 3 blocks, for example, block 1's second codeword lands at
                // index 4.
                for (int n = 0; n < dataCount; n++) {
                    data[n * blockCount + b] = blockCodewords[n];
                }
            }
            // Decoded text builds up in result, trailer holds text appended after every segment,
            // and byteSegments keeps the raw bytes of each byte-mode segment.
            BitReader bitReader = new BitReader(data);
            StringBuilder result = new StringBuilder(100);
            StringBuilder trailer = new StringBuilder(0);
            ArrayList<byte[]> byteSegments = new ArrayList<>(1);
            // Mode 2 is the ASCII state; decoding starts in it and returns to it after every other
            // segment, and mode 1 ends decoding.
            int mode = 2;
            do {
                if (mode == 2) {
                    int nextMode = 6;
                    boolean upperShift = false;
                    ascii:
                    while (true) {
                        int oneByte = bitReader.readBits(8);
                        // A zero codeword is never valid in ASCII encodation.
                        if (oneByte == 0) {
                            throw FormatError.instance();
                        }
                        // Codewords 1 to 128 are a character code plus one, so 66 gives 'A'. After
                        // an upper shift, 128 is added first, so 66 gives char 193.
                        if (oneByte <= 128) {
                            if (upperShift) {
                                oneByte += 128;
                            }
                            oneByte--;
                            result.append((char) oneByte);
                            nextMode = 2;
                            break;
                        }
                        // Codeword 129 is padding: it ends decoding through mode 1, and any later
                        // codewords are ignored.
                        if (oneByte == 129) {
                            nextMode = 1;
                            break;
                        }
                        // Codewords 130 to 229 encode a digit pair, the value minus 130 padded to
                        // two digits; 131 gives '01' and 229 gives '99'.
                        if (oneByte <= 229) {
                            int digits = oneByte - 130;
                            if (digits < 10) {
                                result.append('0');
                            }
                            result.append(digits);
                        } else {
                            // Codewords 230, 231, 238 and 239 leave the ASCII loop with a latch to
                            // another mode. Codeword 232 appends a group separator (0x1d).
                            // Codewords 233, 234 and 241 are read and ignored. Codeword 235 raises
                            // the next character by 128.
                            switch (oneByte) {
                                case 230:
                                    nextMode = 3;
                                    break ascii;
                                case 231:
                                    nextMode = 7;
                                    break ascii;
                                case 232:
                                    result.append('\u001d');
                                    break;
                                case 233:
                                case 234:
                                case 241:
                                    break;
                                case 235:
                                    upperShift = true;
                                    break;
                                case 236:
                                    result.append("");
                                    trailer.insert(0, "");
                                    break;
                                case 237:
                                    result.append("");
                                    trailer.insert(0, "");
                                    break;
                                case 238:
                                    nextMode = 5;
                                    break ascii;
                                case 239:
                                    nextMode = 4;
                                    break ascii;
                                // Codeword 240 leaves the loop with nextMode still at its starting
                                // value of 6.
                                case 240:
                                    break ascii;
                                default:
                                    // Any value above 229 that is not handled above fails, unless
                                    // it is 254 and no data remains after it.
                                    if (oneByte != 254 || bitReader.available() != 0) {
                                        throw FormatError.instance();
                                    }
                                    break;
                            }
                        }
                        // Running out of data ends the ASCII loop in mode 2, which lets the outer
                        // loop stop on its data check.
                        if (bitReader.available() <= 0) {
                            nextMode = 2;
                            break;
                        }
                    }
                    mode = nextMode;
                } else {
                    // Modes.indexOf maps the latched mode to a segment. The segment number selects
                    // the handling below: C40 tables for 2, Text tables for 3, a fixed character
                    // set for 4, six-bit values for 5 and byte mode for 6. Any other result fails.
                    int segment = Modes.indexOf(mode);
                    if (segment == 2) {
                        int[] cValues = new int[3];
                        boolean upperShift = false;
                        // shift is set by values 0 to 2 (giving shifts 1 to 3) and applies to the
                        // next value only, after which it is cleared; upperShift likewise lasts
                        // for one character.
                        int shift = 0;
                        do {
                            // Exactly 8 bits left cannot hold a two-codeword triple, so the
                            // segment ends there; codeword 254 also ends it and returns to ASCII.
                            if (bitReader.available() == 8) {
                                break;
                            }
                            int firstByte = bitReader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            // Two codewords unpack into three values, which are handled in turn; a
                            // shift set by the third value carries over to the next pair.
                            CharsetTables.unpackTriple(firstByte, bitReader.readBits(8), cValues);
                            for (int n = 0; n < 3; n++) {
                                int cValue = cValues[n];
                                // Shift 1 appends the value itself as a character. Shift 2 maps it
                                // through C40_SHIFT2, where 27 appends a group separator and 30
                                // sets upper shift. Shift 3 adds 96, so 1 gives 'a'.
                                if (shift != 0) {
                                    if (shift == 1) {
                                        if (!upperShift) {
                                            result.append((char) cValue);
                                        } else {
                                            result.append((char) (cValue + 128));
                                            upperShift = false;
                                        }
                                    } else if (shift == 2) {
                                        // In shift 2, values below 27 index the table, while 28,
                                        // 29 and 31 and above fail.
                                        char[] shiftTable = CharsetTables.C40_SHIFT2;
                                        if (cValue >= 27) {
                                            if (cValue == 27) {
                                                result.append('\u001d');
                                            } else if (cValue == 30) {
                                                upperShift = true;
                                            } else {
                                                throw FormatError.instance();
                                            }
                                        } else {
                                            int c = shiftTable[cValue];
                                            if (!upperShift) {
                                                result.append((char) c);
                                            } else {
                                                result.append((char) (c + 128));
                                                upperShift = false;
                                            }
                                        }
                                    } else if (shift == 3) {
                                        if (!upperShift) {
                                            result.append((char) (cValue + 96));
                                        } else {
                                            result.append((char) (cValue + 224));
                                            upperShift = false;
                                        }
                                    } else {
                                        throw FormatError.instance();
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    char[] basicTable = CharsetTables.C40_BASIC;
                                    // Unshifted values from 3 to 39 index the basic table; 40 or
                                    // more cannot come from a valid triple and fails.
                                    if (cValue >= 40) {
                                        throw FormatError.instance();
                                    }
                                    int c = basicTable[cValue];
                                    if (upperShift) {
                                        result.append((char) (c + 128));
                                        upperShift = false;
                                    } else {
                                        result.append((char) c);
                                    }
                                }
                            }
                        } while (bitReader.available() > 0);
                    } else if (segment == 3) {
                        // The Text segment works like the C40 one but uses the Text tables, and
                        // shift 3 also maps through a table rather than adding 96.
                        int[] cValues = new int[3];
                        boolean upperShift = false;
                        int shift = 0;
                        do {
                            if (bitReader.available() == 8) {
                                break;
                            }
                            int firstByte = bitReader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            CharsetTables.unpackTriple(firstByte, bitReader.readBits(8), cValues);
                            for (int n = 0; n < 3; n++) {
                                int cValue = cValues[n];
                                if (shift != 0) {
                                    if (shift == 1) {
                                        if (!upperShift) {
                                            result.append((char) cValue);
                                        } else {
                                            result.append((char) (cValue + 128));
                                            upperShift = false;
                                        }
                                    } else if (shift == 2) {
                                        char[] shiftTable = CharsetTables.TEXT_SHIFT2;
                                        if (cValue >= 27) {
                                            if (cValue == 27) {
                                                result.append('\u001d');
                                            } else if (cValue == 30) {
                                                upperShift = true;
                                            } else {
                                                throw FormatError.instance();
                                            }
                                        } else {
                                            int c = shiftTable[cValue];
                                            if (!upperShift) {
                                                result.append((char) c);
                                            } else {
                                                result.append((char) (c + 128));
                                                upperShift = false;
                                            }
                                        }
                                    } else if (shift == 3) {
                                        char[] shiftTable = CharsetTables.TEXT_SHIFT3;
                                        // The shift 3 table covers 0 to 31, so larger values fail.
                                        if (cValue >= 32) {
                                            throw FormatError.instance();
                                        }
                                        int c = shiftTable[cValue];
                                        if (!upperShift) {
                                            result.append((char) c);
                                        } else {
                                            result.append((char) (c + 128));
                                            upperShift = false;
                                        }
                                    } else {
                                        throw FormatError.instance();
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    char[] basicTable = CharsetTables.TEXT_BASIC;
                                    if (cValue >= 40) {
                                        throw FormatError.instance();
                                    }
                                    int c = basicTable[cValue];
                                    if (upperShift) {
                                        result.append((char) (c + 128));
                                        upperShift = false;
                                    } else {
                                        result.append((char) c);
                                    }
                                }
                            }
                        } while (bitReader.available() > 0);
                    } else if (segment == 4) {
                        // This segment has no shifts. Values 0 to 3 are CR, '*', '>' and space.
                        // Values 4 to 13 become digits by adding 44, so 4 gives '0'. Values 14 to
                        // 39 become capitals by adding 51, so 14 gives 'A'.
                        int[] cValues = new int[3];
                        do {
                            if (bitReader.available() == 8) {
                                break;
                            }
                            int firstByte = bitReader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            CharsetTables.unpackTriple(firstByte, bitReader.readBits(8), cValues);
                            for (int n = 0; n < 3; n++) {
                                int cValue = cValues[n];
                                if (cValue == 0) {
                                    result.append('\r');
                                } else if (cValue == 1) {
                                    result.append('*');
                                } else if (cValue == 2) {
                                    result.append('>');
                                } else if (cValue == 3) {
                                    result.append(' ');
                                } else if (cValue < 14) {
                                    result.append((char) (cValue + 44));
                                } else if (cValue >= 40) {
                                    throw FormatError.instance();
                                } else {
                                    result.append((char) (cValue + 51));
                                }
                            }
                        } while (bitReader.available() > 0);
                    } else if (segment == 5) {
                        edifact:
                        while (bitReader.available() > 16) {
                            // Each round reads four six-bit values, and rounds continue while more
                            // than 16 bits remain.
                            for (int n = 0; n < 4; n++) {
                                int edifactValue = bitReader.readBits(6);
                                // Value 31 ends the segment and skips to the next byte boundary;
                                // at bitOffset 6, for example, the remaining 2 bits are dropped.
                                if (edifactValue == 31) {
                                    int bitsLeft = 8 - bitReader.bitOffset;
                                    if (bitsLeft != 8) {
                                        bitReader.readBits(bitsLeft);
                                    }
                                    break edifact;
                                }
                                // Values without bit 0x20 get bit 0x40 added, so 1 becomes 65,
                                // 'A', while 33 stays '!'.
                                if ((edifactValue & 0x20) == 0) {
                                    edifactValue |= 0x40;
                                }
                                result.append((char) edifactValue);
                            }
                            if (bitReader.available() <= 0) {
                                break;
                            }
                        }
                    } else {
                        if (segment != 6) {
                            throw FormatError.instance();
                        }
                        // In byte mode, unrandomize takes each codeword together with a position
                        // counted from codewordPosition: the length byte uses + 1, and data bytes
                        // start at + 2, or at + 3 after a two-byte length.
                        int codewordPosition = bitReader.byteOffset;
                        int lengthByte = bitReader.readBits(8);
                        int randomizePosition = codewordPosition + 2;
                        int count = CharsetTables.unrandomize(lengthByte, codewordPosition + 1);
                        // A length of 0 means the segment runs to the end of the data.
                        if (count == 0) {
                            count = bitReader.available() / 8;
                        } else if (count >= 250) {
                            count -= 249;
                            int secondByte = bitReader.readBits(8);
                            count = count * 250 + CharsetTables.unrandomize(secondByte, randomizePosition);
                            randomizePosition = codewordPosition + 3;
                        }
                        if (count < 0) {
                            throw FormatError.instance();
                        }
                        byte[] bytes = new byte[count];
                        for (int n = 0; n < count; n++) {
                            // Running out of data before count bytes have been read fails rather
                            // than returning a shorter segment.
                            if (bitReader.available() < 8) {
                                throw FormatError.instance();
                            }
                            bytes[n] = (byte) CharsetTables.unrandomize(bitReader.readBits(8), randomizePosition);
                            randomizePosition++;
                        }
                        // The raw bytes are kept in byteSegments and also appended to the text as
                        // ISO8859_1, one char per byte.
                        byteSegments.add(bytes);
                        try {
                            result.append(new String(bytes, "ISO8859_1"));
                        } catch (UnsupportedEncodingException e) {
                            PlatformLog.warn("Platform does not support required encoding: ".concat(String.valueOf(e)));
                            return null;
                        }
                    }
                    // Every non-ASCII segment returns to ASCII when it ends.
                    mode = 2;
                }
            } while (mode != 1 && bitReader.available() > 0);
            // Any trailer text goes after all the decoded text.
            if (trailer.length() > 0) {
                result.append(trailer);
            }
            String text = result.toString();
            // The result carries the corrected data bytes, the text and the byte segments, or null
            // for the segments when no byte segment was seen.
            ArrayList<byte[]> segments = byteSegments.isEmpty() ? null : byteSegments;
            return new DecodeResult(data, text, segments, null);
        }
        DecodeFailures.fail();
        return null;
    }

    /**
     * Hands the event to the forwarder's current handler; when no handler is set, the event is
     * dropped and recorder entry 54 is logged instead.
     */
    public void dispatchTouchEvent(MotionEvent motionEvent) {
        TouchForwarder forwarder = ((SignalsClient) this.payload).touchForwarder;
        TouchHandler handler = (TouchHandler) forwarder.currentHandler.get();
        if (handler == null) {
            forwarder.recorder.record(54);
            return;
        }
        handler.onTouch(motionEvent);
    }

    @Override
    public SharedItem get(int index) {
        // The index is ignored, so every position yields the same payload.
        return (SharedItem) this.payload;
    }

    @Override
    public File getFile() {
        return (File) this.payload;
    }

    /**
     * Fetches signals from the client's source and runs a ViewTask with the context, view and
     * request on InlineExecutor, then blocks for up to timeoutMs. Timeouts and task failures
     * become fixed strings; unexpected throwables are rethrown.
     */
    public String getSignalsForView(Context context, String request, View view) {
        SignalsClient client = (SignalsClient) this.payload;
        CallSession session = client.session;
        EventRecorder recorder = client.recorder;
        EventTimer timer = recorder.startTimer(5);
        boolean isolate = client.isolateCancellation;
        SignalSource source = client.source;
        // When isolateCancellation is set, the fetch is wrapped by detachCancellation, and only in
        // that case is the transformed future cancelled on timeout.
        ListenableResult future = FutureUtils.transform(isolate ? FutureUtils.detachCancellation(source.fetch()) : source.fetch(), new ViewTask(8, client, context, view, request), InlineExecutor.INSTANCE);
        String signals;
        try {
            try {
                timer.start();
                // The timer starts just before the blocking get, so it times only the wait.
                signals = (String) future.get(client.timeoutMs, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                if (isolate) {
                    future.cancel(false);
                }
                // A timeout records entry 58 and yields the string 17.
                recorder.record(58);
                signals = Integer.toString(17);
            } catch (ExecutionException e) {
                // A task failure is reported to the timer by its cause when there is one, and
                // yields the string 3.
                Throwable cause = e.getCause();
                timer.fail(cause != null ? cause : e);
                signals = Integer.toString(3);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers still see the interruption; the result is
                // an empty string.
                Thread.currentThread().interrupt();
                timer.fail(e);
                signals = "";
            } catch (Throwable th) {
                timer.fail(th);
                throw th;
            }
        } finally {
            // The timer is finished and the session ended on every exit, including the rethrow.
            timer.finish();
            session.end();
        }
        return signals;
    }

    /**
     * Works like getSignalsForView but with a ContextTask, plus a cache window that lengthens the
     * wait and supplies a fallback result.
     */
    public String getSignalsWithTimeout(Context context) {
        SignalsClient client = (SignalsClient) this.payload;
        CallSession session = client.session;
        boolean isolate = client.isolateCancellation;
        EventRecorder recorder = client.recorder;
        long lastSignalsTime = client.lastSignalsTime;
        // A recent result may be reused when the fetch times out
        boolean useCache = client.cacheEnabled && System.currentTimeMillis() - lastSignalsTime <= client.cacheWindowMs;
        EventTimer timer = recorder.startTimer(3);
        SignalSource source = client.source;
        ListenableResult future = FutureUtils.transform(isolate ? FutureUtils.detachCancellation(source.fetch()) : source.fetch(), new ContextTask(15, client, context), InlineExecutor.INSTANCE);
        String signals;
        try {
            try {
                timer.start();
                // useCache switches the wait to extendedTimeoutMs; for example, with a 5000 ms
                // window and a last result 1200 ms old, the extended timeout applies.
                signals = (String) future.get(useCache ? client.extendedTimeoutMs : client.timeoutMs, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                if (isolate) {
                    future.cancel(false);
                }
                if (useCache) {
                    // On a timeout inside the window, the cached signals for lastSignalsTime are
                    // returned, instead of recording entry 56 and yielding 17. lastSignalsTime is
                    // read once, so the window check and the lookup use the same value.
                    signals = ((SignalCache) client.cachedSignals.get()).lookup(lastSignalsTime);
                } else {
                    recorder.record(56);
                    signals = Integer.toString(17);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                timer.fail(cause != null ? cause : e);
                signals = Integer.toString(3);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                timer.fail(e);
                signals = "";
            } catch (Throwable th) {
                timer.fail(th);
                throw th;
            }
        } finally {
            timer.finish();
            session.end();
        }
        return signals;
    }

    public void horizontalLineTo(float x) {
        ((ArrayList) this.payload).add(new HorizontalToNode(x));
    }

    @Override
    public Object awaitState(Continuation continuation) {
        // Collects the owner's state through a StateReader built around it, passing the coroutine
        // continuation on to FlowOps.collect.
        StateHolder state = ((StateOwner) this.payload).state;
        return FlowOps.collect(new StateReader(1, state), continuation);
    }

    public void moveTo(float x, float y) {
        ((ArrayList) this.payload).add(new MoveToNode(x, y));
    }

    public void lineTo(float x, float y) {
        ((ArrayList) this.payload).add(new LineToNode(x, y));
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void forward(ParcelSource source) {
        // Converts the source to a parcel and delivers it to the remote listener; a
        // RemoteException is logged and swallowed, so the caller carries on.
        try {
            ((RemoteListener) this.payload).deliver(source.toParcel());
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        ((ArrayList) this.payload).add(new QuadToNode(x1, y1, x2, y2));
    }

    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        ((ArrayList) this.payload).add(new RelativeCurveToNode(x1, y1, x2, y2, x3, y3));
    }

    public void horizontalLineToRelative(float dx) {
        ((ArrayList) this.payload).add(new RelativeHorizontalToNode(dx));
    }

    public void lineToRelative(float dx, float dy) {
        ((ArrayList) this.payload).add(new RelativeLineToNode(dx, dy));
    }

    public void relativeMoveTo(float dx, float dy) {
        ((ArrayList) this.payload).add(new RelativeMoveToNode(dx, dy));
    }

    public void verticalLineToRelative(float dy) {
        ((ArrayList) this.payload).add(new RelativeVerticalToNode(dy));
    }

    /**
     * Returns the single AtomicReference for a key, creating it on first request. The check and
     * the insert share the lock on this adapter, so two threads asking for a new key get the same
     * reference.
     */
    public AtomicReference referenceFor(String key) {
        AtomicReference reference;
        synchronized (this) {
            HashMap references = (HashMap) this.payload;
            if (!references.containsKey(key)) {
                references.put(key, new AtomicReference<>());
            }
            reference = (AtomicReference) references.get(key);
        }
        return reference;
    }

    /**
     * Logs the profile installer result under its name, then passes the code to the
     * ProfileInstallReceiver payload in every case.
     */
    @Override
    public void reportResult(int code, Object data) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for these codes
        // data must be a Throwable or null; other codes ignore data.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.payload).setResultCode(code);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        MediaViewDelegate delegate = ((MediaViewController) this.payload).delegate;
        // Does nothing when there is no delegate or no scale type; otherwise the type is wrapped
        // for the delegate, and a RemoteException is logged rather than thrown.
        if (delegate == null || scaleType == null) {
            return;
        }
        try {
            delegate.setScaleType(new ScaleTypeWrapper(scaleType));
        } catch (RemoteException e) {
            AdLog.logError("Unable to call setMediaViewImageScaleType on delegate", e);
        }
    }

    @Override
    public void setScale(float scale) {
        ScalableView view = (ScalableView) this.payload;
        ScaleState state = view.renderer.scaleState;
        // The renderer's scale state is updated only when the value changes, but the view's
        // transform is reapplied on every call.
        if (state.scale != scale) {
            state.scale = scale;
            state.update(false);
        }
        view.applyTransform(view.transform);
    }

    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        ((ArrayList) this.payload).add(new SmoothCurveToNode(x2, y2, x3, y3));
    }

    public void verticalLineTo(float y) {
        ((ArrayList) this.payload).add(new VerticalToNode(y));
    }

    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        ((ArrayList) this.payload).add(new RelativeSmoothCurveToNode(dx2, dy2, dx3, dy3));
    }

    public void onFailure(WebSocket connection, Throwable exc, Response response) {
        // Each WebSocket callback first drops events from any socket other than the client's
        // current one, so a replaced socket cannot change connection state.
        if (connection != ((RealtimeSocketClient) this.payload).currentSocket()) {
            return;
        }
        // The response is null when the failure came before any HTTP response, and the logged code
        // is then null.
        Integer code = response != null ? Integer.valueOf(response.code()) : null;
        String message = exc.getMessage();
        Log.e("CloudPasteRealtime", "WS failure: code=" + code + " msg=" + message, exc);
        ((RealtimeSocketClient) this.payload).joined = false;
        ((RealtimeSocketClient) this.payload).connectionState.emit(Boolean.FALSE);
        // A stopped client stays disconnected; otherwise a retrying status is emitted before a
        // reconnect is scheduled.
        if (((RealtimeSocketClient) this.payload).stopped) {
            return;
        }
        ((RealtimeSocketClient) this.payload).statusHandler.emit(new StatusEvent(RealtimeStatus.ConnectionFailedRetrying));
        RealtimeSocketClient.scheduleReconnect((RealtimeSocketClient) this.payload);
    }

    public void onOpen(WebSocket connection, Response response) {
        if (connection != ((RealtimeSocketClient) this.payload).currentSocket()) {
            return;
        }
        ((RealtimeSocketClient) this.payload).reconnectAttempts = 0;
        // A reconnect queued by an earlier failure is cancelled without interrupting it, because
        // this socket has already connected.
        Future future = ((RealtimeSocketClient) this.payload).reconnectTask;
        if (future != null) {
            future.cancel(false);
        }
        ((RealtimeSocketClient) this.payload).reconnectTask = null;
        ((RealtimeSocketClient) this.payload).joined = true;
        // The close of the socket this one replaced was not seen (it no longer was the socket), so
        // its reconnecting mark ends here rather than swallowing this socket's first close.
        ((RealtimeSocketClient) this.payload).reconnecting = false;
        // After the socket is marked joined and connected is emitted, a join message with an empty
        // JSON object is sent.
        Log.d("CloudPasteRealtime", "WS connected: code=" + response.code());
        ((RealtimeSocketClient) this.payload).connectionState.emit(Boolean.TRUE);
        ((RealtimeSocketClient) this.payload).sendPayload("join", new JSONObject());
    }

    public void onClosed(WebSocket connection, int code, String reason) {
        connection.getClass();
        if (connection != ((RealtimeSocketClient) this.payload).currentSocket()) {
            return;
        }
        Log.d("CloudPasteRealtime", "WS closed: code=" + code + " reason=" + reason);
        ((RealtimeSocketClient) this.payload).joined = false;
        ((RealtimeSocketClient) this.payload).connectionState.emit(Boolean.FALSE);
        // A close during a reconnect only clears the reconnecting mark; any other close of the
        // current socket schedules a reconnect.
        if (((RealtimeSocketClient) this.payload).reconnecting) {
            ((RealtimeSocketClient) this.payload).reconnecting = false;
        } else {
            RealtimeSocketClient.scheduleReconnect((RealtimeSocketClient) this.payload);
        }
    }

    public void onClosing(WebSocket connection, int code, String reason) {
        connection.getClass();
        if (connection != ((RealtimeSocketClient) this.payload).currentSocket()) {
            return;
        }
        Log.d("CloudPasteRealtime", "WS closing: code=" + code + " reason=" + reason);
        ((RealtimeSocketClient) this.payload).joined = false;
        ((RealtimeSocketClient) this.payload).connectionState.emit(Boolean.FALSE);
        // Answers the peer's close with the same code and reason to complete the close handshake.
        connection.close(code, reason);
    }

    /** Hands each message of the sync server to the client's handler of its type (types and keys in the README). */
    @Override
    public void onMessage(WebSocket connection, String text) {
        RealtimeSocketClient client = (RealtimeSocketClient) this.payload;
        if (connection != client.currentSocket()) {
            return;
        }
        try {
            // JSON errors from parsing the text or reading a members array are logged, and the
            // message is dropped.
            JSONObject message = new JSONObject(text);
            // Every message is first read as a HistoryItem, and its type picks the handler.
            HistoryItem item = HistoryItem.fromJson(message);
            switch (item.getType()) {
                case "text":
                    client.textHandler.emit(item);
                    break;
                case "image":
                    client.imageHandler.emit(item);
                    break;
                case "file":
                    client.fileHandler.emit(item);
                    break;
                case "ack":
                    client.ackHandler.emit(item);
                    break;
                case "error":
                    client.errorHandler.emit(item);
                    break;
                case "destroyed":
                    // A destroyed message emits the client's token rather than the item.
                    client.destroyedHandler.emit(client.token);
                    break;
                case "joined":
                    // Joined and members messages emit the member names from the message's members
                    // array.
                    client.joinedHandler.emit(members(message));
                    break;
                case "members":
                    client.membersHandler.emit(members(message));
                    break;
                default:
                    // Messages of unknown type are logged and otherwise ignored.
                    Log.d("CloudPasteRealtime", "WS message skipped: type=" + item.getType());
            }
        } catch (JSONException e) {
            Log.e("CloudPasteRealtime", "WS message unreadable", e);
        }
    }

    /**
     * Copies the members array into a list of strings in array order; a missing members key throws
     * JSONException.
     */
    private static List<String> members(JSONObject message) throws JSONException {
        JSONArray array = message.getJSONArray("members");
        List<String> members = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            members.add(array.getString(i));
        }
        return members;
    }

    /** Kind 25: a dismissed ad reaches the delegating listener as its close. */
    @Override
    public void deliver(Object value) {
        ((DelegatingListener) this.payload).onClosed();
    }

    public DispatchAdapter(int kind) {
        this.kind = kind;
        // The kind alone decides which payload is created.
        switch (kind) {
            case 6:
                this.payload = SharedDefaults.EMPTY;
                return;
            case 7:
                // Kind 7 creates a store and enters it at once unless it is detached; an already
                // entered store is reported through RuntimeErrors, and entered is set only after
                // enter().
                CompositionValueStore store = new CompositionValueStore();
                this.payload = store;
                if (!store.detached) {
                    if (store.entered) {
                        RuntimeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return;
            case 8:
                // Kind 8 gives the ArrayList that the path methods append to, with room for 32
                // nodes before it grows.
                this.payload = new ArrayList<>(32);
                return;
            case 10:
                this.payload = CommonUtils.mutableStateOf(Boolean.FALSE);
                return;
            case 18:
                // Kind 18 gives the map that referenceFor fills.
                this.payload = new HashMap<>();
                return;
            default:
                // Every other kind gets an ErrorCorrector over the Data Matrix field, the type
                // that decodeDataMatrix casts its payload to.
                this.payload = new ErrorCorrector(9, GaloisFields.DATA_MATRIX_FIELD);
                return;
        }
    }

    @Override
    public RequestFuture createRequest(RequestParams params) {
        // The pair's second element is a LazyValue, resolved on each call to the RequestService
        // that builds a request from the params body.
        return ((RequestService) ((LazyValue) ((Pair) this.payload).getSecond()).get()).newRequest(params.body);
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.payload).getSupportedFeatures();
    }

    @Override
    public void onFailure(Throwable error) {
        // Kind 21 drops the finished request from the active set, kind 23 ignores failures, and
        // any other kind may take a new count from the error message.
        switch (this.kind) {
            case 21:
                PendingRequests.ACTIVE.remove((RequestFuture) this.payload);
                return;
            case 23:
                break;
            default:
                FeatureFlag flag = FeatureFlags.THROTTLE_FROM_RESPONSE;
                if ((Boolean) ConfigRegistry.instance.flagStore.get(flag)) {
                    String message = error.getMessage();
                    // Only a message that matches ERROR_PATTERN in full updates the limit; its
                    // first group is parsed as the new count and stored under countLock.
                    Matcher matcher = RequestThrottle.ERROR_PATTERN.matcher(message);
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        RequestThrottle throttle = (RequestThrottle) this.payload;
                        int count = Integer.parseInt(group);
                        ResponseLimits limits = throttle.limits;
                        synchronized (limits.countLock) {
                            limits.count = count;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void execute(long timeUs, ByteCursor buffer) {
        // Passes the sample time and buffer to SeiConsumer, together with the SampleOutput array
        // held as the pair's first element.
        SeiConsumer.consume(timeUs, buffer, (SampleOutput[]) ((Pair) this.payload).getFirst());
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 21:
                PendingRequests.ACTIVE.remove((RequestFuture) this.payload);
                return;
            case 23: {
                TrackingReporter reporter = (TrackingReporter) this.payload;
                UrlBuilder urlBuilder = reporter.urlBuilder;
                ServerResponse response = reporter.response;
                AdConfig config = reporter.config;
                // Kind 23 builds tracking URLs from the reporter's response and config, with the
                // result string as one of the parameters, then dispatches them in mode 2 when
                // connected or mode 1 otherwise.
                ArrayList urls = urlBuilder.build(response, config, false, "", (String) result, config.urls, null, null);
                int mode = Services.shared.connectivity.isConnected(reporter.appContext) ? 2 : 1;
                reporter.dispatcher.dispatch(mode, urls);
                return;
            }
            default: {
                // Any other kind copies count and interval from the response config into the
                // throttle limits while the flag is on, each under its own lock object.
                ServerResponse response = (ServerResponse) result;
                FeatureFlag flag = FeatureFlags.THROTTLE_FROM_RESPONSE;
                if ((Boolean) ConfigRegistry.instance.flagStore.get(flag)) {
                    RequestThrottle throttle = (RequestThrottle) this.payload;
                    ResponseConfig config = (ResponseConfig) response.body.config;
                    ResponseLimits limits = throttle.limits;
                    int count = config.count;
                    synchronized (limits.countLock) {
                        limits.count = count;
                    }
                    ResponseLimits intervalLimits = throttle.limits;
                    long intervalMs = config.intervalMs;
                    synchronized (intervalLimits.intervalLock) {
                        intervalLimits.intervalMs = intervalMs;
                    }
                }
                return;
            }
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Converts the factory's raw return value to the typed boundary interface through
        // BoundaryCasts; getProfileStore and getStatics do the same.
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.payload).createWebView(webView));
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) BoundaryCasts.castTo(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.payload).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.payload).getStatics());
    }
}
