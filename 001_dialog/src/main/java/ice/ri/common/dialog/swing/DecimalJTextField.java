package ice.ri.common.dialog.swing;

import javax.swing.JTextField;

/**
 * Text field for decimal input
 */
public class DecimalJTextField extends JTextField {
	/**
	 * DecimalJTextField constructor
	 *
	 * @param _text is the starting text
	 * @param _maxLength is the maximum length of the text
	 */
	public DecimalJTextField(final String _text, final int _maxLength) {
		super(_text);
		addKeyListener(new DecimalJTextFieldKeyListener(this));
		setInputVerifier(new DecimalJTextFieldInputVerifier(this, _maxLength));
	}
}
