// Stand-in of the runtime that loads the module: conversion of a value to a type. A map converts to a
// record type as a record value of that type with the map's entries; field types are not checked.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

public class ValueUtils {
    private ValueUtils() {}

    /**
     * Returns the converted value, the value itself when it is already of the type, or an error.
     */
    public static Object convert(Object value, Type targetType) {
        if (!(value instanceof MapValue<?, ?> map)) {
            return new ErrorValue(StringUtils.fromString("value '" + value + "' cannot be converted to '"
                    + targetType.getName() + "'"));
        }
        if (map.getType() == targetType) {
            return map;
        }
        MapValue<Object, Object> converted = new MapValueImpl<>(targetType);
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (targetType instanceof BRecordType record && record.isSealed()
                    && !record.getFieldNames().contains(entry.getKey().toString())) {
                return new ErrorValue(StringUtils.fromString("field '" + entry.getKey()
                        + "' cannot be added to the closed record '" + targetType.getName() + "'"));
            }
            converted.put(entry.getKey(), entry.getValue());
        }
        return converted;
    }
}
