// Stand-in (compile only) for Firebase's component factory; nothing in the app calls it.
package d7;

public interface f_2 {
    Object a(d_2 container);
}
