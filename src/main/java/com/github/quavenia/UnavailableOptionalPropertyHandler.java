/*
 * Represents a property that is absent: reads and the annotation are always empty, and set ignores
 * its arguments.
 */
package com.github.quavenia;

import java.util.Optional;

public class UnavailableOptionalPropertyHandler<DERIVED, PROPERTY_TYPE, A> implements OptionalPropertyHandler<DERIVED, PROPERTY_TYPE, A> {
    public UnavailableOptionalPropertyHandler() {
    }

    public Optional<PROPERTY_TYPE> get(DERIVED instance) {
        return Optional.empty();
    }

    public boolean set(DERIVED instance, PROPERTY_TYPE value) {
        // False tells the caller that the value was not stored.
        return false;
    }

    public Optional<A> getAnnotation() {
        return Optional.empty();
    }
}
