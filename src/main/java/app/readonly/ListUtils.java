package app.readonly;

import java.util.List;

/** Helpers on DAO results, which come in id order. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The newest record: the last element. */
    public static <T> T getLatest(List<T> list) {
        return list.get(list.size() - 1);
    }
}
