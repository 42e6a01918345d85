// The host's part: starts the module, calls one of its functions with arguments read from the
// command line, prints the result and stops the module.
//   java -cp 'target/classes:target/lib/*' Main FUNCTION INPUT [ARG]
// INPUT starting with '<' is XML text, else JSON text. ARG true or false is a boolean; a JSON object
// is an options record (XmlOptions for XML input, JsonOptions for JSON input) holding its entries.

import ballerina.xmldata._2.$_init;
import ballerina.xmldata._2.creators.$_function_calls;
import ballerina.xmldata._2.creators.$_records;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.XmlUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.Map;

public class Main {
    public static void main(String[] args) {
        Strand strand = new Strand("main", new StrandMetadata("ballerina", "xmldata", "2", null, "main"), null, null,
                null, null);
        try {
            $_init.$moduleInit(strand);
            $_init.$moduleStart(strand);
            boolean xml = args[1].startsWith("<");
            Object input = xml ? XmlUtils.parse(args[1]) : JsonUtils.parse(args[1]);
            // an argument left out is null, and the module takes its default
            Object[] arguments = {input, args.length > 2 ? argument(args[2], xml) : null, null};
            Object result = $_function_calls.call(strand, args[0], arguments);
            if (result instanceof BError error) {
                throw error;
            }
            System.out.println(result instanceof XmlValue ? result.toString() : JsonUtils.toJsonString(result));
        } catch (BError error) {
            System.out.println("error: " + error.getMessage());
        }
        $_init.$gen$$0046$0060stop$0062(strand);
    }

    private static Object argument(String text, boolean forXml) {
        if (text.equals("true") || text.equals("false")) {
            return Boolean.valueOf(text);
        }
        MapValue options = $_records.createRecordValue(forXml ? "XmlOptions" : "JsonOptions");
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) JsonUtils.parse(text)).entrySet()) {
            options.put(entry.getKey(), entry.getValue());
        }
        return options;
    }
}
