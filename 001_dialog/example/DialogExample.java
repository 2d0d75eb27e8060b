import ice.ri.common.dialog.awt.*;
import ice.ri.common.dialog.swing.*;
import java.awt.*;
import javax.swing.*;

/**
 * Example of the fields and the settings dialog
 */
public class DialogExample {
	/**
	 * Opens an AWT frame whose button opens the settings dialog, and a Swing frame
	 *
	 * @param args is not used
	 */
	public static void main(final String[] args) {
		Frame frame = new Frame("AWT example");
		Button settings = new Button("Settings");
		settings.addActionListener(e -> {
			DefaultSettingsDialog dialog = new DefaultSettingsDialog(frame, "Settings");
			dialog.addPanel(new AbstractSettingsDialogPanel("Values") {
				final TextField decimal = (TextField) add(new DecimalTextField("1.5"));
				final TextField whole = (TextField) add(new WholeNumberTextField("42"));
				final TextField date = (TextField) add(new FormattedTextField("__/__/____", true));

				public void apply() {
					System.out.println(decimal.getText() + " " + whole.getText() + " " + date.getText());
				}
			}, 200, 150);
			dialog.setVisible(true);
		});
		frame.add(settings);
		frame.pack();
		frame.setVisible(true);
		JFrame swing = new JFrame("Swing example");
		swing.setLayout(new FlowLayout());
		swing.add(new DecimalJTextField("1.5", 6));
		swing.add(new WholeNumberJTextField("42", 4));
		swing.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		swing.setBounds(0, 200, 300, 80);
		swing.setVisible(true);
	}
}
