/*
 * Answers read-only queries over the process records that the controller writes. Each query looks
 * the process up, or filters all records, and copies fields into new DTOs, so callers never hold a
 * record itself. Lists come back ordered by creation sequence, and the subprocess query walks the
 * tree depth first through the direct-subprocess query. Unknown or null URIs are refused with an
 * explorer exception.
 */
package cz.quararia.platform.process.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.UESProcessExplorer;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;
import cz.quararia.platform.process.exception.UESProcessExplorerRTException;
import cz.quararia.platform.process.exception.UESProcessExplorerRTException.E05P02;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Explores processes kept in memory. Served by the container as {@link UESProcessExplorer}.
 */
public class UESProcessExplorerImpl implements UESProcessExplorer {

    @Override
    public UESProcessProgress getProcessProgress(UESURI processUri) {
        UESProcessRecord process = find(processUri);
        UESProcessProgress progress = new UESProcessProgress();
        progress.setProcessUri(process.uri);
        progress.setStarted(process.startTime);
        progress.setFinished(process.endTime);
        // No declared work units gives 0% rather than a division by zero. For example, 3 worked of
        // 4 gives 75, and 5 worked of 4 gives 100 after the cap, so the value always fits the
        // byte.
        int percent = process.workUnits > 0 ? Math.min(100, process.workedUnits * 100 / process.workUnits) : 0;
        progress.setProgress((byte) percent);
        progress.setMessage(process.message);
        // The copy keeps later events out of the returned list, but the event objects themselves
        // are shared.
        progress.setEvents(new ArrayList<>(process.events));
        return progress;
    }

    @Override
    public UESProcessAttributes getProcessAttributes(UESURI processUri) {
        return attributes(find(processUri));
    }

    /**
     * Each entry of <code>attributes</code> is an attribute name and its path expression,
     * as <code>name=path</code>.
     */
    @Override
    public UESProcessResult getProcessResult(UESURI processUri, List<String> attributes) {
        UESProcessRecord process = find(processUri);
        Set<String> names = new HashSet<>();
        // A null list is treated as empty. An entry without '=' uses its whole trimmed text as the
        // name.
        for (String attribute : attributes == null ? List.<String>of() : attributes) {
            String name = attribute.split("=", 2)[0].trim();
            // Names are compared after trimming, so "a=/x" and " a =/y" count as duplicates. This
            // error uses the same code as an unknown process.
            if (!names.add(name)) {
                throw new UESProcessExplorerRTException(E05P02.M01, "Attribute {0} is defined twice", name);
            }
        }
        UESProcessResult result = new UESProcessResult();
        result.setProcessUri(process.uri);
        result.setState(process.state);
        // A process that is still active, or that ended with a null event, has only its state
        // filled in.
        if (process.resultEvent != null) {
            result.setResult(process.resultEvent.getRelatedObject());
            result.setMessage(process.resultEvent.getEventMessage());
            result.setErrorCode(process.resultEvent.getErrorCode());
        }
        return result;
    }

    @Override
    public List<UESProcessAttributes> getActiveProcessesByMainEntity(UESURI mainEntity) {
        // Objects.equals lets a null main entity match processes created without one. Active means
        // created, allocated or running.
        return select(process -> process.isActive() && Objects.equals(mainEntity, process.mainEntity));
    }

    @Override
    public List<UESProcessAttributes> getSubprocesses(UESURI processUri) {
        List<UESProcessAttributes> subprocesses = new ArrayList<>();
        // Each child is followed at once by all of its own descendants, so the list is in
        // depth-first pre-order.
        for (UESProcessAttributes child : getDirectSubprocesses(processUri)) {
            subprocesses.add(child);
            subprocesses.addAll(getSubprocesses(child.getUri()));
        }
        return subprocesses;
    }

    @Override
    public List<UESProcessAttributes> getDirectSubprocesses(UESURI processUri) {
        // The lookup throws for an unknown URI even though the filter itself doesn't need the
        // record.
        find(processUri);
        return select(process -> processUri.equals(process.parentProcess));
    }

    private static List<UESProcessAttributes> select(Predicate<UESProcessRecord> filter) {
        // The id comes from an increasing sequence, so sorting by it restores creation order,
        // which the map does not keep.
        return UESProcessRecord.PROCESSES.values().stream().filter(filter)
            .sorted(Comparator.comparingLong(process -> process.id))
            .map(UESProcessExplorerImpl::attributes).collect(Collectors.toList());
    }

    private static UESProcessAttributes attributes(UESProcessRecord process) {
        UESProcessAttributes attributes = new UESProcessAttributes();
        attributes.setUri(process.uri);
        attributes.setParentProcess(process.parentProcess);
        attributes.setMainEntity(process.mainEntity);
        attributes.setAuthority(process.authority);
        attributes.setState(process.state);
        attributes.setStartTime(process.startTime);
        attributes.setEndTime(process.endTime);
        return attributes;
    }

    private static UESProcessRecord find(UESURI processUri) {
        // A null URI is reported as unknown instead of being passed to the map.
        UESProcessRecord process = processUri == null ? null : UESProcessRecord.PROCESSES.get(processUri);
        if (process == null) {
            throw new UESProcessExplorerRTException(E05P02.M01, "Unknown process {0}", processUri);
        }
        return process;
    }

}
