// Stand-in of the runtime that loads the module: what an external function is handed about its call.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {
    private final Module currentModule;

    public BalEnvironment(Strand strand, Module currentModule, String functionName, Parameter[] parameters) {
        this.currentModule = currentModule;
    }

    public Module getCurrentModule() {
        return currentModule;
    }
}
