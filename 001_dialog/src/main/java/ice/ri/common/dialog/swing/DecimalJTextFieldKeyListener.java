package ice.ri.common.dialog.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * This is the key listener for the DecimalJTextField
 */
final class DecimalJTextFieldKeyListener extends KeyAdapter {
	/** holds the instance of the owner */
	private final DecimalJTextField owner;
	
	/**
	 * DecimalJTextFieldKeyListener constructor
	 *
	 * @param _owner is the instance of the decimal text field to which this listener is to be applied
	 */
	DecimalJTextFieldKeyListener(final DecimalJTextField _owner) {
		owner = _owner;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.KeyAdapter#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(final KeyEvent e) {
		char ch = e.getKeyChar();
		// Digits, '.', backspace and delete pass. '.' may be typed more than once, and '-' or 'e'
		// are refused, so negative or exponent input cannot be typed.
		if (!Character.isDigit(ch) && ch != KeyEvent.VK_BACK_SPACE && ch != KeyEvent.VK_DELETE && ch != '.') {
			owner.getToolkit().beep();
			// A consumed key event is not inserted into the text.
			e.consume();
		}
	}
}
