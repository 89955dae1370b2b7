/*
 * Base of every backend result: it holds the result code, the message, error details and an
 * optional hint for the user. MultiResultBean and SingleResultBean extend it with their payload
 * fields. getTips falls back to the message, so a screen always has text to show.
 */
package com.ralsavan.country.seller.framework.bean;

/**
 * The part every answer of the backend has: code (1 = success) and message. Answers are flat
 * JSON objects, so each result class adds its own fields next to these.
 */
public class BaseResultBean {

    protected int code;

    protected String message;

    protected String errorInfo;

    /** A hint some answers carry for the user (the partner screens show it when refused). */
    protected String tips;

    public BaseResultBean() {
    }

    /**
     * Sets only the code; message, error info and tips stay null until set.
     */
    public BaseResultBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * The hint when the answer carried one, else the message, so a refusal without a hint still
     * shows the server's text. Both null gives null.
     */
    public String getTips() {
        return tips != null ? tips : message;
    }
}
