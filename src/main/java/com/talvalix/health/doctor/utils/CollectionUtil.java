/*
 * Null-safe check: true only for a collection with at least one element.
 */
package com.talvalix.health.doctor.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtil {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
