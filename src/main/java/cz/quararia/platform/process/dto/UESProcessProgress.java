/*
 * Reports how far a process has got as a JAXB-bindable bean: its URI, start and finish times, a
 * progress value, a message and the list of its events.
 */
package cz.quararia.platform.process.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 *
 * DTO representing a progress of UESProcess.
 * 
 */
@XMLBindable
@XmlRootElement
public class UESProcessProgress {

    private UESURI processUri;
    private long started;
    private long finished;
    /**
     * Stored as a byte, so the value is limited to -128..127, and callers must cast when setting
     * it, e.g. setProgress((byte) 50).
     */
    private byte progress;
    private UESMessage message;
    private List<UESProcessEvent> events;

    public UESURI getProcessUri() {
        return processUri;
    }

    public void setProcessUri(UESURI processUri) {
        this.processUri = processUri;
    }

    public long getStarted() {
        return started;
    }

    public void setStarted(long started) {
        this.started = started;
    }

    public long getFinished() {
        return finished;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }

    public byte getProgress() {
        return progress;
    }

    public void setProgress(byte progress) {
        this.progress = progress;
    }

    public UESMessage getMessage() {
        return message;
    }

    public void setMessage(UESMessage message) {
        this.message = message;
    }

    public List<UESProcessEvent> getEvents() {
        return events;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list are seen
     * through getEvents.
     */
    public void setEvents(List<UESProcessEvent> events) {
        this.events = events;
    }

}
