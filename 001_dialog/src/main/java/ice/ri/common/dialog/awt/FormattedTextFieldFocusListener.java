package ice.ri.common.dialog.awt;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Focus adapter class for the FormattedTextField.
 */
final class FormattedTextFieldFocusListener extends FocusAdapter {
	/** holds the instance of the formatted text field */
	private final FormattedTextField owner;
	
	/**
	 * FormattedTextFieldFocusListener constructor
	 *
	 * @param _owner is the specific instance for this listener
	 */
	FormattedTextFieldFocusListener(final FormattedTextField _owner) {
		owner = _owner;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(final FocusEvent e) {
		// Focus is forced back only when validation is on, entry has moved off startIndex and
		// index has not passed lastIndex, which means partly filled input.
		if (owner.validate && owner.index != owner.startIndex) {
			if (owner.index <= owner.lastIndex) {
				owner.requestFocus();
			}
		}
	}
}
