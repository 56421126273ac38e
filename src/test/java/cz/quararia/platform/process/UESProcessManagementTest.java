/*
 * Tests the controller and the explorer together through the container, as a host would use them.
 * The first test drives three nested processes through the state rules and checks progress,
 * attributes, results and tree queries. The other tests check that the controller and the explorer
 * refuse calls with the expected error codes. All tests share one in-memory store, so each test
 * uses its own main entity, or none, to keep its queries apart from the others.
 */
package cz.quararia.platform.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;
import cz.quararia.platform.process.exception.UESProcessControllerRTException;
import cz.quararia.platform.process.exception.UESProcessControllerRTException.E05P01;
import cz.quararia.platform.process.exception.UESProcessExplorerRTException;
import cz.quararia.platform.process.exception.UESProcessExplorerRTException.E05P02;
import cz.quararia.platform.process.internal.UESProcessContext;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class UESProcessManagementTest {

    /**
     * The container returns one shared instance, so the controller and the explorer see the same
     * store in every test.
     */
    private final UESProcessController controller = UESComponentFactory.getComponent(UESProcessController.class);
    private final UESProcessExplorer explorer = UESComponentFactory.getComponent(UESProcessExplorer.class);
    private final UESURI operator = new UESURI(new UESURIPart("operator"));

    @Test
    void runsAndExploresProcesses() {
        // The main entity order/1 is used only in this test, so queries by it see only the
        // processes created here.
        UESURI order = new UESURI(new UESURIPart("order"), new UESURIPart(1L));
        UESMessage importing = UESMessage.getInstance("IMPORT", "Import of {0}", "orders");
        UESURI parent = controller.create(null, order, operator, importing);
        UESURI child = controller.create(parent, order, operator, null);
        UESURI grandchild = controller.create(child, order, operator, null);

        // Allocation must come before the context parameter, which is refused while the process is
        // only created.
        controller.allocate(parent, null);
        controller.setContextParameter(parent, "locale", "cs");
        assertEquals("cs", UESProcessContext.getContext(parent).getParameter("locale"));
        controller.start(parent, null, 4);
        // Start makes the process current for this thread.
        assertEquals(parent, controller.getCurrentProcessUri());
        controller.fireEvent(parent, new UESProcessEvent(UESEventType.PROGRESS, "STEP", null, null, null, 1));
        // These events add 1 and 2 worked units, 3 in all against 4 declared.
        controller.fireEvent(parent, new UESProcessEvent(UESEventType.PROGRESS, "STEP", null, null, null, 2));
        UESURI report = new UESURI(new UESURIPart("report"));
        UESMessage done = UESMessage.getInstance("DONE", "Imported");
        controller.done(parent, UESProcessState.FINISHED, new UESProcessEvent(UESEventType.INFO, "DONE", done, report));
        // Done clears the current process because the parent was the one current on this thread.
        assertNull(controller.getCurrentProcessUri());
        // The child is started directly from the created state and then released as failed while
        // it is running.
        controller.start(child, null, 1);
        controller.release(child, UESProcessState.FAILED,
            new UESProcessEvent(UESEventType.WARNING, "ERR", null, null, "E42", 0));

        UESProcessProgress progress = explorer.getProcessProgress(parent);
        // 3 * 100 / 4 = 75.
        assertEquals(75, progress.getProgress());
        // Both start and allocate were given null, so the message from create is kept.
        assertEquals(importing, progress.getMessage());
        assertTrue(progress.getStarted() > 0 && progress.getFinished() >= progress.getStarted());
        assertEquals(2, progress.getEvents().size());
        assertEquals(parent, progress.getEvents().get(0).getProcessUri());
        // The event records the state the process had when it was fired, not its state now.
        assertEquals(UESProcessState.RUNNING, progress.getEvents().get(0).getProcessState());
        UESProcessAttributes attributes = explorer.getProcessAttributes(parent);
        assertEquals(List.of(parent, order, operator, UESProcessState.FINISHED),
            List.of(attributes.getUri(), attributes.getMainEntity(), attributes.getAuthority(), attributes.getState()));
        // Distinct names pass; the names and paths do not change the result.
        UESProcessResult result = explorer.getProcessResult(parent, List.of("name=/order/name", "total=/order/total"));
        assertEquals(List.of(UESProcessState.FINISHED, report, done),
            List.of(result.getState(), result.getResult(), result.getMessage()));
        result = explorer.getProcessResult(child, null);
        // The error code comes from the event that failed the child.
        assertEquals(List.of(UESProcessState.FAILED, "E42"), List.of(result.getState(), result.getErrorCode()));
        // Only the grandchild is still active: the parent finished and the child failed.
        assertEquals(List.of(grandchild), uris(explorer.getActiveProcessesByMainEntity(order)));
        // Subprocesses include the grandchild through the child; direct subprocesses stop at the
        // child.
        assertEquals(List.of(child, grandchild), uris(explorer.getSubprocesses(parent)));
        assertEquals(List.of(child), uris(explorer.getDirectSubprocesses(parent)));
    }

    @Test
    void controllerRefusesCallsAgainstItsRules() {
        // Ids start at 1, so a URI with id -1 never names a process and counts as unknown.
        assertCode(E05P01.M01, () -> controller.allocate(new UESURI(new UESURIPart(-1L)), null));
        UESURI process = controller.create(null, null, operator, null);
        assertCode(E05P01.M03, () -> controller.setContextParameter(process, "locale", "cs"));
        // The state check comes before the event is changed, so the refused event stays untouched.
        assertCode(E05P01.M03, () -> controller.fireEvent(process, new UESProcessEvent()));
        controller.allocate(process, null);
        assertCode(E05P01.M03, () -> controller.allocate(process, null));
        // Done needs a running process, so the state error comes before any check on the event.
        assertCode(E05P01.M03, () -> controller.done(process, UESProcessState.FINISHED, null));
        controller.start(process, null, 0);
        assertCode(E05P01.M03, () -> controller.start(process, null, 0));
        // RUNNING is ordered before FINISHED, so it is not a final state.
        assertCode(E05P01.M06, () -> controller.done(process, UESProcessState.RUNNING, new UESProcessEvent()));
        // An empty event has no related object, so finishing with it is refused.
        assertCode(E05P01.M07, () -> controller.done(process, UESProcessState.FINISHED, new UESProcessEvent()));
        assertCode(E05P01.M08, () -> controller.release(process, UESProcessState.FAILED, null));
        // Terminating needs no event, and release accepts a running process.
        controller.release(process, UESProcessState.TERMINATED, null);
        assertEquals(UESProcessState.TERMINATED, explorer.getProcessAttributes(process).getState());
    }

    @Test
    void explorerRefusesUnknownProcessesAndAttributesDefinedTwice() {
        UESProcessExplorerRTException unknown = assertThrows(UESProcessExplorerRTException.class,
            () -> explorer.getSubprocesses(new UESURI(new UESURIPart(-1L))));
        assertEquals(E05P02.M01, unknown.getErrorCode());
        UESURI process = controller.create(null, null, operator, null);
        UESProcessExplorerRTException twice = assertThrows(UESProcessExplorerRTException.class,
            () -> explorer.getProcessResult(process, List.of("name=/a", "name=/b")));
        assertEquals(E05P02.M01, twice.getErrorCode());
    }

    private static void assertCode(E05P01 code, Executable call) {
        // Fails unless the call throws a controller exception with exactly this code.
        assertEquals(code, assertThrows(UESProcessControllerRTException.class, call).getErrorCode());
    }

    private static List<UESURI> uris(List<UESProcessAttributes> processes) {
        return processes.stream().map(UESProcessAttributes::getUri).collect(Collectors.toList());
    }

}
