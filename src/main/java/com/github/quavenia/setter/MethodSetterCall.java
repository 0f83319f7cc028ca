/*
 * Writes a property by calling a setter method through a ReflectASM accessor instead of
 * Method.invoke. The method index is resolved once in the constructor and reused for every set
 * call.
 */
package com.github.quavenia.setter;

import com.esotericsoftware.reflectasm.MethodAccess;

import java.lang.reflect.Method;

public class MethodSetterCall<DERIVED, PROPERTY_TYPE> implements SetterCall<DERIVED, PROPERTY_TYPE> {

    private final int methodIndex;

    private final MethodAccess methodAccess;

    public MethodSetterCall(Method setterMethod) {
        // Builds or fetches an accessor for the whole declaring class, so the setter is then
        // called by index.
        this.methodAccess = MethodAccess.get(setterMethod.getDeclaringClass());
        // Looks up by name and parameter types, so with overloaded setters the given method is picked.
        this.methodIndex = this.methodAccess.getIndex(setterMethod.getName(), setterMethod.getParameterTypes());
    }

    @Override
    public SetterResult set(DERIVED instance, PROPERTY_TYPE value) {
        try {
            // A wrongly typed instance or value surfaces as ClassCastException and becomes a
            // failed result, while other exceptions propagate.
            this.methodAccess.invoke(instance, this.methodIndex, value);
            return SetterResult.success();
        } catch (ClassCastException e) {
            return SetterResult.failed();
        }
    }

}
