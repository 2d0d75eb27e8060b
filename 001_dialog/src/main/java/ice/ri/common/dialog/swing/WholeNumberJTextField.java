package ice.ri.common.dialog.swing;

import javax.swing.JTextField;

/**
 * Text field for whole number input
 */
public class WholeNumberJTextField extends JTextField {
	/**
	 * WholeNumberJTextField constructor
	 *
	 * @param _text is the starting text
	 * @param _maxLength is the maximum length of the text
	 */
	public WholeNumberJTextField(final String _text, final int _maxLength) {
		super(_text);
		addKeyListener(new WholeNumberJTextFieldKeyListener(this));
		setInputVerifier(new WholeNumberJTextFieldInputVerifier(this, _maxLength));
	}
}
