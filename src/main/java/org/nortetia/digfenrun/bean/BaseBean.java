/*
 * Generic response envelope for the bean classes: a success flag, an errorMessage and a data
 * payload whose type each subclass fixes through T.
 */
package org.nortetia.digfenrun.bean;

public class BaseBean<T> {
    /**
     * Defaults to false, so a response that lacks the field reads as a failure.
     */
    private boolean success;
    private String errorMessage;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
