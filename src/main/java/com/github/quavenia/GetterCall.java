package com.github.quavenia;

import com.esotericsoftware.reflectasm.MethodAccess;

import java.lang.reflect.Method;

public class GetterCall<DERIVED, PROPERTY_TYPE> {

    private final int methodIndex;
    private final MethodAccess methodAccess;

    public GetterCall(Method method) {
        methodAccess = MethodAccess.get(method.getDeclaringClass());
        // Lookup is by name and parameter types, so the given Method is picked when several methods
        // share the name.
        methodIndex = methodAccess.getIndex(method.getName(), method.getParameterTypes());
    }

    public PROPERTY_TYPE get(DERIVED instance) {
        // Unchecked cast; a mismatched PROPERTY_TYPE fails only where the caller uses the value.
        return (PROPERTY_TYPE) methodAccess.invoke(instance, methodIndex);
    }
}
