/*
 * Stand-in for the platform's UESPlatformRTException, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.essentials.exception;

import cz.quararia.platform.essentials.lang.StringFormatter;

/**
 * Runtime exception carrying an error code.
 */
public class UESPlatformRTException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final ErrorCode errorCode;

    protected UESPlatformRTException() {
        errorCode = null;
    }

    /**
     * Creates an exception whose message is the default message formatted with the parameters.
     */
    protected UESPlatformRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(StringFormatter.format(aDefaultMessage, aParameters), aCause);
        errorCode = aCode;
    }

    /**
     * Returns the error code.
     *
     * @return error code
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }

}
