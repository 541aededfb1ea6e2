/*
 * User marker data with a gender-based background drawable.
 */
package com.alsaren.qizaotech.zhw_amap.maps.find_partner

import plugin.amap.DrawableIds

/**
 * 地图上的用户标记
 */
data class UserMarker(
    val lng: Double,
    val lat: Double,
    val id: String,
    val avatar: String,
    val gender: String,
) {
    /**
     * Recomputed on each read; any other gender string, including case variants, falls back to
     * DEFAULT.
     */
    val background: Int
        get() = when (gender) {
            "male" -> DrawableIds.MALE
            "female" -> DrawableIds.FEMALE
            else -> DrawableIds.DEFAULT
        }
}
