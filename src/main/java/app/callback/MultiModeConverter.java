/*
 * Serves several callback interfaces from one class, with the mode fixed at construction deciding
 * how extract treats its argument. Modes 0 and 1 return an SqlDatabase's checkState or checkStatus
 * result, 2 reads one long from a cursor's first column, 3 tells whether the cursor has another
 * row, and every other mode joins the first-column blobs of all rows. parse builds a FileEntry
 * from a JSON object, extractVersion reports the app's minimum SDK, and logFailure writes an
 * exception message to the log.
 */
package app.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import app.dispatch.QueryConfig;
import app.encoding.DataEncoder;
import app.events.EventHub;
import app.report.ReportParser;
import app.reportmodel.FileEntry;
import app.sqlite.SqlDatabase;
import app.tasks.FailureListener;
import app.transport.DbStore;
import app.version.VersionInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiModeConverter
        implements DbStore.RowReader, VersionInfo.Extractor, ReportParser.ObjectParser, FailureListener, EventHub.Listener {
    /**
     * Shared instances, one per mode. Modes 4 through 8 all reach the default branch of extract,
     * so they behave alike there.
     */
    public static final MultiModeConverter MODE_RESULT_V = new MultiModeConverter(0);

    public static final MultiModeConverter MODE_RESULT_I0 = new MultiModeConverter(1);

    public static final MultiModeConverter MODE_CURSOR_LONG = new MultiModeConverter(2);

    public static final MultiModeConverter MODE_CURSOR_HAS_NEXT = new MultiModeConverter(3);

    public static final MultiModeConverter MODE_BLOB_CONCAT = new MultiModeConverter(4);

    public static final MultiModeConverter MODE_BLOB_CONCAT_T = new MultiModeConverter(5);

    public static final MultiModeConverter MODE_BLOB_CONCAT_U = new MultiModeConverter(6);

    public static final MultiModeConverter MODE_BLOB_CONCAT_V = new MultiModeConverter(7);

    public static final MultiModeConverter MODE_BLOB_CONCAT_W = new MultiModeConverter(8);
    public final int mode;

    public MultiModeConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportParser.ENCODER;
        jsonReader.beginObject();
        String fileName = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            final String name = jsonReader.nextName();
            Objects.requireNonNull(name);
            switch (name) {
                case "filename":
                    fileName = jsonReader.nextString();
                    Objects.requireNonNull(fileName, "Null filename");
                    break;
                case "contents":
                    contents = Base64.decode(jsonReader.nextString(), 2);
                    Objects.requireNonNull(contents, "Null contents");
                    break;
                default:
                    // Unknown keys are skipped, so extra fields in the object don't stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The names of missing fields are gathered before deciding. Both filename and contents
        // must have been seen for an entry to be built.
        String str2 = fileName == null ? " filename" : "";
        if (contents == null) {
            str2 = android.support.v4.media.a_2.d(str2, " contents");
        }
        // An empty string means nothing was missing. Otherwise an IllegalStateException is thrown,
        // and no partial entry is returned.
        if (str2.isEmpty()) {
            return new FileEntry(fileName, contents, null);
        }
        throw new IllegalStateException(android.support.v4.media.a_2.d("Missing required properties:", str2));
    }

    @Override
    public Object extract(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0: {
                SqlDatabase db = (SqlDatabase) obj;
                return db.checkState();
            }
            case 1: {
                SqlDatabase db = (SqlDatabase) obj;
                return db.checkStatus();
            }
            case 2: {
                Cursor cursor = (Cursor) obj;
                QueryConfig queryConfig = DbStore.QUERY_CONFIG;
                // An empty cursor yields 0 rather than an error. Only one row is consumed, and the
                // cursor is not closed here.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                // Advances the cursor, so a later read starts after this row.
                return cursor.moveToNext();
            }
            default: {
                Cursor cursor = (Cursor) obj;
                QueryConfig config = DbStore.QUERY_CONFIG;
                List<byte[]> chunks = new ArrayList<>();
                int total = 0;
                // The first pass collects each row's blob and sums their lengths, so the result
                // array can be allocated once at the exact size.
                while (cursor.moveToNext()) {
                    byte[] chunk = cursor.getBlob(0);
                    chunks.add(chunk);
                    total += chunk.length;
                }
                byte[] result = new byte[total];
                int pos = 0;
                // The second pass copies chunks in row order. Example: blobs of 3 and 5 bytes give
                // an 8-byte array with the first blob at offset 0 and the second at offset 3. No
                // rows give an empty array.
                for (int i2 = 0; i2 < chunks.size(); i2++) {
                    byte[] chunk = chunks.get(i2);
                    System.arraycopy(chunk, 0, result, pos, chunk.length);
                    pos += chunk.length;
                }

                return result;
            }

        }
    }

    @Override
    public String extractVersion(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and missing
        // application info give an empty string.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public void logFailure(Exception exc) {
        // Logged at error level under the FileUtils tag with only the exception message, not its
        // stack trace.
        Log.e("FileUtils", android.support.v4.media.a_2.g("onFailureListener: ").append(exc.getMessage()).toString());
    }
}
