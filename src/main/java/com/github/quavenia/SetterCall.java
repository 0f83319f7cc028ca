package com.github.quavenia;

import com.esotericsoftware.reflectasm.MethodAccess;

import java.lang.reflect.Method;

public class SetterCall<DERIVED, PROPERTY_TYPE> {

    private final int methodIndex;
    private final MethodAccess methodAccess;

    /**
     * Takes the getter's Method; the setter is resolved from its name.
     */
    public SetterCall(Method method) {
        methodAccess = MethodAccess.get(method.getDeclaringClass());
        String getterName = method.getName();
        // The setter name is the getter name with its "is" or "get" prefix replaced by "set".
        int nameIndex = getterName.startsWith("is") ? 2 : 3;
        // "isActive" gives "setActive"; any name not starting with "is" loses three characters, so
        // "getName" gives "setName".
        methodIndex = methodAccess.getIndex("set" + getterName.substring(nameIndex));
    }


    public void set(DERIVED instance, PROPERTY_TYPE value) {
        methodAccess.invoke(instance, methodIndex, value);
    }
}
