package ice.ri.enhancedawt.browser;

import java.awt.Frame;
import java.awt.TextArea;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The browser program and its main window
 */
public class Main {
	/** holds the browser's cookies */
	final ConfigManager m_configManager = new ConfigManager();
	/** holds the main window */
	final Frame m_frame = new Frame("Browser");
	/** shows the page's plain text, the stand-in for a page renderer */
	final TextArea m_page = new TextArea();

	/**
	 * Main constructor; opens the main window
	 *
	 * @param url is the page to open, or null for none
	 */
	Main(final String url) {
		m_page.setEditable(false);
		m_frame.add(m_page);
		m_frame.addWindowListener(new MainWindowListener(this));
		if (url != null) {
			try (InputStream in = new URL(url).openStream()) {
				m_page.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			} catch (IOException | RuntimeException e) {
				m_page.setText(e.toString());
			}
		}
		m_frame.setSize(800, 600);
		m_frame.setVisible(true);
	}

	/**
	 * Starts the browser
	 *
	 * @param args holds the URL of the page to open, if any
	 */
	public static void main(final String[] args) {
		new Main(args.length > 0 ? args[0] : null);
	}
}
