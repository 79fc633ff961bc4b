/*
 * Provides stateless shared instances that serve as a completion callback that does nothing, a
 * JSON parser for thread entries, and a device-type reporter. parse reads a thread object's name,
 * importance and frame list, skipping unknown keys, and builds a ThreadEntry only when all three
 * were present; otherwise it throws IllegalStateException. extractVersion maps system features to
 * tv, watch, auto, embedded or an empty string. appendAll is a static helper that appends four
 * strings in order.
 */
package app.callback;

import android.content.Context;
import android.os.Build;
import android.util.JsonReader;

import app.dispatch.ScheduleCallback;
import app.encoding.DataEncoder;
import app.report.ReportParser;
import app.reportmodel.FrameList;
import app.reportmodel.ThreadEntry;
import app.version.VersionInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ThreadInfoAdapter implements ScheduleCallback, VersionInfo.Extractor, ReportParser.ObjectParser {

    /**
     * The four instances behave identically, since the class has no instance fields.
     */
    public static final ThreadInfoAdapter THREAD_PARSER_N = new ThreadInfoAdapter();

    public static final ThreadInfoAdapter THREAD_PARSER_O = new ThreadInfoAdapter();

    public static final ThreadInfoAdapter THREAD_PARSER_P = new ThreadInfoAdapter();
    public static final ThreadInfoAdapter THREAD_PARSER_Q = new ThreadInfoAdapter();

    /**
     * Completion is ignored, whether or not an exception is passed.
     */
    @Override
    public void onComplete(Exception exc) {
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportParser.ENCODER;
        jsonReader.beginObject();
        String threadName = null;
        Integer importance = null;
        FrameList frames = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Objects.requireNonNull(name);
            switch (name) {
                case "frames":
                    // Each array element is parsed in order by ReportParser.parseFrame. An empty
                    // array still counts as present and gives an empty FrameList.
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(ReportParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new FrameList(arrayList);
                    break;
                case "name":
                    threadName = jsonReader.nextString();
                    Objects.requireNonNull(threadName, "Null name");
                    break;
                case "importance":
                    // nextInt throws if the value cannot be read as an int.
                    importance = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        // Missing fields are checked in the order name, importance, frames, and any one of them
        // blocks the entry.
        String str = threadName == null ? " name" : "";
        if (importance == null) {
            str = android.support.v4.media.a_2.d(str, " importance");
        }
        if (frames == null) {
            str = android.support.v4.media.a_2.d(str, " frames");
        }
        if (str.isEmpty()) {
            return new ThreadEntry(threadName, importance, frames, null);
        }
        throw new IllegalStateException(android.support.v4.media.a_2.d("Missing required properties:", str));
    }

    @Override
    public String extractVersion(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // The checks run in priority order, so a device reporting both the tv and watch features
        // is reported as tv.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // Automotive is checked only from API 23 and embedded only from API 26, so on older levels
        // those devices give an empty string.
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        return (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    /**
     * Appends the four strings in argument order. A null argument appends the text null, as
     * StringBuilder does.
     */
    public static void appendAll(StringBuilder builder, String append1, String append2, String append3, String append4) {
        builder.append(append1);
        builder.append(append2);
        builder.append(append3);
        builder.append(append4);
    }
}
