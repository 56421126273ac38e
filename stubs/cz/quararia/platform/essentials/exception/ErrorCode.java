/*
 * Stand-in for the platform's ErrorCode, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.essentials.exception;

/**
 * Error code of a platform exception.
 */
public interface ErrorCode {

    /**
     * Returns the exception class that the code belongs to.
     *
     * @return exception class
     */
    Class<? extends UESPlatformRTException> getExceptionClass();

}
