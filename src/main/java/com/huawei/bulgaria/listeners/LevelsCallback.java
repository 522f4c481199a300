/*
 * Receives a map of levels, with string keys and values, once they are available.
 */
package com.huawei.bulgaria.listeners;

import java.util.Map;

public interface LevelsCallback {
    void LevelsAvailable(Map<String, String> levels);
}
