package com.huawei.bulgaria.data.enums;

/**
 * Plain enum with no carried value; name() and ordinal() are its only identifiers.
 */
public enum DividerType {

    /**
     * Default type of divider.
     */
    CELL,

    /**
     * Special divider among items in vertical caption swim lane.
     */
    HORIZONTAL_LINE,

    /**
     * Special divider among items in horizontal swim lane.
     */
    VERTICAL_RIGHT_LINE

}
