/*
 * Carries the full attribute set of one process as a JAXB-bindable bean: its own URI, parent
 * process, main entity, principal, authority, state and start and end times. It holds no logic.
 * Each property is a plain field read and written by a getter and setter pair, so an unset
 * reference stays null and an unset time stays 0.
 */
package cz.quararia.platform.process.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.xml.PrincipalAdapter;

import java.security.Principal;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * DTO representing a complete set of attributes of UESProcess.
 *
 */
@XMLBindable
@XmlRootElement
public class UESProcessAttributes {

    private UESURI uri;
    private UESURI parentProcess;
    private UESURI mainEntity;
    /**
     * Principal is an interface, which JAXB cannot bind directly, so the PrincipalAdapter declared
     * on getPrincipal converts it when the bean is marshalled or unmarshalled.
     */
    private Principal principal;
    private UESURI authority;
    private UESProcessState state;
    /**
     * Both times are plain longs that default to 0, so a 0 here can mean the time was never set.
     */
    private long startTime;
    private long endTime;

    public UESURI getUri() {
        return uri;
    }

    public void setUri(UESURI uri) {
        this.uri = uri;
    }

    public UESURI getParentProcess() {
        return parentProcess;
    }

    public void setParentProcess(UESURI parentProcess) {
        this.parentProcess = parentProcess;
    }

    public UESURI getMainEntity() {
        return mainEntity;
    }

    public void setMainEntity(UESURI mainEntity) {
        this.mainEntity = mainEntity;
    }

    @XmlJavaTypeAdapter(PrincipalAdapter.class)
    public Principal getPrincipal() {
        return principal;
    }

    public void setPrincipal(Principal principal) {
        this.principal = principal;
    }

    public UESURI getAuthority() {
        return authority;
    }

    public void setAuthority(UESURI authority) {
        this.authority = authority;
    }

    public UESProcessState getState() {
        return state;
    }

    public void setState(UESProcessState state) {
        this.state = state;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

}
