// Stand-in (compile only) for the Mobile Ads custom event listener; nothing in the app calls it.
package customevent;

public interface CustomEventListener {
}
