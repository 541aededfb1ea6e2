/*
 * Groups a list of picked video items into one result.
 */
package com.alsaren.qizaotech.zao.picturePicker

data class VideoPickResult(
    val items : List<VideoPickItem>
)
