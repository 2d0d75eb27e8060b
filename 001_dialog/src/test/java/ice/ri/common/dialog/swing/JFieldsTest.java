package ice.ri.common.dialog.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Types into the Swing fields and moves the focus between them, as a user does
 */
class JFieldsTest {
	private final JFrame frame = new JFrame();
	private Robot robot;

	@AfterEach
	void close() {
		frame.dispose();
	}

	/** Asks for the focus and returns where it ends */
	private Component focus(final Component c) throws Exception {
		SwingUtilities.invokeAndWait(c::requestFocus);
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
	void fieldsRefuseLettersAndVerifyOnLeaving() throws Exception {
		robot = new Robot();
		DecimalJTextField decimal = new DecimalJTextField("", 6);
		WholeNumberJTextField whole = new WholeNumberJTextField("", 3);
		JTextField other = new JTextField("other");
		SwingUtilities.invokeAndWait(() -> {
			frame.setLayout(new FlowLayout());
			frame.add(decimal);
			frame.add(whole);
			frame.add(other);
			frame.setSize(400, 100);
			frame.setVisible(true);
		});
		focus(decimal);
		assertEquals(whole, focus(whole));
		assertEquals("0", decimal.getText());
		type(KeyEvent.VK_1, KeyEvent.VK_A, KeyEvent.VK_PERIOD, KeyEvent.VK_2);
		assertEquals("12", whole.getText());
		assertEquals(decimal, focus(decimal));
		type(KeyEvent.VK_BACK_SPACE, KeyEvent.VK_1, KeyEvent.VK_A, KeyEvent.VK_PERIOD, KeyEvent.VK_2, KeyEvent.VK_PERIOD, KeyEvent.VK_3);
		assertEquals("1.2.3", decimal.getText());
		assertEquals(decimal, focus(other));
		type(KeyEvent.VK_4, KeyEvent.VK_5);
		assertEquals(other, focus(other));
		assertEquals("1.2.34", decimal.getText());
		SwingUtilities.invokeAndWait(() -> whole.setText("12345"));
		focus(whole);
		assertEquals(other, focus(other));
		assertEquals("123", whole.getText());
	}
}
