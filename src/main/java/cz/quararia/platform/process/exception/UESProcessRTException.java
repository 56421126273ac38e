/*
 * Abstract base shared by the process exception classes. Both constructors pass their arguments
 * unchanged to UESPlatformRTException.
 */
package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESPlatformRTException;

/**
 * Abstract class for process runtime exceptions.
 */
public abstract class UESProcessRTException extends UESPlatformRTException {
    private static final long serialVersionUID = -8106220640994068776L;

    protected static final String EXCEPTION_SEQ = "Exxx02";

    protected UESProcessRTException() {
        super();
    }

    /**
     * Accepts any ErrorCode, and each subclass narrows it to its own enum type.
     */
    protected UESProcessRTException(ErrorCode aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }

}
