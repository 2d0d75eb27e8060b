package ice.ri.common.dialog.awt;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Default settings dialog window listener
 */
final class DefaultSettingsDialogWindowListener extends WindowAdapter {
	/** holds the listener that opened this dialog */
	private final OpenPanelActionListener opener;

	/**
	 * DefaultSettingsDialogWindowListener constructor
	 *
	 * @param _opener is the controlling OpenPanelActionListener
	 */
	DefaultSettingsDialogWindowListener(final OpenPanelActionListener _opener) {
		// Keeps the opening listener so that closing the window can reach the settings dialog
		// behind it.
		opener = _opener;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
	 */
	public void windowClosing(final WindowEvent e) {
		// Cancels the owning dialog before the window goes away, so closing with the window
		// control acts like a cancel.
		opener.owner.cancel();
		e.getWindow().setVisible(false);
		// Hiding comes first, then dispose releases the native window; each click opens a fresh
		// one.
		e.getWindow().dispose();
	}
}
