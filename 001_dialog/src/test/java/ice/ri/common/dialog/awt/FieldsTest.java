package ice.ri.common.dialog.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Types into the AWT fields and moves the focus away, as a user does
 */
class FieldsTest {
	private final Frame frame = new Frame();
	private final TextField other = new TextField("other");
	private Robot robot;

	@AfterEach
	void close() {
		frame.dispose();
	}

	/** Shows the fields in a frame and focuses the first */
	private void show(final TextField... fields) throws Exception {
		robot = new Robot();
		frame.setLayout(new FlowLayout());
		for (TextField field : fields) {
			frame.add(field);
		}
		frame.add(other);
		frame.pack();
		frame.setVisible(true);
		focus(fields[0]);
	}

	/** Asks for the focus and returns where it ends */
	private Component focus(final Component c) throws Exception {
		c.requestFocus();
		for (int i = 0; i < 3; i++) {
			robot.waitForIdle();
			Thread.sleep(200);
		}
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
	}

	/** Types keys into the focused field */
	private void type(final int... keys) {
		for (int key : keys) {
			robot.keyPress(key);
			robot.keyRelease(key);
		}
		robot.waitForIdle();
	}

	@Test
	void numberFieldsKeepFocusUntilValid() throws Exception {
		DecimalTextField decimal = new DecimalTextField("");
		WholeNumberTextField whole = new WholeNumberTextField("12a");
		show(decimal, whole);
		assertEquals(whole, focus(whole));
		assertEquals("0", decimal.getText());
		assertEquals(whole, focus(other));
		whole.setText("-7");
		assertEquals(other, focus(other));
		decimal.setText("1.2.3");
		focus(decimal);
		assertEquals(decimal, focus(other));
	}

	@Test
	void formattedFieldFillsPlacesAndKeepsFocusWhenPartlyFilled() throws Exception {
		FormattedTextField date = new FormattedTextField("__/__/____", true);
		FormattedTextField empty = new FormattedTextField("__/__/____", true);
		show(date, empty);
		type(KeyEvent.VK_1, KeyEvent.VK_2, KeyEvent.VK_A, KeyEvent.VK_3);
		assertEquals("12/3_/____", date.getText());
		type(KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);
		assertEquals("1_/__/____", date.getText());
		assertEquals(date, focus(other));
		type(KeyEvent.VK_2, KeyEvent.VK_3, KeyEvent.VK_4, KeyEvent.VK_5, KeyEvent.VK_6, KeyEvent.VK_7, KeyEvent.VK_8, KeyEvent.VK_9);
		assertEquals("12/34/5678", date.getText());
		assertEquals(empty, focus(empty));
		assertEquals(other, focus(other));
	}
}
