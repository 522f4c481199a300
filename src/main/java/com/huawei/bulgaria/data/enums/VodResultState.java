/*
 * Three VOD result states: latest or most watched by category, or filtered and sorted.
 */
package com.huawei.bulgaria.data.enums;

public enum VodResultState {
    BY_CATEGORY_LATEST,
    BY_CATEGORY_MOST_WATCHED,
    FILTERED_SORTED;
}
