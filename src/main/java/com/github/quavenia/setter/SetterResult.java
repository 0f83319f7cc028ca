/*
 * Reports how one property write ended as one of three statuses.
 */
package com.github.quavenia.setter;

/**
 * The outcome of a SetterCall: written, failed, or no setter.
 */
public class SetterResult {

    public enum Status { SUCCESS, FAILED, NO_SETTER }

    private final Status status;

    private SetterResult(Status status) {
        this.status = status;
    }

    public static SetterResult success() {
        return new SetterResult(Status.SUCCESS);
    }

    /**
     * Unlike a failed GetterResult, it keeps no exception, so callers cannot see why a write
     * failed.
     */
    public static SetterResult failed() {
        return new SetterResult(Status.FAILED);
    }

    public static SetterResult noSetter() {
        return new SetterResult(Status.NO_SETTER);
    }

    public Status getStatus() {
        return status;
    }
}
