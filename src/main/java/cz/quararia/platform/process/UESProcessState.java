package cz.quararia.platform.process;

/**
 * Defines states of processes.
 * 
 */
public enum UESProcessState {
    
    /**
     * Process created, not allocated, not running. May be only initialized or already paused.
     */
    CREATED,

    /**
     * Process created, allocated. Not running, may be only paused.
     */
    ALLOCATED,
    
    /**
     * Process running, may be only paused.
     */
    RUNNING,

    /**
     * Process finished, done. Final state.
     */
    FINISHED,

    /**
     * Process failed. Final state.
     */
    FAILED,

    /**
     * Process error. Final state.
     */
    ERROR,
    
    /**
     * Process terminated. Final state.
     */
    TERMINATED
    
}
