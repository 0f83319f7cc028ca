/*
 * Carries the outcome of one property read as an immutable triple of status, value and exception.
 */
package com.github.quavenia.getter;

/**
 * The outcome of a GetterCall: the value on success, the exception on failure, or no getter.
 */
public class GetterResult<PROPERTY_TYPE> {

    public enum Status { SUCCESS, FAILED, NO_GETTER }

    private final Status status;
    private final PROPERTY_TYPE value;
    private final Exception exception;

    /**
     * Private, so every instance comes from a factory below, and each factory fills only the field
     * its status needs and leaves the rest null.
     */
    private GetterResult(Status status, PROPERTY_TYPE value, Exception exception) {
        this.status = status;
        this.value = value;
        this.exception = exception;
    }

    public static <PROPERTY_TYPE> GetterResult<PROPERTY_TYPE> success(PROPERTY_TYPE value) {
        return new GetterResult<>(Status.SUCCESS, value, null);
    }

    public static <PROPERTY_TYPE> GetterResult<PROPERTY_TYPE> failed(Exception exception) {
        return new GetterResult<>(Status.FAILED, null, exception);
    }

    public static <PROPERTY_TYPE> GetterResult<PROPERTY_TYPE> noGetter() {
        return new GetterResult<>(Status.NO_GETTER, null, null);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Null unless the status is SUCCESS, and also null on a successful read of a null property, so
     * check getStatus first.
     */
    public PROPERTY_TYPE getValue() {
        return value;
    }

    public Exception getException() {
        return exception;
    }
}
