package ice.ri.common.dialog.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * This is the key listener for the WholeNumberJTextField
 */
final class WholeNumberJTextFieldKeyListener extends KeyAdapter {
	/** holds the instance of the specific whole number text field to which this is connected */
	private final WholeNumberJTextField owner;
	
	/**
	 * WholeNumberJTextFieldKeyListener constructor
	 *
	 * @param _owner is the instance of the whole number text field to which this listener is to be applied
	 */
	WholeNumberJTextFieldKeyListener(final WholeNumberJTextField _owner) {
		owner = _owner;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.KeyAdapter#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(final KeyEvent e) {
		char ch = e.getKeyChar();
		// Only digits, backspace and delete pass; '-' is refused, so a negative value cannot be
		// typed.
		if (!Character.isDigit(ch) && ch != KeyEvent.VK_BACK_SPACE && ch != KeyEvent.VK_DELETE) {
			owner.getToolkit().beep();
			// A consumed key event is not inserted into the text.
			e.consume();
		}
	}
}
