/*
 * Builds a settings dialog with one panel and presses its buttons through action events on the
 * event thread. It then checks which windows are showing and how many times the panel's apply ran.
 */
package ice.ri.common.dialog.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import org.junit.jupiter.api.Test;

/**
 * Opens a panel from the settings dialog and closes both, as a user does
 */
class SettingsDialogTest {
	private final Frame frame = new Frame();
	/**
	 * Counts the apply calls; 0 means nothing was applied.
	 */
	private int applied;
	private final AbstractSettingsDialogPanel panel = new AbstractSettingsDialogPanel("Colors") {
		public void apply() {
			applied++;
		}
	};

	/** Presses the button with the label in the container */
	private void press(final Container c, final String label) throws Exception {
		// Searches nested containers as well, because the dialog keeps its buttons in inner
		// panels; every button with the label is pressed.
		for (Component child : c.getComponents()) {
			if (child instanceof Button && label.equals(((Button) child).getLabel())) {
				// invokeAndWait returns only after the listener has run. The label is also the
				// action command that the button listener compares with "OK".
				EventQueue.invokeAndWait(() -> child.dispatchEvent(new ActionEvent(child, ActionEvent.ACTION_PERFORMED, label)));
			} else if (child instanceof Container) {
				press((Container) child, label);
			}
		}
	}

	/** Opens a settings dialog, and the panel from it, and returns the panel's dialog */
	private Dialog open(final DefaultSettingsDialog settings) throws Exception {
		settings.addPanel(panel, 120, 80);
		settings.setVisible(true);
		press(settings, "Colors");
		for (Window w : Window.getWindows()) {
			// The panel's dialog is found by the panel's name as its title, skipping the settings
			// dialog itself.
			if (w.isShowing() && w != settings && w instanceof Dialog && "Colors".equals(((Dialog) w).getTitle())) {
				return (Dialog) w;
			}
		}
		throw new AssertionError("no dialog for the panel");
	}

	@Test
	void panelOpensInItsOwnDialogAndOkApplies() throws Exception {
		DefaultSettingsDialog settings = new DefaultSettingsDialog(frame, "Settings");
		Dialog dialog = open(settings);
		assertEquals(new Point(120, 80), dialog.getLocation());
		assertEquals(dialog, panel.getParent());
		// Close hides only the panel's dialog, so the settings stay open until OK, which calls
		// apply on each panel once.
		press(dialog, "Close");
		assertFalse(dialog.isShowing());
		assertTrue(settings.isShowing());
		press(settings, "OK");
		assertFalse(settings.isShowing());
		assertEquals(1, applied);
	}

	@Test
	void closingThePanelsWindowCancelsTheSettings() throws Exception {
		DefaultSettingsDialog settings = new DefaultSettingsDialog(frame, "Settings");
		Dialog dialog = open(settings);
		// The test expects closing the panel's window to close the settings as well, without apply
		// being called.
		EventQueue.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		assertFalse(dialog.isShowing());
		assertFalse(settings.isShowing());
		assertEquals(0, applied);
		frame.dispose();
	}
}
