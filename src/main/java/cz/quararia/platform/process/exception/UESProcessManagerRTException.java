/*
 * Runtime exception identified by a code from its own nested E05P01 enum, and none of that enum's
 * eighteen codes carries an HTTP status mapping. Its constructors forward the code, default
 * message, optional cause and parameters to UESProcessRTException.
 */
package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Processes runtime exception class.
 */
public final class UESProcessManagerRTException extends UESProcessRTException {
    private static final long serialVersionUID = -2946502916141736804L;

    /**
     * Exception error codes enum.
     */
    public static enum E05P01 implements ErrorCode {
        /**
         * This E05P01 is a separate type from the identically named enum in the controller
         * exception, so its constants do not fit that class's constructors.
         */
        M00,
        M01,
        M02,
        M03,
        M04,
        M05,
        M06,
        M07,
        M08,
        M09,
        M10,
        M11,
        M12,
        M13,
        M14,
        M15,
        M16,
        M17;

        @Override
        public Class<UESProcessManagerRTException> getExceptionClass() {
            return UESProcessManagerRTException.class;
        }
    }

    protected UESProcessManagerRTException() {
        super();
    }

    public UESProcessManagerRTException(E05P01 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public UESProcessManagerRTException(E05P01 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
