/*
 * Stand-in for the platform's HttpErrorStatus, written for this module's build: only what the module uses.
 */
package cz.quararia.platform.webcmd;

/**
 * HTTP error statuses that error codes map to.
 */
public enum HttpErrorStatus {

    /**
     * HTTP 400.
     */
    BAD_REQUEST

}
