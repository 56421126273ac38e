package cz.quararia.platform.process;

/**
 * Defines types of process events.
 * 
 */
public enum UESEventType {

    /**
     * Event is for information purposes only.
     */
    INFO,

    /**
     * Event may require a special attention.
     */
    WARNING,

    /**
     * Event describes a progress.
     */
    PROGRESS

}
