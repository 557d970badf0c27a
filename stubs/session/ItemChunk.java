// Stand-in for a Media3 value handed to controller callbacks.
package session;

public class ItemChunk {
}
