package ice.ri.common.dialog.awt;

import java.awt.Panel;

/**
 * Panel of settings that a DefaultSettingsDialog opens in a dialog of its own
 */
public abstract class AbstractSettingsDialogPanel extends Panel {
	/**
	 * AbstractSettingsDialogPanel constructor
	 *
	 * @param _name is the name that titles the panel's dialog
	 */
	public AbstractSettingsDialogPanel(final String _name) {
		setName(_name);
	}

	/**
	 * Takes over the values of the panel's fields; called on OK
	 */
	public abstract void apply();
}
