package ice.ri.common.dialog.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings dialog with a button for each panel and a row of buttons at its bottom
 */
public class DefaultSettingsDialog extends Dialog {
	/** holds the parent frame */
	final Frame parentFrame;
	/** holds the panels added with addPanel */
	private final List<AbstractSettingsDialogPanel> panels = new ArrayList<>();
	/** holds the buttons that open the panels */
	private final Panel panelButtons = new Panel();
	/** holds the row of buttons at the bottom */
	private final Panel buttons = new Panel();

	/**
	 * DefaultSettingsDialog constructor
	 *
	 * @param _parentFrame is the parent frame
	 * @param _title is the title
	 */
	public DefaultSettingsDialog(final Frame _parentFrame, final String _title) {
		super(_parentFrame, _title);
		parentFrame = _parentFrame;
		add(panelButtons, BorderLayout.NORTH);
		add(buttons, BorderLayout.SOUTH);
		setButtonDisplay(0);
	}

	/**
	 * Chooses the row of buttons
	 *
	 * @param display is 2 for one Close button, any other value for OK and Cancel
	 */
	public void setButtonDisplay(final int display) {
		buttons.removeAll();
		for (String label : display == 2 ? new String[] {"Close"} : new String[] {"OK", "Cancel"}) {
			Button button = new Button(label);
			button.addActionListener(new DefaultSettingsDialogButtonListener(this));
			buttons.add(button);
		}
	}

	/**
	 * Adds a button that opens the panel in a dialog of its own
	 *
	 * @param panel is the panel
	 * @param x is the x coordinate of the panel's dialog
	 * @param y is the y coordinate of the panel's dialog
	 */
	public void addPanel(final AbstractSettingsDialogPanel panel, final int x, final int y) {
		Button button = new Button(panel.getName());
		button.addActionListener(new OpenPanelActionListener(this, panel, x, y));
		panelButtons.add(button);
		panels.add(panel);
	}

	/**
	 * Applies each panel and closes the dialog
	 */
	void ok() {
		for (AbstractSettingsDialogPanel panel : panels) {
			panel.apply();
		}
		cancel();
	}

	/**
	 * Closes the dialog without applying its panels
	 */
	public void cancel() {
		setVisible(false);
		dispose();
	}

	/* (non-Javadoc)
	 * @see java.awt.Dialog#setVisible(boolean)
	 */
	public void setVisible(final boolean b) {
		// Sizes the dialog to its content before it is shown.
		if (b) {
			pack();
		}
		super.setVisible(b);
	}
}
