/*
 * Groups a list of picked image items into one result.
 */
package com.alsaren.qizaotech.zao.picturePicker

data class ImagePickResult(val items : List<ImagePickItem>){}
