/*
 * Stands for a property with no setter, always returning the no-setter result.
 */
package com.github.quavenia.setter;

public class NoSetterCall<DERIVED, PROPERTY_TYPE> implements SetterCall<DERIVED, PROPERTY_TYPE> {

    @Override
    public SetterResult set(DERIVED instance, PROPERTY_TYPE value) {
        return SetterResult.noSetter();
    }

}
