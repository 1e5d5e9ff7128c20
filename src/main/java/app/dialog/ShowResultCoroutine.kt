package app.dialog

import app.config2.LabeledValueList
import kotlinx.coroutines.CoroutineScope

/**
 * The account check CheckUserAction launches for the connected profile: the account (remark or
 * stored user) at the profile's check URL, written into the import dialog with the labels' template.
 */
class ShowResultCoroutine(
    private val fragment: ImportDialogFragment,
    private val labels: LabeledValueList,
    private val account: String,
    private val checkUrl: String,
    c: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = ImportDialogFragment.checkUser(fragment, labels, account, checkUrl)
}
