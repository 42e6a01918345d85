// Stand-in of the runtime that loads the module: reads JSON text into the runtime's values (objects
// as maps, arrays, strings, integers as Long, other numbers as Double, booleans, null) and writes
// them back as JSON text. Jackson reads the text and quotes the strings.
package io.ballerina.runtime.api.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * parse reads the text into a Jackson tree and value rebuilds it recursively, raising an
 * ErrorValue for malformed text or trailing tokens (at the offending character offset), for blank
 * text (at its length) and for an integer beyond long; toJsonString walks back down, quoting
 * strings and keys and printing anything else with String.valueOf.
 */
public class JsonUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS);

    private JsonUtils() {}

    public static Object parse(String text) {
        try {
            JsonNode node = MAPPER.readTree(text);
            if (node != null && !node.isMissingNode()) {
                return value(node);
            }
        } catch (JsonProcessingException e) {
            throw new ErrorValue(StringUtils.fromString("invalid JSON at position "
                    + e.getLocation().getCharOffset()));
        }
        throw new ErrorValue(StringUtils.fromString("invalid JSON at position " + text.length()));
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
        return "\"" + new String(JsonStringEncoder.getInstance().quoteAsString(value)) + "\"";
    }

    private static Object value(JsonNode node) {
        if (node.isObject()) {
            MapValue<BString, Object> map = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
            for (Map.Entry<String, JsonNode> field : node.properties()) {
                map.put(StringUtils.fromString(field.getKey()), value(field.getValue()));
            }
            return map;
        }
        if (node.isArray()) {
            ArrayValue array = new ArrayValue();
            node.forEach(item -> array.add(value(item)));
            return array;
        }
        if (node.isTextual()) {
            return StringUtils.fromString(node.textValue());
        }
        if (node.isBoolean()) {
            return node.booleanValue();
        }
        if (node.isIntegralNumber() && !node.canConvertToLong()) {
            throw new ErrorValue(StringUtils.fromString("integer out of range: " + node.asText()));
        }
        if (node.isIntegralNumber()) {
            return node.longValue();
        }
        return node.isNumber() ? (Object) node.doubleValue() : null;
    }
}
