/*
 * Scans extension settings for an avatar base path and a comma-separated file list. It builds one
 * full URL per listed file, using the service base URL.
 */
package com.huawei.bulgaria.utils

import com.huawei.bulgaria.data.enums.TerminalSettings
import com.huawei.bulgaria.ws.ServiceEndpoints
import com.huawei.bulgaria.ws.beans.ExtensionInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvatarUtils @Inject constructor(){

    // Builds avatar URLs from the avatar path and the comma-separated avatar list settings
    fun getAvatarUrls(extensionInfos: List<ExtensionInfo>) : List<String> {
        // baseDir is only set when the path entry is met, so a list entry appearing before it
        // produces URLs with an empty directory segment.
        var baseDir=""
        val avatars = ArrayList<String>()
        extensionInfos.forEach {
            if (it.key == TerminalSettings.AVATAR_PATH.key){
                baseDir=it.value
                // Strips the leading slash so "%s/%s/%s" gives base/img/a.png for "/img" instead
                // of a double slash.
                if (baseDir.startsWith("/")){
                    baseDir = baseDir.substring(1)
                }
            }
            if (it.key==TerminalSettings.AVATAR_LIST.key){
                val avatarsFile : String = it.value
                // An empty value still splits into one empty entry, which yields a URL ending in a
                // slash.
                val avatarsArray = avatarsFile.split(",").toTypedArray()
                if (avatarsArray.isNotEmpty()){
                    for (file in avatarsArray.indices){
                        val avatar= String.format("%s/%s/%s", ServiceEndpoints.getBaseUrl(), baseDir, avatarsArray[file])
                        avatars.add(avatar)
                    }
                }
            }
        }
        return avatars

    }

}
