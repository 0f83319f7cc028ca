/*
 * Reads one reflected field from an instance and wraps the value, or the reflection error, in a
 * GetterResult instead of throwing.
 */
package com.github.quavenia.getter;

import java.lang.reflect.Field;

public class FieldReflectionGetterCall<DERIVED, PROPERTY_TYPE> implements GetterCall<DERIVED, PROPERTY_TYPE> {

    private final Field field;

    public FieldReflectionGetterCall(Field field) {
        this.field = field;
        // Access checks are turned off once here, so each get call can read private fields.
        field.setAccessible(true);
    }

    @Override
    public GetterResult<PROPERTY_TYPE> get(DERIVED instance) {
        GetterResult<PROPERTY_TYPE> retVal;
        try {
            // The cast is unchecked under erasure, so a mismatched field type shows up only where
            // the caller uses the value.
            retVal = GetterResult.success((PROPERTY_TYPE) this.field.get(instance));
        } catch (IllegalArgumentException | IllegalAccessException e) {
            retVal = GetterResult.failed(e);
        }

        return retVal;
    }

}
