package ballerina.xmldata._2;

import ballerina.xmldata._2.constants.$_constants;
import ballerina.xmldata._2.constants.$_module_constants;
import ballerina.xmldata._2.constants.$_typeref_type_constants;
import ballerina.xmldata._2.frames.$frame$$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;

import java.util.Map;
import java.util.Set;

/**
 * The module class: the module's types and constants, set up when the class loads, and the
 * lifecycle functions that the host calls.
 */
public class $_init {
    public static final Module $moduleName = $_module_constants.$module0;

    public static Type $type$Error;
    public static Type $type$NameConfig;
    public static Type $type$NamespaceConfig;
    public static Type $type$$anonType$return$getModifiedRecord$_0;
    public static Type $type$JsonOptions;
    public static Type $type$XmlOptions;
    public static Type $type$$anonType$toRecord$_0;
    public static Type $type$$anonType$_0;
    public static Type $type$$anonType$XMLNS_NAMESPACE_URI$_0;
    public static Type $type$$anonType$CONTENT$_0;
    public static Type $type$$anonType$ATTRIBUTE_PREFIX$_0;
    public static Type $type$$anonType$XMLNS$_0;

    public static BString XMLNS_NAMESPACE_URI;
    public static BString CONTENT;
    public static BString ATTRIBUTE_PREFIX;
    public static BString XMLNS;

    // The type references exist before the types are made, and are filled once the type fields
    // hold them; the constants come last.
    static {
        $_typeref_type_constants.$typeref_type_init();
        $type_init();
        $_typeref_type_constants.$populate_typeref_types();
        $_constants.$constant_init();
    }

    private static void $type_init() {
        $type$Error = new BType("Error", $moduleName);
        $type$NameConfig = recordType("NameConfig", "value");
        $type$NamespaceConfig = recordType("NamespaceConfig", "prefix", "uri");
        $type$$anonType$return$getModifiedRecord$_0 = recordType("$anonType$return$getModifiedRecord$_0");
        $type$JsonOptions = recordType("JsonOptions", "attributePrefix", "arrayEntryTag", "rootTag");
        $type$XmlOptions = recordType("XmlOptions", "attributePrefix", "preserveNamespaces");
        $type$$anonType$toRecord$_0 = recordType("$anonType$toRecord$_0");
        $type$$anonType$_0 = recordType("$anonType$_0");
        // The constant types are their references, which the populate step gives a finite type.
        $type$$anonType$XMLNS_NAMESPACE_URI$_0 = $_typeref_type_constants.$typeRefType$$anonType$XMLNS_NAMESPACE_URI$_0;
        $type$$anonType$CONTENT$_0 = $_typeref_type_constants.$typeRefType$$anonType$CONTENT$_0;
        $type$$anonType$ATTRIBUTE_PREFIX$_0 = $_typeref_type_constants.$typeRefType$$anonType$ATTRIBUTE_PREFIX$_0;
        $type$$anonType$XMLNS$_0 = $_typeref_type_constants.$typeRefType$$anonType$XMLNS$_0;
    }

    /**
     * An open record type of this module, with no annotations.
     */
    private static Type recordType(String name, String... fieldNames) {
        return new BRecordType(name, $moduleName, false, Set.of(fieldNames), Map.of());
    }

    public static Object $moduleInit(Strand strand) {
        return $gen$$0046$0060init$0062(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$$0046$0060start$0062(strand);
    }

    /**
     * The module has no main function, so executing it is initialising and starting it; an error
     * from init is returned without starting.
     */
    public static Object $moduleExecute(Strand strand) {
        Object result = $moduleInit(strand);
        return result != null ? result : $moduleStart(strand);
    }

    /**
     * Runs the module's init. It follows init's resume pattern, since init can yield.
     */
    public static Object $gen$$0046$0060init$0062(Strand strand) {
        Object result = null;
        int state = 0;
        int invocation;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        // a suspended strand resumes from its saved frame
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;

            $frame$$gen$$0046$0060init$0062 frame = ($frame$$gen$$0046$0060init$0062) strand.frames.pop();
            result = frame.object0;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        while (loop) {
            loop = false;
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    result = init.init(strand);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.xmldata.2.7.1:.<init>";
                        yieldStatus = "BLOCKED";
                    } else {
                        break;
                    }
                default:
                    $frame$$gen$$0046$0060init$0062 frame = new $frame$$gen$$0046$0060init$0062();
                    frame.object0 = result;

                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    strand.resumeIndex++;
                    continue;
            }
        }
        return result;
    }

    /**
     * The module has no listeners, so starting it has nothing to do.
     */
    public static Object $gen$$0046$0060start$0062(Strand strand) {
        return null;
    }

    /**
     * Nothing was started, so there is nothing to stop.
     */
    public static void $gen$$0046$0060stop$0062(Strand strand) {
    }
}
