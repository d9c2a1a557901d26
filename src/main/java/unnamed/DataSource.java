/*
 * Contract for a readable source: open a spec to get a length, read through DataReader, report the
 * URI, close, and accept transfer listeners.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public interface DataSource extends DataReader {
    long open(SourceSpec dataSpec) throws SourceException;

    Uri getUri();

    void close() throws SourceCloseException;

    void addTransferListener(TransferObserver transferListener);

    /**
     * By default returns an immutable empty map, for sources that have no headers.
     */
    default public Map getResponseHeaders() {
        return Collections.emptyMap();
    }
}
