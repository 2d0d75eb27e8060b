package ice.ri.common.dialog.awt;

import java.awt.TextField;

/**
 * Text field for decimal input
 */
public class DecimalTextField extends TextField {
	/**
	 * DecimalTextField constructor
	 *
	 * @param _text is the starting text
	 */
	public DecimalTextField(final String _text) {
		super(_text);
		addFocusListener(new DecimalTextFieldFocusListener(this));
	}

	/**
	 * Checks the value; an empty field becomes "0"
	 *
	 * @return whether the text is a decimal number
	 */
	boolean checkValue() {
		if (getText().length() == 0) {
			setText("0");
			return true;
		}
		try {
			Double.parseDouble(getText());
			return true;
		} catch (NumberFormatException e) {
			getToolkit().beep();
			return false;
		}
	}
}
