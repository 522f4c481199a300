/*
 * Reminder kinds with string ids: "1" for program reservation and "2" for notice.
 */
package com.huawei.bulgaria.data.enums;

public enum ReminderTypes {

    PROGRAM_RESERVATION("1"), NOTICE("2");


    private String id;

    ReminderTypes(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
