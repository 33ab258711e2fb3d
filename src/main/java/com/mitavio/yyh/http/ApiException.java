package com.mitavio.yyh.http;

/**
 * Carries an optional numeric code next to a message; the message text is resolved from the code.
 */
public class ApiException extends RuntimeException {

    public static final int NO_TOKEN = -1;
    public static final int TOKEN_FAILED = 1001;

    public static final int NO_BAND_USER = 3000;

    private int code;
    /**
     * Message of this exception.
     */
    private String message;

    public ApiException(String message) {
        this.message = message;
    }

    /**
     * Only TOKEN_FAILED maps to a fixed text; other codes use the code itself as the
     * message.
     */
    public ApiException(int code) {
        this(getApiExceptionMessage(code));
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    private static String getApiExceptionMessage(
            int code
    ) {
        String message = String.valueOf(code);
        if (code == TOKEN_FAILED) {
             message = "登录已失效，请重新登录";
        }
        return message;
    }


}
