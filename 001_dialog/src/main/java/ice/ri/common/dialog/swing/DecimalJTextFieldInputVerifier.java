package ice.ri.common.dialog.swing;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * input verifier for the decimal text field
 */
final class DecimalJTextFieldInputVerifier extends InputVerifier {
	/** holds the instance of the owner */
	private final DecimalJTextField owner;
	/** holds the maximum length */
	private final int maxLength;
	
	/**
	 * DecimalJTextFieldInputVerifier constructor
	 *
	 * @param _owner is the instance of the decimal text field
	 * @param _maxLength is the maximum number of digits that can be 
	 * entered into this decimal text field
	 */
	DecimalJTextFieldInputVerifier(final DecimalJTextField _owner, final int _maxLength) {
		owner = _owner;
		maxLength = _maxLength;
	}

	/* (non-Javadoc)
	 * @see javax.swing.InputVerifier#verify(javax.swing.JComponent)
	 */
	public boolean verify(final JComponent jcomp) {
		boolean valid = true;
		JTextField textField = (JTextField) jcomp;
		// Empty text becomes "0". Text at or over maxLength is cut to maxLength characters;
		// for example, maxLength 5 turns "123.456" into "123.4".
		if ((textField.getText().length() == 0) || (textField.getText().length() >= maxLength)) {
			if (textField.getText().length() > 0) {
				textField.setText(textField.getText().substring(0, maxLength));
			} else {
				textField.setText("0");
			}
		}
		try {
			// The text, cut or not, must parse; a second '.' that the key listener
			// let through fails here.
			Double.parseDouble(textField.getText());
		} catch (NumberFormatException e) {
			valid = false;
		}
		return valid;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.InputVerifier#shouldYieldFocus(javax.swing.JComponent)
	 */
	public boolean shouldYieldFocus(final JComponent jcomp) {
		// The base method calls verify; a refusal keeps focus in the field and beeps.
		boolean valid = super.shouldYieldFocus(jcomp);
		if (!valid) {
			owner.getToolkit().beep();
		}
		return valid;
	}
}
