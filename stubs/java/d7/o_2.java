// Stand-in (compile only) for Firebase's component dependency (type, kind, injection); nothing in the app calls it.
package d7;

public class o_2 {
    public o_2(Class<?> type, int kind, int injection) {
    }
}
