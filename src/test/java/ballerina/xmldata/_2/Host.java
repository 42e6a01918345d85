package ballerina.xmldata._2;

import ballerina.xmldata._2.creators.$_function_calls;
import ballerina.xmldata._2.creators.$_records;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.XmlUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.Map;

/**
 * Does the host's part for the tests, as the example does: starts the module once, calls its
 * functions by name, and reads and writes XML and JSON text.
 */
final class Host {
    static final Strand STRAND = strand();

    static {
        $_init.$moduleInit(STRAND);
        $_init.$moduleStart(STRAND);
    }

    private Host() {}

    static Strand strand() {
        return new Strand("test", new StrandMetadata("ballerina", "xmldata", "2", null, "test"), null, null, null, null);
    }

    static Object call(String function, Object... args) {
        return $_function_calls.call(STRAND, function, args);
    }

    static XmlValue xml(String text) {
        return XmlUtils.parse(text);
    }

    static Object json(String text) {
        return JsonUtils.parse(text);
    }

    /**
     * XML as XML text, other values as JSON text.
     */
    static String text(Object value) {
        return value instanceof XmlValue ? value.toString() : JsonUtils.toJsonString(value);
    }

    static MapValue options(String recordName, String entries) {
        MapValue options = $_records.createRecordValue(recordName);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) json(entries)).entrySet()) {
            options.put(entry.getKey(), entry.getValue());
        }
        return options;
    }
}
