package ice.ri.common.dialog.awt;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Focus adapter class for the WholeNumberTextField.
 */
final class WholeNumberTextFieldFocusListener extends FocusAdapter {
	/** holds the instance of the text field */
	private final WholeNumberTextField owner;
	
	/**
	 * WholeNumberTextFieldFocusListener constructor
	 *
	 * @param _owner is the specific instance for this listener
	 */
	WholeNumberTextFieldFocusListener(final WholeNumberTextField _owner) {
		owner = _owner;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(final FocusEvent e) {
		// A value that fails checkValue pulls focus back, so the user cannot leave the field while
		// its content is invalid.
		if (!owner.checkValue()) {
			owner.requestFocus();
		}
	}
}
