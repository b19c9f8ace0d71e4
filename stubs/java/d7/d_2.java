// Stand-in for Firebase: the component container interface.
package d7;

public interface d_2 {
}
