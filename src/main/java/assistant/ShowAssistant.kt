// The assistant call as ActionHandler makes it:
// app.platform.UiHelpers.showAssistant, which asks the system to show the assist UI over
// MainActivity with the given arguments.
@file:JvmName("ShowAssistantKt")

package assistant

import android.content.Context
import android.os.Bundle
import app.platform.UiHelpers
import com.quatanix.presenter.MainActivity

fun showAssistant(context: Context, args: Bundle) = UiHelpers.showAssistant(context as MainActivity, args)
