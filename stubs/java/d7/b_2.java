// Stand-in (compile only) for Firebase's component factory that hands out one fixed instance; nothing in the app calls it.
package d7;

public class b_2 implements f_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a(d_2 container) {
        return value;
    }
}
