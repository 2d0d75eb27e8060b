package ice.ri.common.dialog.awt;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key adapter class for the FormattedTextField.
 */
final class FormattedTextFieldKeyListener extends KeyAdapter {
	/** holds the instance of the formatted text field */
	private final FormattedTextField owner;

	/**
	 * FormattedTextFieldKeyListener constructor
	 *
	 * @param _owner is the specific instance for this listener
	 */
	FormattedTextFieldKeyListener(final FormattedTextField _owner) {
		owner = _owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(final KeyEvent e) {
		e.consume();
		if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE && owner.index > owner.startIndex) {
			int place = owner.pattern.lastIndexOf('_', owner.index - 1);
			fill(place, '_', place);
		} else if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.isActionKey()) {
			owner.getToolkit().beep();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyAdapter#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(final KeyEvent e) {
		e.consume();
		char ch = e.getKeyChar();
		if (Character.isDigit(ch) && owner.index <= owner.lastIndex) {
			int next = owner.pattern.indexOf('_', owner.index + 1);
			fill(owner.index, ch, next < 0 ? owner.lastIndex + 1 : next);
		} else if (ch != KeyEvent.VK_BACK_SPACE) {
			owner.getToolkit().beep();
		}
	}

	/**
	 * Sets one place of the text and moves the index
	 *
	 * @param place is the place to set
	 * @param ch is its new character
	 * @param index is the new index
	 */
	private void fill(final int place, final char ch, final int index) {
		StringBuilder text = new StringBuilder(owner.getText());
		text.setCharAt(place, ch);
		owner.setText(text.toString());
		owner.index = index;
		owner.setCaretPosition(index);
	}
}
