/*
 * Describes one event of a process as a JAXB-bindable bean: its type, code, message, related
 * object, error code and worked units, plus the process URI, state and timestamp. The three
 * constructors that take arguments all end in the six-argument one. None of them sets processUri,
 * processState or timestamp, so those stay null or 0 until their setters are called.
 */
package cz.quararia.platform.process.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.process.UESEventType;
import cz.quararia.platform.process.UESProcessState;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents event related to process.
 * 
 */
@XMLBindable
@XmlRootElement
public class UESProcessEvent {

    /**
     * The constructors leave this null, and UESProcessController.fireEvent receives the process
     * URI as a separate argument.
     */
    private UESURI processUri;
    private UESProcessState processState;
    private UESEventType eventType;
    private String eventCode;
    private UESMessage eventMessage;
    private UESURI relatedObject;
    private String errorCode;
    private int workedUnits;
    /**
     * No constructor sets this, so it stays 0 unless setTimestamp is called.
     */
    private long timestamp;

    /**
     * Constructor for use by frameworks.
     */
    public UESProcessEvent() {
    }

    /**
     * Constructor with only basic properties.
     * 
     * @param eventType
     * @param eventCode
     * @param eventMessage
     */
    public UESProcessEvent(UESEventType eventType, String eventCode, UESMessage eventMessage) {
        // Delegates with relatedObject and errorCode null and workedUnits 0. For example, new
        // UESProcessEvent(UESEventType.INFO, code, msg) gives an event whose getErrorCode() is
        // null and getWorkedUnits() is 0.
        this(eventType, eventCode, eventMessage, null, null, 0);
    }

    /**
     * Constructor with related object parameter.
     * 
     * @param eventType
     * @param eventCode
     * @param eventMessage
     * @param relatedObject
     */
    public UESProcessEvent(UESEventType eventType, String eventCode,
            UESMessage eventMessage, UESURI relatedObject) {
        // Same delegation, but keeps relatedObject; errorCode stays null and workedUnits stays 0.
        this(eventType, eventCode, eventMessage, relatedObject, null, 0);
    }

    /**
     * Constructor with all parameters.
     * 
     * @param eventType
     * @param eventCode
     * @param eventMessage
     * @param relatedObject
     * @param errorCode
     * @param workedUnits
     */
    public UESProcessEvent(UESEventType eventType, String eventCode,
            UESMessage eventMessage, UESURI relatedObject, String errorCode,
            int workedUnits) {
        // Assigns exactly the six given values with no checks. A null eventMessage is kept as
        // null, which UESMessage.getInstance returns when both code and message are null.
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.eventMessage = eventMessage;
        this.relatedObject = relatedObject;
        this.errorCode = errorCode;
        this.workedUnits = workedUnits;
    }

    public UESURI getProcessUri() {
        return processUri;
    }

    public void setProcessUri(UESURI processUri) {
        this.processUri = processUri;
    }

    public UESProcessState getProcessState() {
        return processState;
    }

    public void setProcessState(UESProcessState processState) {
        this.processState = processState;
    }

    public UESEventType getEventType() {
        return eventType;
    }

    public void setEventType(UESEventType eventType) {
        this.eventType = eventType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public UESMessage getEventMessage() {
        return eventMessage;
    }

    public void setEventMessage(UESMessage eventMessage) {
        this.eventMessage = eventMessage;
    }

    public UESURI getRelatedObject() {
        return relatedObject;
    }

    public void setRelatedObject(UESURI relatedObject) {
        this.relatedObject = relatedObject;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getWorkedUnits() {
        return workedUnits;
    }

    public void setWorkedUnits(int workedUnits) {
        this.workedUnits = workedUnits;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    
}
