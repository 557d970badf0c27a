// Stand-in for the crash reporter's user metadata: the user id and the writer of session files.
package usermetadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

import rollout.MetadataWriter;

public final class SessionMetadata {
    public final AtomicMarkableReference<String> userIdReference = new AtomicMarkableReference<>(null, false);
    public final MetadataWriter metadataWriter;

    public SessionMetadata(MetadataWriter metadataWriter) {
        this.metadataWriter = metadataWriter;
    }
}
