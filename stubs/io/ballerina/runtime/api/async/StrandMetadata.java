// Stand-in of the runtime that loads the module: what a strand runs for; the stand-in reads none of it.
package io.ballerina.runtime.api.async;

public class StrandMetadata {
    public StrandMetadata(String org, String module, String version, String typeName,
                          String parentFunctionName) {
    }
}
