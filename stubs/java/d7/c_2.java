// Stand-in (compile only) for Firebase's component declaration and its builder; nothing in the app calls it.
package d7;

public class c_2<T> {
    public static b_2 a(Class<?> type) {
        return new b_2();
    }

    public static class b_2 {
        public int d;
        public f_2 e;

        public void a(o_2 dependency) {
        }

        public c_2 b() {
            return new c_2();
        }
    }
}
