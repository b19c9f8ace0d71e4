// Stand-in (compile only) for a minified Firebase internal type (an event source and its listener); nothing in the app calls it.
package events;

public class EventSource {
    public interface Listener {
    }
}
