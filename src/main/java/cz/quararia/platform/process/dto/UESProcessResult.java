/*
 * Holds the outcome of a process as a JAXB-bindable bean: its URI, final state, a result URI, a
 * message and an error code. Each is a plain field with a getter and setter.
 */
package cz.quararia.platform.process.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.process.UESProcessState;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO representing result of UESProcess.
 * 
 */
@XMLBindable
@XmlRootElement
public class UESProcessResult {

    private UESURI processUri;
    private UESProcessState state;
    private UESURI result;
    private UESMessage message;
    /**
     * This is independent of state. Nothing here checks that errorCode or message is filled for
     * FAILED, or that result is filled for FINISHED, as UESProcessController.done describes.
     */
    private String errorCode;

    public UESURI getProcessUri() {
        return processUri;
    }

    public void setProcessUri(UESURI processUri) {
        this.processUri = processUri;
    }

    public UESProcessState getState() {
        return state;
    }

    public void setState(UESProcessState state) {
        this.state = state;
    }

    public UESURI getResult() {
        return result;
    }

    public void setResult(UESURI result) {
        this.result = result;
    }

    public UESMessage getMessage() {
        return message;
    }

    public void setMessage(UESMessage message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}
