// Stands in for the Mobile Ads SDK: the listener told when initialization completes.
package v3;

public interface c_2 {
    void a(b_2 initializationStatus);
}
