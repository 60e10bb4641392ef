package com.normetix.base.model;

/**
 * Outcome of a request that returns no data: whether it succeeded, and the server's message.
 */
public class SimpleViewModel {
    public boolean isSuccess;
    public String message;

    public SimpleViewModel(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }
}
