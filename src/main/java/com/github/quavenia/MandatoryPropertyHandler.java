/*
 * Pairs a getter and setter for one property with its annotation, and passes reads and writes
 * straight through to them.
 */
package com.github.quavenia;

public class MandatoryPropertyHandler<DERIVED, PROPERTY_TYPE, A> {

    private final GetterCall<DERIVED, PROPERTY_TYPE> getter;
    private final SetterCall<DERIVED, PROPERTY_TYPE> setter;

    private final A annotation;

    public MandatoryPropertyHandler(GetterCall<DERIVED, PROPERTY_TYPE> getter, SetterCall<DERIVED, PROPERTY_TYPE> setter, A annotation) {
        this.getter = getter;
        this.setter = setter;
        this.annotation = annotation;
    }

    /**
     * Returns the getter's result as it is, null included; nothing is wrapped in an Optional here.
     */
    public PROPERTY_TYPE get(DERIVED instance) {
        return getter.get(instance);
    }

    public void set(DERIVED instance, PROPERTY_TYPE value) {
        setter.set(instance, value);
    }

    public A getAnnotation() {
        return annotation;
    }
}
