// Stand-in for the crash reporter's analytics event receiver.
package events;

import android.os.Bundle;

public interface EventSink {
    void logEvent(String name, Bundle params);
}
