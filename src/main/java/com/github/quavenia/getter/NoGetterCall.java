/*
 * Stands for a property with no getter, always returning the no-getter result.
 */
package com.github.quavenia.getter;

public class NoGetterCall<DERIVED, PROPERTY_TYPE> implements GetterCall<DERIVED, PROPERTY_TYPE> {

    @Override
    public GetterResult<PROPERTY_TYPE> get(DERIVED instance) {
        return GetterResult.noGetter();
    }

}
