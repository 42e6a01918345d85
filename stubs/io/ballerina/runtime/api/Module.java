// Stand-in of the runtime that loads the module: a module's identity. Modules are told apart by
// identity, so the org, name and version are not kept.
package io.ballerina.runtime.api;

public class Module {
    public Module(String org, String name, String version) {
    }
}
