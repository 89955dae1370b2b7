/*
 * Reports the outcome of a login or logout: type holds an ACTION_ constant and code holds an RC_
 * constant, and the four static factories build each combination. fromTarget is a public field
 * that no shown factory sets.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessageLoginLogout {

    public static final int ACTION_LOGIN = 0;
    public static final int ACTION_LOGOUT = 1;

    public static final int RC_SUCCESS = 0;
    public static final int RC_FAILED = 1;

    /**
     * These defaults are always replaced, since the only constructor assigns both type and code.
     */
    public int type = ACTION_LOGIN;

    public int code = RC_SUCCESS;

    /**
     * Left null by the constructor and every factory, so it is set only by direct assignment after
     * creation; toString leaves it out.
     */
    public Class fromTarget;

    public MessageLoginLogout(int type, int code) {
        this.type = type;
        this.code = code;
    }

    /**
     * Login Success Message
     *
     * @return message
     */
    public static MessageLoginLogout newLoginSuccessMessage() {
        return new MessageLoginLogout(ACTION_LOGIN, RC_SUCCESS);
    }

    /**
     * Login Failed Message
     *
     * @return message
     */
    public static MessageLoginLogout newLoginFailedMessage() {
        return new MessageLoginLogout(ACTION_LOGIN, RC_FAILED);
    }

    /**
     * Logout Success Message
     *
     * @return message
     */
    public static MessageLoginLogout newLogoutSuccessMessage() {
        return new MessageLoginLogout(ACTION_LOGOUT, RC_SUCCESS);
    }

    /**
     * Logout Failed Message
     *
     * @return message
     */
    public static MessageLoginLogout newLogoutFailedMessage() {
        return new MessageLoginLogout(ACTION_LOGOUT, RC_FAILED);
    }

    @Override
    public String toString() {
        return "MessageLoginLogout{" +
                "type=" + type +
                ", code=" + code +
                '}';
    }
}
