/*
 * A way of reading one property value from an instance.
 */
package com.github.quavenia.getter;

public interface GetterCall<DERIVED, PROPERTY_TYPE> {

    GetterResult<PROPERTY_TYPE> get(DERIVED instance);

}
