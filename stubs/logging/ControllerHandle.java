// Stand-in for the crash reporter's breadcrumb receiver of analytics events.
package logging;

public interface ControllerHandle extends events.EventSink {
}
