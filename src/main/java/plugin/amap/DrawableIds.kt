package plugin.amap

import com.alsaren.qizaotech.zao.R

/**
 * Backgrounds of the map's icons: the user's location, and a user's marker by gender.
 */
object DrawableIds {
  val userLocation = R.drawable.user_location
  val MALE = R.drawable.marker_male
  val FEMALE = R.drawable.marker_female
  val DEFAULT = R.drawable.marker_default
}
