/*
 * Contract for a property that may be missing; set reports whether a write happened.
 */
package com.github.quavenia;

import java.util.Optional;

public interface OptionalPropertyHandler<DERIVED, PROPERTY_TYPE, A> {
    Optional<PROPERTY_TYPE> get(DERIVED instance);

    boolean set(DERIVED instance, PROPERTY_TYPE value);

    Optional<A> getAnnotation();
}
