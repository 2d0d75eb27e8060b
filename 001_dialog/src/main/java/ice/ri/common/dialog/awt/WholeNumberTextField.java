package ice.ri.common.dialog.awt;

import java.awt.TextField;

/**
 * Text field for whole number input
 */
public class WholeNumberTextField extends TextField {
	/**
	 * WholeNumberTextField constructor
	 *
	 * @param _text is the starting text
	 */
	public WholeNumberTextField(final String _text) {
		super(_text);
		addFocusListener(new WholeNumberTextFieldFocusListener(this));
	}

	/**
	 * Checks the value; an empty field becomes "0"
	 *
	 * @return whether the text is a whole number
	 */
	boolean checkValue() {
		if (getText().length() == 0) {
			setText("0");
			return true;
		}
		try {
			Integer.parseInt(getText());
			return true;
		} catch (NumberFormatException e) {
			getToolkit().beep();
			return false;
		}
	}
}
