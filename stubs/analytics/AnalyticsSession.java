// Stand-in for the crash reporter's analytics logger that receives "clx" origin events.
package analytics;

public interface AnalyticsSession extends events.EventSink {
}
