package ice.ri.common.dialog.awt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that opens a specific settings dialog panel in its own dialog
 */
final class OpenPanelActionListener implements ActionListener {
	/** holds the instance of the panel that is to be used */
	private final AbstractSettingsDialogPanel panel;
	/** holds x coordinate for the new panel */
	private final int xCord;
	/** holds y coordinate for the new panel */
	private final int yCord;
	/** holds the instance of the defaultSettingsDialog */
	final DefaultSettingsDialog owner;
	
	/**
	 * OpenPanelActionListener constructor
	 *
	 * @param _owner is the DefaultSettingsDialog
	 * @param _panel is the new panel to display
	 * @param x is the new x coordinate for the panel
	 * @param y is the new y coordinate for the panel
	 */
	OpenPanelActionListener(final DefaultSettingsDialog _owner, final AbstractSettingsDialogPanel _panel, final int x, final int y) {
		owner = _owner;
		panel = _panel;
		xCord = x;
		yCord = y;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(final ActionEvent e) {
		// Each click builds a new dialog titled with the panel's name and parented to the owner's
		// frame.
		DefaultSettingsDialog dialog = new DefaultSettingsDialog(owner.parentFrame, panel.getName());
		dialog.setButtonDisplay(2);
		// The same panel instance is reused on every click; AWT removes a component from its
		// previous container when it is added to a new one.
		dialog.add(panel);
		// The position is set before the dialog is shown, so it first appears at the given
		// coordinates.
		dialog.setLocation(xCord, yCord);
		// Passes this listener so that closing the window can cancel the owner.
		dialog.addWindowListener(new DefaultSettingsDialogWindowListener(this));
		dialog.setVisible(true);
	}
}
