/*
 * A way of writing one property value into an instance.
 */
package com.github.quavenia.setter;

public interface SetterCall<DERIVED, PROPERTY_TYPE> {

    SetterResult set(DERIVED instance, PROPERTY_TYPE value);

}
