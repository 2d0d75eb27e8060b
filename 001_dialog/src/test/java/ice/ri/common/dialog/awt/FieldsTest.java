/*
 * Shows the fields in a frame, followed by a plain field. It gives them focus through the real
 * keyboard focus manager and types with a Robot, then checks their text and where the focus ends.
 * Each test expects a field with a bad or partly filled value to keep the focus, and a field with
 * a readable value to let it go.
 */
package ice.ri.common.dialog.awt;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ice.ri.common.dialog.swing.DecimalJTextField;
import ice.ri.common.dialog.swing.WholeNumberJTextField;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Robot;
import java.awt.TextField;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Types into the fields and moves the focus away, as a user does
 */
class FieldsTest {
	private final Frame frame = new Frame();
	/**
	 * This plain field is where the tests move the focus, so that the checks the fields run on
	 * leaving take place.
	 */
	private final TextField other = new TextField("other");
	private Robot robot;

	@AfterEach
	void close() {
		frame.dispose();
	}

	/** Shows the fields in a frame and focuses the first */
	private void show(final Component... fields) throws Exception {
		// A Robot needs a real display, so a headless run fails here.
		robot = new Robot();
		frame.setLayout(new FlowLayout());
		for (Component field : fields) {
			frame.add(field);
		}
		frame.add(other);
		frame.setSize(400, 100);
		frame.setVisible(true);
		focus(fields[0]);
	}

	/** Asks for the focus and returns where it ends */
	private Component focus(final Component c) throws Exception {
		c.requestFocus();
		// Focus moves asynchronously, so this waits three times before asking for the focus owner.
		// The result is not c when a field refuses to give up the focus.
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
	void awtNumberFieldsKeepFocusUntilValid() throws Exception {
		DecimalTextField decimal = new DecimalTextField("");
		WholeNumberTextField whole = new WholeNumberTextField("12a");
		show(decimal, whole);
		assertEquals(whole, focus(whole));
		assertEquals("0", decimal.getText());
		// "12a" fails Integer.parseInt, so the test expects whole to keep the focus.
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
		// Trace: 1 and 2 fill places 0 and 1, a beeps, and 3 fills place 3. Each backspace then
		// clears the last '_' place before the index: first place 3, then place 1.
		type(VK_1, VK_2, VK_A, VK_3, VK_BACK_SPACE, VK_BACK_SPACE);
		assertEquals("1_/__/____", date.getText());
		assertEquals(date, focus(other));
		// Only seven places are left to fill, so after 8 the index is lastIndex + 1 = 10, and the
		// 9 beeps.
		type(VK_2, VK_3, VK_4, VK_5, VK_6, VK_7, VK_8, VK_9);
		assertEquals("12/34/5678", date.getText());
		assertEquals(empty, focus(empty));
		assertEquals(other, focus(other));
	}

	@Test
	void swingFieldsRefuseLettersAndVerifyOnLeaving() throws Exception {
		JTextField decimal = new DecimalJTextField("", 6);
		JTextField whole = new WholeNumberJTextField("", 3);
		JTextField next = new JTextField("next");
		show(decimal, whole, next);
		assertEquals(whole, focus(whole));
		assertEquals("0", decimal.getText());
		type(VK_1, VK_A, VK_PERIOD, VK_2);
		assertEquals("12", whole.getText());
		assertEquals(decimal, focus(decimal));
		// END and backspace remove the "0". The letter is refused but each period is taken, which
		// gives "1.2.3"; the test expects that text to hold the focus.
		type(VK_END, VK_BACK_SPACE, VK_1, VK_A, VK_PERIOD, VK_2, VK_PERIOD, VK_3);
		assertEquals("1.2.3", decimal.getText());
		assertEquals(decimal, focus(next));
		decimal.setText("1.5");
		whole.setText("12345");
		focus(whole);
		assertEquals(next, focus(next));
		// The test expects leaving the field to cut its text to the maximum length of 3.
		assertEquals("123", whole.getText());
		decimal.setText("1.2.3.4");
		focus(decimal);
		assertEquals(decimal, focus(next));
	}
}
