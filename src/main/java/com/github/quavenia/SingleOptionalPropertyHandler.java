/*
 * Backs an optional property that exists by delegating to its getter and setter and wrapping reads
 * in Optional.
 */
package com.github.quavenia;

import java.util.Optional;

public class SingleOptionalPropertyHandler<DERIVED, PROPERTY_TYPE, A> implements OptionalPropertyHandler<DERIVED, PROPERTY_TYPE, A> {

    private final GetterCall<DERIVED, PROPERTY_TYPE> getter;
    private final SetterCall<DERIVED, PROPERTY_TYPE> setter;

    private final A annotation;

    public SingleOptionalPropertyHandler(GetterCall<DERIVED, PROPERTY_TYPE> getter, SetterCall<DERIVED, PROPERTY_TYPE> setter, A annotation) {
        this.getter = getter;
        this.setter = setter;
        this.annotation = annotation;
    }

    public Optional<PROPERTY_TYPE> get(DERIVED instance) {
        // A null from the getter becomes an empty Optional, so it reads the same as an absent
        // property.
        return Optional.ofNullable(getter.get(instance));
    }

    public boolean set(DERIVED instance, PROPERTY_TYPE value) {
        setter.set(instance, value);
        return true;
    }

    public Optional<A> getAnnotation() {
        // Optional.of throws NullPointerException when the stored annotation is null.
        return Optional.of(annotation);
    }
}
