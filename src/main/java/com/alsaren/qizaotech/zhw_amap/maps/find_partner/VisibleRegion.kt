package com.alsaren.qizaotech.zhw_amap.maps.find_partner

/**
 * 当前查看区域
 */
data class VisibleRegion(
    val xMin: Double,
    val yMin: Double,
    val xMax: Double,
    val yMax: Double,
)
