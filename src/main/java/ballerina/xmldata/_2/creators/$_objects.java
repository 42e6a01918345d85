/*
 * Handles object creation by name for the module, but no object type has a case. Every call
 * therefore throws an ErrorValue naming the requested object, and the scheduler, strand, fields
 * and args are never read.
 */
package ballerina.xmldata._2.creators;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_objects {
    static StrandMetadata STRAND_METADATA = new StrandMetadata("ballerina", "xmldata", "2", null, "createObjectValue");
    public static BObject createObjectValue(String objectName, Scheduler scheduler, Strand currentStrand, Map fields, Object[] args) {
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }
}
