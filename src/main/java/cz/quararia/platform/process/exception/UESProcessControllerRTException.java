/*
 * Runtime exception identified by a code from the nested E05P01 enum. Every public constructor
 * hands the code, default message, optional cause and message parameters up to
 * UESProcessRTException. The enum points each code back to this class through getExceptionClass.
 */
package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.webcmd.HttpErrorStatus;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

/**
 * Processes runtime exception class.
 */
public final class UESProcessControllerRTException extends UESProcessRTException {
    /**
     * Same value as in the explorer and manager exception classes of this package.
     */
    private static final long serialVersionUID = -2946502916141736804L;

    /**
     * Exception error codes enum.
     */
    public static enum E05P01 implements ErrorCode {
        M00,
        /**
         * Codes carrying this annotation are tagged BAD_REQUEST, while M00, M02, M04, M05, M10 and
         * M11 carry no mapping here.
         */
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M01,
        M02,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M03,
        M04,
        M05,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M06,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M07,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M08,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M09,
        M10,
        M11,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M12,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M13,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M14,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M15,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M16,
        @HttpStatusCodeMapping(HttpErrorStatus.BAD_REQUEST)
        M17;

        @Override
        public Class<UESProcessControllerRTException> getExceptionClass() {
            return UESProcessControllerRTException.class;
        }
    }

    protected UESProcessControllerRTException() {
        super();
    }

    public UESProcessControllerRTException(E05P01 aCode, String aDefaultMessage, Object... aParameters) {
        // The variant without a cause passes null as the cause.
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public UESProcessControllerRTException(E05P01 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
