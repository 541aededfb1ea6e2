/*
 * Describes one picked image by file path, width and height.
 */
package com.alsaren.qizaotech.zao.picturePicker

data class ImagePickItem(
    val filePath : String,
    val width : Int,
    val height : Int
)
