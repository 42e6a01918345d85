// Stand-in of the runtime that loads the module: a record type, open or closed, with its field names
// and the annotations attached to it, keyed by annotation name.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.Map;
import java.util.Set;

public class BRecordType extends BType {
    private final boolean sealed;
    private final Set<String> fieldNames;
    private final Map<String, Object> annotations;

    public BRecordType(String name, Module pkg, boolean sealed, Set<String> fieldNames,
                       Map<String, Object> annotations) {
        super(name, pkg);
        this.sealed = sealed;
        this.fieldNames = fieldNames;
        this.annotations = annotations;
    }

    public boolean isSealed() {
        return sealed;
    }

    public Set<String> getFieldNames() {
        return fieldNames;
    }

    public Map<String, Object> getAnnotations() {
        return annotations;
    }
}
