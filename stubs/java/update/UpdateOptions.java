// Stands in for Play Core's update options (the update type).
package update;

public class UpdateOptions {
    public final int type;

    public UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions of(int type) {
        return new UpdateOptions(type);
    }
}
