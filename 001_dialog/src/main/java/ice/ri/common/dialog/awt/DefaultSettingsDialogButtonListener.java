package ice.ri.common.dialog.awt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the bottom buttons of the DefaultSettingsDialog
 */
final class DefaultSettingsDialogButtonListener implements ActionListener {
	/** holds the instance of the dialog */
	private final DefaultSettingsDialog owner;

	/**
	 * DefaultSettingsDialogButtonListener constructor
	 *
	 * @param _owner is the dialog of the buttons
	 */
	DefaultSettingsDialogButtonListener(final DefaultSettingsDialog _owner) {
		owner = _owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(final ActionEvent e) {
		// Close hides only this dialog, as Cancel does, and leaves the edits for OK.
		if ("OK".equals(e.getActionCommand())) {
			owner.ok();
		} else {
			owner.cancel();
		}
	}
}
