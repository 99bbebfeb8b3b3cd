/*
 * Keeps the forgot-PIN form and ForgotPinViewModel in step. A set on any of the four observed
 * fields reaches onFieldChange by slot, marks one dirty bit and schedules executeBindings, which
 * rereads only the matching fields and writes only the views they feed. User edits flow back
 * through the two InverseBindingListeners, and the submit button calls submitReset. Listeners,
 * watchers and length checks are attached only in the full-rebind pass requested by invalidateAll,
 * which the constructor calls.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * Binds the forgot-PIN layout to ForgotPinViewModel. secretAnswerEditText is two-way with secretAnswer, and
 * phoneNumberEditText with phoneNumber. secretAnswerLayout shows secretQuestion as hint and errorMessage as
 * error. Bits 0x1 to 0x8 are slots 0 to 3, 0x10 is the view model and 0x20 is a full rebind.
 */
public class ForgotPinLayoutBindingImpl extends ForgotPinLayoutBinding implements PositionClickListener.ItemClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Views at indices 5 to 10 are located by id rather than by binding tag. The constructor
	 * passes index 6 on as identifierContainer and 10 as progressBar.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Created with id 1. onItemClick ignores the id, so each click through it calls submitReset
	 * while a model is set.
	 */
	@Nullable
	private final View.OnClickListener submitClickListener;
	/**
	 * Copies secretAnswerEditText text into viewModel.secretAnswer. Nothing is stored while the model is
	 * null.
	 */
	private InverseBindingListener secretAnswerTextWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String value = TextViewBindingAdapter.getTextString(secretAnswerEditText);
			ForgotPinViewModel viewModel = ForgotPinLayoutBindingImpl.this.viewModel;
			// viewModel != null {viewModel.secretAnswer}
			final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
			// viewModel.secretAnswer
			final ObservableField<String> viewModelSecretAnswer = (viewModelJavaLangObjectNull) ? (viewModel.secretAnswer) : (null);



			if (((viewModelJavaLangObjectNull) && (viewModelSecretAnswer != null))) {
				// The set fires slot 0, so the next pass writes this text back, and
				// TextViewBindingAdapter.setText skips it because it already matches.
				viewModelSecretAnswer.set(value);
			}
		}
	};
	/**
	 * Copies phoneNumberEditText text into viewModel.phoneNumber. Nothing is stored while the model
	 * is null.
	 */
	private InverseBindingListener phoneNumberTextWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String value = TextViewBindingAdapter.getTextString(phoneNumberEditText);
			ForgotPinViewModel viewModel = ForgotPinLayoutBindingImpl.this.viewModel;
			// viewModel != null {viewModel.phoneNumber}
			final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
			// viewModel.phoneNumber
			final ObservableField<String> viewModelPhoneNumber = (viewModelJavaLangObjectNull) ? (viewModel.phoneNumber) : (null);



			if (((viewModelJavaLangObjectNull) && (viewModelPhoneNumber != null))) {
				// The set fires slot 3, which echoes the text back to phoneNumberEditText in the
				// same way.
				viewModelPhoneNumber.set(value);
			}
		}
	};

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.forgot_pin_error_text, 5);
		sViewsWithIds.put(R.id.forgot_pin_progress_container, 6);
		sViewsWithIds.put(R.id.forgot_pin_status, 7);
		sViewsWithIds.put(R.id.forgot_pin_confirm_layout, 8);
		sViewsWithIds.put(R.id.forgot_pin_confirmed_label, 9);
		sViewsWithIds.put(R.id.forgot_pin_progress_bar, 10);
	}

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * 11 bindings: the root at 0, tagged views at 1 to 4 and id-mapped views at 5 to 10.
	 */
	public ForgotPinLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	/**
	 * 4 observable slots, matching cases 0 to 3 of onFieldChange.
	 */
	private ForgotPinLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				4,
				(Button) bindings[4],
				(TextInputEditText) bindings[3],
				(TextInputEditText) bindings[1],
				(FrameLayout) bindings[6],
				(ProgressBar) bindings[10],
				(TextInputLayout) bindings[2],
				(TextInputLayout) bindings[8],
				(TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5]);
		// Clears the tags used to find the tagged views, now that those views are held in fields.
		this.submitButton.setTag(null);
		this.secretAnswerEditText.setTag(null);
		this.phoneNumberEditText.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.secretAnswerLayout.setTag(null);
		setRootTag(root);
		// listeners
		submitClickListener = new PositionClickListener(this, 1);
		// invalidate all pending bindings
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Assigning 0x20 drops no pending work, because 0x20 is part of every mask executeBindings
	 * tests.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	/**
	 * Chooses a handler by slot. Each handler sets its bit only for BR._all, the id an
	 * ObservableField sends when set; an unknown slot returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeViewModelSecretAnswer((ObservableField<String>) object, fieldId);
		case 1:
			return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
		case 2:
			return onChangeViewModelSecretQuestion((ObservableField<String>) object, fieldId);
		case 3:
			return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Slot 0, secretAnswer: bit 0x1 refreshes the text of secretAnswerEditText.
	 */
	private boolean onChangeViewModelSecretAnswer(ObservableField<String> IField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 1, errorMessage: bit 0x2 refreshes the error of secretAnswerLayout.
	 */
	private boolean onChangeViewModelErrorMessage(ObservableField<String> IField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 2, secretQuestion: bit 0x4 refreshes the hint of secretAnswerLayout.
	 */
	private boolean onChangeViewModelSecretQuestion(ObservableField<String> IField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 3, phoneNumber: bit 0x8 refreshes the text of phoneNumberEditText.
	 */
	private boolean onChangeViewModelPhoneNumber(ObservableField<String> IField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x10 is in all four field masks, so the next pass rereads and re-registers all four
	 * observables. With null, every slot is unregistered and the views receive null text, hint and
	 * error.
	 */
	@Override
	public void setViewModel(@Nullable ForgotPinViewModel Variable) {
		this.viewModel = Variable;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(final int id, View view) {
		ForgotPinViewModel viewModel = this.viewModel;
		boolean viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.submitReset();
		}
	}

	/**
	 * Takes and clears the flags under the lock, then reads fields by mask and writes views by
	 * mask. Example: after errorMessage.set the flags are 0x2, only mask 0x32 matches, and only
	 * the error of secretAnswerLayout is updated.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			mDirtyFlags = 0;
		}

		ForgotPinViewModel viewModel = this.viewModel;
		ObservableField<String> viewModelErrorMessage = null;
		ObservableField<String> viewModelPhoneNumber = null;
		String androidxDatabindingViewDataBindingSafeUnboxViewModelSecretAnswerGet = null;
		String viewModelSecretQuestionGet = null;

		String androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGet = null;
		String viewModelErrorMessageGet = null;
		ObservableField<String> viewModelSecretAnswer = null;
		ObservableField<String> viewModelSecretQuestion = null;
		// 0x3f covers all six bits; with none set, nothing is read.
		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				viewModelSecretAnswer = (viewModel) != (null) ? (viewModel.secretAnswer) : (null);
				updateRegistration(0, viewModelSecretAnswer);

				if(viewModelSecretAnswer != null) {
					androidxDatabindingViewDataBindingSafeUnboxViewModelSecretAnswerGet = (((viewModelSecretAnswer) != (null)) ? (viewModelSecretAnswer.get()) : (null));
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				viewModelErrorMessage = (viewModel) != (null) ? (viewModel.errorMessage) : (null);
				updateRegistration(1, viewModelErrorMessage);

				if(viewModelErrorMessage != null) {
					viewModelErrorMessageGet = (((viewModelErrorMessage) != (null)) ? (viewModelErrorMessage.get()) : (null));
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {
				viewModelSecretQuestion = ((viewModel) != (null)) ? (viewModel.secretQuestion) : (null);
				updateRegistration(2, viewModelSecretQuestion);

				if(viewModelSecretQuestion != null) {
					viewModelSecretQuestionGet = (((viewModelSecretQuestion) != (null)) ? (viewModelSecretQuestion.get()) : (null));
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				viewModelPhoneNumber = (viewModel) != (null) ? (viewModel.phoneNumber) : (null);
				updateRegistration(3, viewModelPhoneNumber);

				if(viewModelPhoneNumber != null) {
					androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGet = (((viewModelPhoneNumber) != (null)) ? (viewModelPhoneNumber.get()) : (null));
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x20L) != 0) {

			// Full rebind only. setViewModel does not reach this block, but the click handler and
			// text watchers still follow a new model because they read this.viewModel when they
			// fire.
			this.submitButton.setOnClickListener(this.submitClickListener);
			TextViewBindingAdapter.setTextWatcher(this.secretAnswerEditText, null, null, null,
					this.secretAnswerTextWatcher);
			// Runs once per full rebind, after the watcher on secretAnswerEditText is attached. Its
			// arguments are constants.
			br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.secretAnswerEditText, true, null,
					false);
			TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, null, null, null,
					this.phoneNumberTextWatcher);
			// phoneNumberEditText gets a maximum length of 13 and a minimum of 4 from the
			// validation library, while secretAnswerEditText gets only the non-empty rule above.
			br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMaxLength(this.phoneNumberEditText, 13,
					null, false);
			br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMinLength(this.phoneNumberEditText, 4,
					null, false);
		}
		// Mask 0x31: secretAnswer, a new model or a full rebind.
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.secretAnswerEditText,
					androidxDatabindingViewDataBindingSafeUnboxViewModelSecretAnswerGet);
		}
		// Mask 0x38: phoneNumber, a new model or a full rebind.
		if ((dirtyFlags & 0x38L) != 0) {
			TextViewBindingAdapter.setText(this.phoneNumberEditText,
					androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.secretAnswerLayout.setHint(viewModelSecretQuestionGet);
		}
		// A null message clears the error that TextInputLayout shows.
		if ((dirtyFlags & 0x32L) != 0) {
			this.secretAnswerLayout.setError(viewModelErrorMessageGet);
		}
	}

}
