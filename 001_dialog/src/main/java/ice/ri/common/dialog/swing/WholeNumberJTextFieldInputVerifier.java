package ice.ri.common.dialog.swing;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * input verifier for the whole number text field
 */
final class WholeNumberJTextFieldInputVerifier extends InputVerifier {
	/** holds the instance of the owner */
	private final WholeNumberJTextField owner;
	/** holds the maximum length */
	private final int maxLength;
	
	/**
	 * WholeNumberJTextFieldInputVerifier constructor
	 *
	 * @param _owner is the instance of the whole number text field
	 * @param _maxLength is the maximum number of digits that can be 
	 * entered into this whole number text field
	 */
	WholeNumberJTextFieldInputVerifier(final WholeNumberJTextField _owner, final int _maxLength) {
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
		// for example, maxLength 4 turns "123456" into "1234".
		if ((textField.getText().length() == 0) || (textField.getText().length() >= maxLength)) {
			if (textField.getText().length() > 0) {
				textField.setText(textField.getText().substring(0, maxLength));
			} else {
				textField.setText("0");
			}
		}
		try {
			// The text, cut or not, must parse; text outside the int range or with
			// non-digits, such as pasted text, fails here.
			Integer.parseInt(textField.getText());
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
