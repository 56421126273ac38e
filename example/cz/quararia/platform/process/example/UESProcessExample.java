/*
 * Runs one order import from start to end against the in-memory process components and prints what
 * the explorer reports at each stage. The controller and the explorer come from the container and
 * share one store of processes, so the explorer sees every change the controller makes. The order
 * of calls follows the controller's state rules: a process is created, optionally allocated,
 * started, given events, and ended by done or release. A second start of a running process shows
 * one of these rules refusing a call.
 */
package cz.quararia.platform.process.example;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.process.UESEventType;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.UESProcessExplorer;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.annotations.EnableProcessManagement;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.process.dto.UESProcessResult;
import cz.quararia.platform.process.exception.UESProcessControllerRTException;
import cz.quararia.platform.process.internal.UESProcessContext;

import java.util.List;

/**
 * Does the host's part: takes the components from the container, runs an order import with a
 * stock check under it, and prints what the explorer returns.
 */
@EnableProcessManagement("Imports orders")
public class UESProcessExample {

    public static void main(String[] args) {
        // The container keeps one instance per type, so every later lookup in this program returns
        // this same controller.
        UESProcessController controller = UESComponentFactory.getComponent(UESProcessController.class);
        UESProcessExplorer explorer = UESComponentFactory.getComponent(UESProcessExplorer.class);
        // Both processes get this same main entity, which is what lets the query by main entity
        // find them together.
        UESURI order = new UESURI(new UESURIPart("order"), new UESURIPart(7L));
        UESURI operator = new UESURI(new UESURIPart("operator"));

        // A null parent makes the import a top-level process; the stock check is created as its
        // child.
        UESURI importing = controller.create(null, order, operator,
            UESMessage.getInstance("IMPORT", "Import of order {0}", 7));
        UESURI checking = controller.create(importing, order, operator,
            UESMessage.getInstance("CHECK", "Stock check"));
        // The import must be allocated or running before context parameters can be set, and
        // allocation is accepted only from the created state.
        controller.allocate(importing, null);
        controller.setContextParameter(importing, "locale", "cs");
        System.out.println("Context parameter locale: "
            + UESProcessContext.getContext(importing).getParameter("locale"));

        // Three work units are declared; the check is started directly from the created state,
        // which start also accepts. After both starts, this thread's current process is the stock
        // check.
        controller.start(importing, null, 3);
        controller.start(checking, null, 1);
        // Two worked units of three give 66% progress, since 200 / 3 is computed in integers.
        controller.fireEvent(importing, new UESProcessEvent(UESEventType.PROGRESS, "READ",
            UESMessage.getInstance(null, "Read {0} lines", 120), null, null, 2));
        UESMessage missing = UESMessage.getInstance("W01", "Item {0} is missing", "A-12");
        controller.fireEvent(checking, new UESProcessEvent(UESEventType.WARNING, "STOCK", missing, null, null, 1));
        System.out.println("Active processes of " + order + ":");
        // Both processes are still running, so both are listed, in the order they were created.
        explorer.getActiveProcessesByMainEntity(order).forEach(UESProcessExample::print);
        try {
            // The import is already running and start accepts only created or allocated processes,
            // so this throws.
            controller.start(importing, null, 3);
        } catch (UESProcessControllerRTException e) {
            System.out.println("Second start refused: " + e.getErrorCode() + " " + e.getMessage());
        }

        // A failed end needs an event; its error code STOCK-MISSING becomes the error code
        // reported in the check's result.
        controller.release(checking, UESProcessState.FAILED,
            new UESProcessEvent(UESEventType.WARNING, "STOCK", missing, null, "STOCK-MISSING", 0));
        UESURI invoice = new UESURI(new UESURIPart("invoice"), new UESURIPart(31L));
        // A finished end needs an event with a related object; the invoice becomes the import's
        // result.
        controller.done(importing, UESProcessState.FINISHED, new UESProcessEvent(UESEventType.INFO, "DONE",
            UESMessage.getInstance("DONE", "Order {0} imported", 7), invoice));

        // The message is still the IMPORT one because start was given null, and the list holds
        // only the READ event, since the ending event is kept as the result instead.
        UESProcessProgress progress = explorer.getProcessProgress(importing);
        System.out.println("Progress of " + importing + ": " + progress.getProgress() + "% " + progress.getMessage());
        for (UESProcessEvent event : progress.getEvents()) {
            System.out.println("  event " + event.getEventType() + " " + event.getEventCode() + " in "
                + event.getProcessState() + ", " + event.getWorkedUnits() + " units: " + event.getEventMessage());
        }
        System.out.println("Attributes:");
        print(explorer.getProcessAttributes(checking));
        for (UESURI process : List.of(importing, checking)) {
            // The attribute list is only checked for duplicate names. The check ended with an
            // event that has no related object, so its result is null.
            UESProcessResult result = explorer.getProcessResult(process, List.of("number=/order/number"));
            System.out.println("Result of " + process + ": " + result.getState() + ", result " + result.getResult()
                + ", error code " + result.getErrorCode() + ", " + result.getMessage());
        }
        System.out.println("Subprocesses of " + importing + ":");
        // Only the stock check has the import as its parent, so it is the only subprocess.
        explorer.getSubprocesses(importing).forEach(UESProcessExample::print);
    }

    private static void print(UESProcessAttributes process) {
        System.out.println("  " + process.getUri() + " " + process.getState() + ", parent " + process.getParentProcess()
            + ", main entity " + process.getMainEntity() + ", authority " + process.getAuthority());
    }

}
