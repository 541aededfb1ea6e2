/*
 * Pass-through contract: the input Intent is launched unchanged, and the raw result code and
 * Intent are wrapped in ActivityResult.
 */
package app.result.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent)

    override fun createIntent(context: Context, input: Intent) = input

    companion object
}
