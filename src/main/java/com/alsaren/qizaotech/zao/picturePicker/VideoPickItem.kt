/*
 * Pairs a picked video's file path with an integer duration.
 */
package com.alsaren.qizaotech.zao.picturePicker

data class VideoPickItem(
    val filePath : String,
    val duration : Int
)
