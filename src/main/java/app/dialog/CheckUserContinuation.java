/*
 * Keeps the state of a suspended ImportDialogFragment.checkUser call (owner, labels, last result
 * and resume label) so the call can continue after it suspends.
 */
package app.dialog;

import app.config2.LabeledValueList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckUserContinuation extends ContinuationImpl {

	public ImportDialogFragment owner;
	public LabeledValueList labels;
	public Object result;
	public int label;
	public final ImportDialogFragment outer;

	public CheckUserContinuation(ImportDialogFragment importDialogFragment, Continuation continuation) {
		super(continuation);
		this.outer = importDialogFragment;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks this continuation as a resumption. checkUser then
		// continues from the stored label instead of treating it as a caller's continuation and
		// starting over.
		this.label |= Integer.MIN_VALUE;
		return ImportDialogFragment.checkUser(this.outer, null, null, null, this);
	}
}
