// Part of StubServer: a local stand-in for the app's backend, for development and tests only.
// It is not the real service. This file holds the request parsing (query strings, form-urlencoded
// and multipart bodies) and a tiny JSON writer.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    private Http() {}

    static final int MAX_BODY = 64 * 1024 * 1024;

    /** An uploaded file part: only its metadata and size are kept. */
    record FilePart(String field, String filename, String contentType, int size) {}

    /** Thrown for a body the server cannot read; answered with HTTP 400. */
    static final class BadRequest extends Exception {
        private static final long serialVersionUID = 1L;
        BadRequest(String message) { super(message); }
    }

    /** One parsed request: path without slashes at the ends, query, text fields and file parts. */
    static final class Request {
        final HttpExchange exchange;
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, List<FilePart>> files = new LinkedHashMap<>();

        Request(HttpExchange ex) throws IOException, BadRequest {
            exchange = ex;
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            p = p.replaceAll("^/+|/+$", "");
            path = URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            String type = header("Content-Type");
            if (type == null) type = "";
            if (method.equals("GET")) return;
            byte[] body = readBody(ex.getRequestBody());
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
            } else if (lower.startsWith("multipart/form-data")) {
                parseMultipart(body, boundary(type));
            }
        }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        /** Text field (form or multipart text part), trimmed; null when absent. */
        String field(String name) {
            String v = fields.get(name);
            return v == null ? null : v.trim();
        }

        /** Field value, or the query parameter of the same name. */
        String param(String name) {
            String v = field(name);
            return v != null ? v : query.get(name);
        }

        private static byte[] readBody(InputStream in) throws IOException, BadRequest {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                if (out.size() > MAX_BODY) throw new BadRequest("Request body is larger than " + (MAX_BODY >> 20) + " MB");
            }
            return out.toByteArray();
        }

        private static String boundary(String contentType) throws BadRequest {
            Matcher m = Pattern.compile("boundary=(\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE).matcher(contentType);
            if (!m.find()) throw new BadRequest("Multipart body without a boundary");
            return m.group(2) != null ? m.group(2) : m.group(3);
        }

        /** Splits the body on "--boundary" lines; each part is headers, a blank line, then content. */
        private void parseMultipart(byte[] body, String boundary) throws BadRequest {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            if (pos < 0) throw new BadRequest("Multipart body does not contain its boundary");
            while (true) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') return; // closing delimiter
                start = skipLineEnd(body, start);
                int next = indexOf(body, delim, start);
                if (next < 0) throw new BadRequest("Multipart body is not terminated");
                int end = next;
                if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
                else if (end >= 1 && body[end - 1] == '\n') end -= 1;
                readPart(body, start, end);
                pos = next;
            }
        }

        private void readPart(byte[] body, int start, int end) throws BadRequest {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int contentStart = headerEnd + 4;
            if (headerEnd < 0 || headerEnd > end) {
                headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                contentStart = headerEnd + 2;
                if (headerEnd < 0 || headerEnd > end) throw new BadRequest("Multipart part without headers");
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : headers.split("\r?\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name == null) throw new BadRequest("Multipart part without a name");
            if (filename != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(new FilePart(name, filename, type, end - contentStart));
            } else {
                fields.putIfAbsent(name, new String(body, contentStart, end - contentStart, StandardCharsets.UTF_8));
            }
        }

        private static String attribute(String line, String attr) {
            Matcher m = Pattern.compile("(?:^|[;\\s])" + attr + "=(\"([^\"]*)\"|([^;\\s]*))", Pattern.CASE_INSENSITIVE).matcher(line);
            if (!m.find()) return null;
            return m.group(2) != null ? m.group(2) : m.group(3);
        }

        private static int skipLineEnd(byte[] b, int i) {
            if (i < b.length && b[i] == '\r') i++;
            if (i < b.length && b[i] == '\n') i++;
            return i;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    /** Writes maps, collections, strings, numbers, booleans and null as JSON. */
    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Boolean || v instanceof Number) {
            sb.append(v);
        } else if (v instanceof Map<?, ?> map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof Collection<?> list) {
            sb.append('[');
            boolean first = true;
            for (Object o : list) {
                if (!first) sb.append(',');
                first = false;
                write(sb, o);
            }
            sb.append(']');
        } else {
            quote(sb, v.toString());
        }
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                case '\b' -> sb.append("\\b");
                case '\f' -> sb.append("\\f");
                default -> {
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
            }
        }
        sb.append('"');
    }

    /** Ordered map from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
