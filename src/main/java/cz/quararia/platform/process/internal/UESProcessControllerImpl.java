/*
 * Moves in-memory processes through their states: created, allocated, running, then a final state
 * set by done or release. Each public method looks the process up in the shared record map and
 * refuses the call unless the process is in one of the states that method allows. Start also
 * records the process as the calling thread's current process, and ending that process clears it.
 * Events add their worked units to the process, and the event that ends a process is kept as its
 * result.
 */
package cz.quararia.platform.process.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.exception.UESProcessControllerRTException;
import cz.quararia.platform.process.exception.UESProcessControllerRTException.E05P01;

import java.util.Arrays;

/**
 * Controls processes kept in memory. Served by the container as {@link UESProcessController}.
 */
public class UESProcessControllerImpl implements UESProcessController {

    /**
     * Holds one URI per thread. Start sets it, ending the same process clears it, and starting
     * another process on this thread replaces it.
     */
    private final ThreadLocal<UESURI> currentProcess = new ThreadLocal<>();

    @Override
    public UESURI create(UESURI parentProcess, UESURI mainEntity, UESURI authority, UESMessage message) {
        if (parentProcess != null) {
            // A parent must be known, but it may be in any state, even ended.
            find(parentProcess);
        }
        UESProcessRecord process = new UESProcessRecord(parentProcess, mainEntity, authority, message);
        // The URI comes from a sequence, so a new process never replaces an entry already in the
        // map.
        UESProcessRecord.PROCESSES.put(process.uri, process);
        return process.uri;
    }

    @Override
    public void setContextParameter(UESURI uri, String key, String value) {
        // Created and ended processes are refused. Parameters are stored per URI in the process
        // context, not in the record.
        find(uri, UESProcessState.ALLOCATED, UESProcessState.RUNNING);
        UESProcessContext.getContext(uri).addParameter(key, value);
    }

    @Override
    public void allocate(UESURI uri, UESMessage message) {
        UESProcessRecord process = find(uri, UESProcessState.CREATED);
        process.state = UESProcessState.ALLOCATED;
        // A null message keeps the message given at creation.
        keepMessage(process, message);
    }

    @Override
    public UESURI getCurrentProcessUri() {
        return currentProcess.get();
    }

    @Override
    public void start(UESURI uri, UESMessage message, int workUnits) {
        // A running or ended process can't be started again, which also makes the start time and
        // work units set once.
        UESProcessRecord process = find(uri, UESProcessState.CREATED, UESProcessState.ALLOCATED);
        process.state = UESProcessState.RUNNING;
        process.startTime = System.currentTimeMillis();
        process.workUnits = workUnits;
        keepMessage(process, message);
        // The process stays current for this thread until it is ended here or another start
        // replaces it.
        currentProcess.set(uri);
    }

    @Override
    public void fireEvent(UESURI processUri, UESProcessEvent event) {
        UESProcessRecord process = find(processUri, UESProcessState.ALLOCATED, UESProcessState.RUNNING);
        // The event passed in is changed in place: its process URI, its state at the time it was
        // fired and its timestamp are overwritten.
        event.setProcessUri(processUri);
        event.setProcessState(process.state);
        event.setTimestamp(System.currentTimeMillis());
        // Worked units add up with no upper limit; the explorer caps the percentage at 100 when it
        // reports progress.
        process.workedUnits += event.getWorkedUnits();
        process.events.add(event);
    }

    @Override
    public void done(UESURI uri, UESProcessState state, UESProcessEvent event) {
        end(find(uri, UESProcessState.RUNNING), state, event);
    }

    @Override
    public void release(UESURI uri, UESProcessState state, UESProcessEvent message) {
        // Release also ends a process that was allocated but never started, while done needs a
        // running one. The state check in find runs before end's own checks.
        end(find(uri, UESProcessState.ALLOCATED, UESProcessState.RUNNING), state, message);
    }

    /**
     * Ends a process in a final state, keeping the event as its result.
     */
    private void end(UESProcessRecord process, UESProcessState state, UESProcessEvent event) {
        // Final states are the ones ordered at or after FINISHED; a null state is refused as well.
        if (state == null || state.compareTo(UESProcessState.FINISHED) < 0) {
            throw new UESProcessControllerRTException(E05P01.M06, "{0} is not a final state", state);
        }
        // Finishing needs an event with a related object, because that object is what the explorer
        // reports as the result.
        if (state == UESProcessState.FINISHED && (event == null || event.getRelatedObject() == null)) {
            throw new UESProcessControllerRTException(E05P01.M07, "Process {0} can finish only with a result", process.uri);
        }
        // Failing needs an event, but any other final state may end with a null event, and then
        // the process has no result.
        if (state == UESProcessState.FAILED && event == null) {
            throw new UESProcessControllerRTException(E05P01.M08, "Process {0} can fail only with an event", process.uri);
        }
        process.state = state;
        process.endTime = System.currentTimeMillis();
        process.resultEvent = event;
        // The thread entry is cleared only when it still points at this process, so ending a
        // process that another start has replaced leaves the other one current.
        if (process.uri.equals(currentProcess.get())) {
            currentProcess.remove();
        }
    }

    private static void keepMessage(UESProcessRecord process, UESMessage message) {
        // Null never overwrites a message that is already kept.
        if (message != null) {
            process.message = message;
        }
    }

    /**
     * Returns a known process in one of the given states, or any state when none is given.
     */
    private static UESProcessRecord find(UESURI uri, UESProcessState... states) {
        UESProcessRecord process = uri == null ? null : UESProcessRecord.PROCESSES.get(uri);
        if (process == null) {
            throw new UESProcessControllerRTException(E05P01.M01, "Unknown process {0}", uri);
        }
        // With no states given, any state passes; a null URI is reported as unknown.
        if (states.length > 0 && !Arrays.asList(states).contains(process.state)) {
            throw new UESProcessControllerRTException(E05P01.M03, "Process {0} is {1}, expected one of {2}",
                process.uri, process.state, Arrays.toString(states));
        }
        return process;
    }

}
