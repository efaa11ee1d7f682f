package app.readonly;

import java.util.ArrayList;
import java.util.List;

/** ListUtils under R8's short name: A0(list) is the last element, the newest record of a DAO result. */
public final class m_2 {
    private m_2() {
    }

    public static Object A0(List<?> list) {
        return ListUtils.getLatest(list);
    }

    /** The elements as a new list (libs: the call app/process/ProcessHelper.kt makes on the running processes). */
    public static List<Object> u0(Iterable<?> items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
