package cz.quararia.platform.process;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;
import cz.quararia.platform.process.exception.UESProcessExplorerRTException;
import cz.quararia.platform.webservices.annotations.WebServiceAccessible;

import java.util.List;

/**
 * Provides by implementations exploring of a processes.
 * 
 * Annotated by @WebServiceAccesible - may be accesible as SOAP WS.
 *
 */
@UESComponent
@WebServiceAccessible(wspHandlerChain = "ues/platform/process/UESProcessExplorerHandlerChain.xml")
public interface UESProcessExplorer {

    /**
     * Returns a progress and information about a process.
     * 
     * @param processUri identifies a process
     * @return information about process
     * @throws UESProcessExplorerRTException
     */
    public UESProcessProgress getProcessProgress(UESURI processUri) throws UESProcessExplorerRTException;
    
    /**
     * Returns attributes of a process.
     *
     * @param processUri identifies a process
     * @return process attributes
     * @throws UESProcessExplorerRTException
     */
    public UESProcessAttributes getProcessAttributes(UESURI processUri) throws UESProcessExplorerRTException;
    
    /**
     * Returns the results of a process as WS data objects. Identifies a defined process by URI.
     * The attribute definitions of requested result structure are provided as a list of
     * path expressions and attributes names. Every attibute must be defined only by one
     * specification (path expression).
     *
     * @param processUri identifies process
     * @param attributes list of Strings containing couples of attribute name and attribute definition (path expression)
     * @return process result
     * @throws UESProcessExplorerRTException
     */
    public UESProcessResult getProcessResult(UESURI processUri, List<String> attributes) 
        throws UESProcessExplorerRTException;
    
    /**
     * Returns active processes related to main entity. Attributes of only the active
     * processes are returned. 
     * 
     * @param mainEntity identifies a main entity
     * @return list of process attributes
     * @throws UESProcessExplorerRTException
     */

    public List<UESProcessAttributes> getActiveProcessesByMainEntity(UESURI mainEntity) throws UESProcessExplorerRTException;
    
    /**
     * Returns all subprocesses, i.e. processes spawned by a process. Returns also subsubprocesses
     * an so on (recursive).
     *
     * @param processUri identifies the process
     * @return list of attributes of subprocesses
     * @throws UESProcessExplorerRTException
     */

    public List<UESProcessAttributes> getSubprocesses(UESURI processUri) throws UESProcessExplorerRTException;
    
    /**
     * Returns direct subprocess spawned by a process. Doesn't display subsubprocesses,
     * subsubsubprocesses,..
     *
     * @param processUri identifies the parent process
     * @return list of attributes of child processes
     * @throws UESProcessExplorerRTException
     */
    public List<UESProcessAttributes> getDirectSubprocesses(UESURI processUri) throws UESProcessExplorerRTException;
    
}
