/*
 * Holds a message type string paired with a string payload.
 */
package com.alsaren.qizaotech.zao.models

data class MainEvent(
    val msgType : String,
    val data : String
)
