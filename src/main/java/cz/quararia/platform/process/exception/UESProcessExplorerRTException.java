/*
 * Runtime exception identified by a code from the nested E05P02 enum. Its constructors forward the
 * code, default message, optional cause and parameters to UESProcessRTException, the same way as
 * the other process exceptions.
 */
package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Processes runtime exception class.
 */
public final class UESProcessExplorerRTException extends UESProcessRTException {
    private static final long serialVersionUID = -2946502916141736804L;

    /**
     * Exception error codes enum.
     */
    public static enum E05P02 implements ErrorCode {
        M00,
        /**
         * M01 is the only code here tagged BAD_REQUEST, and the other seventeen codes carry no
         * HTTP status mapping.
         */
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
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
        public Class<UESProcessExplorerRTException> getExceptionClass() {
            return UESProcessExplorerRTException.class;
        }
    }

    protected UESProcessExplorerRTException() {
        super();
    }

    public UESProcessExplorerRTException(E05P02 aCode, String aDefaultMessage, Object... aParameters) {
        // Without a cause argument, null is forwarded as the cause.
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public UESProcessExplorerRTException(E05P02 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
