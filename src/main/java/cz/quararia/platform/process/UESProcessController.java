package cz.quararia.platform.process;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.exception.UESProcessControllerRTException;
import cz.quararia.platform.webservices.annotations.WebServiceAccessible;

/**
 * Controls the running processes (handling of processes).
 */
@UESComponent
@WebServiceAccessible(wspHandlerChain = "ues/platform/process/UESProcessControllerHandlerChain.xml")
public interface UESProcessController {

    /**
     * Creates a new process. A non-running process is allocated.
     * An URI identifying the newly created process is returned.
     * <code>authority</code> represents an user, i.e. the
     * Principal of the user initiating the process. <code>mainEntity</code>
     * references an object handled by the created process. <code>parentProcess</code> is
     * a reference to a process creating a desired process.
     * 
     * @param parentProcess reference to parental process or null
     * @param mainEntity represent the context of process (e.g. object) 
     * @param authority identification (e.g. Principal as URI) of user
     * @param message additional information about process
     * 
     * @return identifies newly created process
     * @throws UESProcessControllerRTException
     */
    public UESURI create(UESURI parentProcess, UESURI mainEntity, UESURI authority, UESMessage message)
        throws UESProcessControllerRTException;
    
    /**
     * Sets a context parameter. Identifies allocated or running process by URI.
     * A key-value pair gives a context parameter.
     * 
     * @param uri identifies allocated or running process
     * @param key key of context parameter
     * @param value value of context parameter
     * @throws UESProcessControllerRTException
     */
    public void setContextParameter(UESURI uri, String key, String value)
        throws UESProcessControllerRTException;
    
    /**
     * Allocates a resource (CPU, process thread,..). Identified by URI, a process
     * with <code>CREATED</code> state is allowed, all other states not. The operation
     * is not mandatory. The metadata about size of work can be defined.
     * 
     * @param uri identifies a process in <code>CREATED</code> state
     * @param message extends information a defined process
     * @throws UESProcessControllerRTException
     */
    public void allocate(UESURI uri, UESMessage message) throws UESProcessControllerRTException;
    
    /**
     * Returns the URI of current process or null if process doesn't exist.
     * 
     * @return current process uri or null
     */
    public UESURI getCurrentProcessUri();
    
    /**
     * Puts a process to work.
     * 
     * @param uri identifies a process in <code>CREATED</code> or <code>ALLOCATED</code> states
     * @param message extends information about a defined process
     * @param workUnits expected units of work
     */
    public void start(UESURI uri, UESMessage message, int workUnits);
    
    /**
     * Generates an event and assigns to related process.
     * 
     * @param processUri identifies an allocated or running process in execution thread
     * @param event describes an event (e.g. warning, error of sub-operation)
     */
    public void fireEvent(UESURI processUri, UESProcessEvent event);
    
    /**
     * Finishes a process. Marks the process as completed. It's a final state.
     * Only a currently running process can be completed (<code>RUNNING</code> state).
     * 
     * The number of required parameters depends on the final state of a process.
     * If a process finishes with <code>FAILED</code> state, the error event is needed
     * (<code>result</code> and <code>errorCode</code> parameters can be used).
     * If a process finishes with <code>FINISHED</code> state, the <code>result</code>
     * parameter is needed.
     * 
     * @param uri identifies a current process in execution thread
     * @param state final state of a process
     * @param event contains information about a process results (message) 
     */
    public void done(UESURI uri, UESProcessState state, UESProcessEvent event);
    
    /**
     * Frees a resource (CPU, thread,..). Identified by URI, a process
     * with <code>ALLOCATED</code> or <code>RUNNING</code> states are allowed.
     * If process ends with success, a <code>FINISHED</code> state is recommended.
     * <code>result</code> must be provided. In case of error, <code>FAILED</code>,
     * <code>ERROR</code> or <code>TERMINATED</code> can be used. In this case
     * <code>message</code> can be provided.
     *
     * @param uri identifies an allocated or running process in execution thread
     * @param state final state of a process
     * @param message contains information about a process results (message or result URI) 
     */
    public void release(UESURI uri, UESProcessState state, UESProcessEvent message);
    
}
