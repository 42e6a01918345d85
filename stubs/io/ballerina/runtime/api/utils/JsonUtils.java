// Stand-in of the runtime that loads the module: reads JSON text into the runtime's values (objects
// as maps, arrays, strings, integers as Long, other numbers as Double, booleans, null) and writes
// them back as JSON text.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonUtils {
    private static final Pattern LITERAL = Pattern.compile("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?|true|false|null");

    private final String text;
    private int pos;

    private JsonUtils(String text) {
        this.text = text;
    }

    public static Object parse(String text) {
        JsonUtils reader = new JsonUtils(text);
        try {
            Object value = reader.readValue();
            if (reader.skipSpace() == text.length()) {
                return value;
            }
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            // the text ended inside a value, or held a broken escape
        }
        throw reader.error();
    }

    public static String toJsonString(Object value) {
        if (value instanceof BString string) {
            return quote(string.getValue());
        }
        StringJoiner joiner;
        if (value instanceof Map<?, ?> map) {
            joiner = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                joiner.add(quote(entry.getKey().toString()) + ":" + toJsonString(entry.getValue()));
            }
        } else if (value instanceof List<?> list) {
            joiner = new StringJoiner(",", "[", "]");
            for (Object item : list) {
                joiner.add(toJsonString(item));
            }
        } else {
            return String.valueOf(value);
        }
        return joiner.toString();
    }

    private static String quote(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < ' ') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private Object readValue() {
        if (skipSpace() >= text.length()) {
            throw error();
        }
        char first = text.charAt(pos);
        if (first == '"') {
            return StringUtils.fromString(readString());
        }
        if (first == '{') {
            pos++;
            MapValue<BString, Object> map = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
            if (!next('}')) {
                do {
                    skipSpace();
                    BString key = StringUtils.fromString(readString());
                    expect(':');
                    map.put(key, readValue());
                } while (next(','));
                expect('}');
            }
            return map;
        }
        if (first == '[') {
            pos++;
            ArrayValue array = new ArrayValue();
            if (!next(']')) {
                do {
                    array.add(readValue());
                } while (next(','));
                expect(']');
            }
            return array;
        }
        Matcher literal = LITERAL.matcher(text).region(pos, text.length());
        if (!literal.lookingAt()) {
            throw error();
        }
        pos = literal.end();
        String token = literal.group();
        switch (token) {
            case "true", "false":
                return Boolean.valueOf(token);
            case "null":
                return null;
            default:
                return literal.group(1) == null && literal.group(2) == null
                        ? (Object) Long.valueOf(token) : (Object) Double.valueOf(token);
        }
    }

    private String readString() {
        expect('"');
        StringBuilder out = new StringBuilder();
        for (char c = text.charAt(pos++); c != '"'; c = text.charAt(pos++)) {
            if (c == '\\') {
                c = text.charAt(pos++);
                switch (c) {
                    case 'b' -> out.append('\b');
                    case 'f' -> out.append('\f');
                    case 'n' -> out.append('\n');
                    case 'r' -> out.append('\r');
                    case 't' -> out.append('\t');
                    case 'u' -> {
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                    }
                    default -> out.append(c);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private boolean next(char c) {
        if (skipSpace() < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!next(c)) {
            throw error();
        }
    }

    private int skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return pos;
    }

    private ErrorValue error() {
        return new ErrorValue(StringUtils.fromString("invalid JSON at position " + pos));
    }
}
