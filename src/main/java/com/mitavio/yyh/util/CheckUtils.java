package com.mitavio.yyh.util;

import java.util.List;

public class CheckUtils {

    /**
     * True when the list exists and holds at least one item.
     */
    public static boolean isNotNull(List<?> list) {
        // An empty list gives false, the same as null.
        return list != null && !list.isEmpty();
    }
}
