// Stands in for Play Core's update options; the update info ignores them, so they keep nothing.
package update;

public class UpdateOptions {
    public static UpdateOptions of(int type) {
        return new UpdateOptions();
    }
}
