package cz.quararia.platform.process.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Data of one process, kept in memory and shared by the controller and the explorer.
 */
final class UESProcessRecord {

    /**
     * Every process by its URI.
     */
    static final Map<UESURI, UESProcessRecord> PROCESSES = new ConcurrentHashMap<>();
    /**
     * Shared by all records. Ids start at 1 and are unique within one JVM run.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    final long id = SEQUENCE.incrementAndGet();
    /**
     * The URI holds only the id, so the first process prints as ues:1.
     */
    final UESURI uri = new UESURI(new UESURIPart(id));
    final UESURI parentProcess;
    final UESURI mainEntity;
    final UESURI authority;
    final List<UESProcessEvent> events = new ArrayList<>();
    UESProcessState state = UESProcessState.CREATED;
    UESMessage message;
    long startTime;
    long endTime;
    int workUnits;
    int workedUnits;
    /**
     * The event that ended the process, or null.
     */
    UESProcessEvent resultEvent;

    UESProcessRecord(UESURI parentProcess, UESURI mainEntity, UESURI authority, UESMessage message) {
        this.parentProcess = parentProcess;
        this.mainEntity = mainEntity;
        this.authority = authority;
        this.message = message;
    }

    /**
     * Returns true while the process is created, allocated or running.
     */
    boolean isActive() {
        // This relies on CREATED, ALLOCATED and RUNNING being declared before every final state.
        return state.compareTo(UESProcessState.RUNNING) <= 0;
    }

}
